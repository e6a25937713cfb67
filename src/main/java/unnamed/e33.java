package unnamed;

public final class e33 implements gr0 {
    public final Object c;
    public final float b;
    public final float a;

    /**
     * The defaults are a = 1.0f and b = 1500.0f.
     */
    public e33(Object c) {
        this(1.0f, 1500.0f, c);
    }

    public e33(float a, float b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public xj3 a(yf3 converter) {
        oe converted;
        Object obj = this.c;
        // When c is null, the converter is not called and r50 receives null.
        if (obj == null) {
            converted = null;
        } else {
            converted = (oe) converter.a.h(obj);
        }
        return new r50(this.a, this.b, converted);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof e33) && ((e33) obj).a == this.a && ((e33) obj).b == this.b && cc1.v(((e33) obj).c, this.c);
    }

    @Override
    public int hashCode() {
        Object obj = this.c;
        return Float.hashCode(this.b) + a33.c(this.a, (obj == null ? 0 : obj.hashCode()) * 31, 31);
    }
}
