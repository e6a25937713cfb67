/*
 * An immutable path command holding two points, (x1, y1) and (x2, y2), with value equality,
 * hashing and a readable toString; the constructor passes a fixed 2 to PathNode.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathNode {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo curveTo = (ReflectiveCurveTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==;
        // hashCode agrees, since Float.hashCode works on the same bit patterns.
        if (Float.compare(this.x1, curveTo.x1) != 0) {
            return false;
        }
        if (Float.compare(this.y1, curveTo.y1) != 0) {
            return false;
        }
        if (Float.compare(this.x2, curveTo.x2) != 0) {
            return false;
        }
        return Float.compare(this.y2, curveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        float f = this.y2;
        float f2 = this.x2;
        // Combines x1, y1, x2 and then y2 with multiplier 31.
        return Float.hashCode(f) + StringFormatter.hashFloat(f2, StringFormatter.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.floatsBuilder("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=")
                .append(this.x2).append(", y2=").append(this.y2).append(")").toString();
    }
}
