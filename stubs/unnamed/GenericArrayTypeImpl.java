// Stand-in: Gson's GenericArrayType implementation (GsonTypes.GenericArrayTypeImpl), the real one.
package unnamed;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    private final GenericArrayType real;

    public GenericArrayTypeImpl(Type componentType) {
        real = GsonTypes.arrayOf(componentType);
    }

    @Override public Type getGenericComponentType() { return real.getGenericComponentType(); }
    @Override public boolean equals(Object other) { return real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
