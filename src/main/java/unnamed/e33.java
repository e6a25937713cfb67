package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.Intrinsics;

public final class e33 implements FiniteAnimationSpec {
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
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        AnimationVector converted;
        Object obj = this.c;
        // When c is null, the converter is not called and the spring spec receives null.
        if (obj == null) {
            converted = null;
        } else {
            converted = (AnimationVector) converter.getConvertToVector().invoke(obj);
        }
        return new VectorizedSpringSpec(this.a, this.b, converted);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof e33) && ((e33) obj).a == this.a && ((e33) obj).b == this.b && Intrinsics.areEqual(((e33) obj).c, this.c);
    }

    @Override
    public int hashCode() {
        Object obj = this.c;
        return Float.hashCode(this.b) + StringFormatter.hashFloat(this.a, (obj == null ? 0 : obj.hashCode()) * 31, 31);
    }
}
