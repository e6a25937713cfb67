/*
 * Immutable padding for four sides, where start and end are resolved to left and right by layout
 * direction: start is the left side in left-to-right layout and the right side otherwise. The
 * constructor rejects any negative side. Equality compares the four sides with DpUnits.areEqual,
 * and the hash and the text form cover them in start, top, end, bottom order.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DirectionalPadding implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public DirectionalPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The four tests are joined with & on ints so every one is checked, and any failed side
        // makes the result 0. NaN also fails the >= 0 test, so a NaN side is rejected too.
        if (((start >= 0.0f ? 1 : 0) & (top >= 0.0f ? 1 : 0) & (end >= 0.0f ? 1 : 0) & (bottom >= 0.0f ? 1 : 0)) == 0) {
            Errors.illegalArgument("Padding must be non-negative");
        }
    }

    /**
     * Rtl falls to the else branch: start 4 with end 8 gives left padding 8.
     */
    @Override
    public final float leftPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float rightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float bottomPadding() {
        return this.bottom;
    }

    @Override
    public final float topPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DirectionalPadding) {
            DirectionalPadding rhs = (DirectionalPadding) other;
            return DpUnits.areEqual(this.start, rhs.start) && DpUnits.areEqual(this.top, rhs.top) && DpUnits.areEqual(this.end, rhs.end) && DpUnits.areEqual(this.bottom, rhs.bottom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int startHash = Float.hashCode(this.start) * 31;
        int topHash = StringFormatter.hashFloat(this.top, startHash, 31);
        int endHash = StringFormatter.hashFloat(this.end, topHash, 31);
        return Float.hashCode(this.bottom) + endHash;
    }

    @Override
    public final String toString() {
        String startText = DpUnits.format(this.start);
        String topText = DpUnits.format(this.top);
        String endText = DpUnits.format(this.end);
        String bottomText = DpUnits.format(this.bottom);
        return StringFormatter.stringsBuilder("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText)
                .append(")").toString();
    }
}
