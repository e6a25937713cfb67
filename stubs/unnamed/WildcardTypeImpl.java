// Stand-in: Gson's WildcardType implementation (GsonTypes.WildcardTypeImpl), the real one: one lower bound (under
// Object) or one upper bound.
package unnamed;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl implements WildcardType {
    private final WildcardType real;

    /**
     * Unlike Gson's constructor, this checks no bound counts, and ignores the upper bounds when
     * there is one lower bound instead of requiring Object.
     */
    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        real = lowerBounds.length == 1 ? GsonTypes.supertypeOf(lowerBounds[0]) : GsonTypes.subtypeOf(upperBounds[0]);
    }

    @Override public Type[] getUpperBounds() { return real.getUpperBounds(); }
    @Override public Type[] getLowerBounds() { return real.getLowerBounds(); }
    @Override public boolean equals(Object other) { return real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
