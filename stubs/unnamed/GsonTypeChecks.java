package unnamed;

import java.lang.reflect.Type;

/** Stand-in for Gson's GsonTypes.checkNotPrimitive (package-private there): a primitive class is refused. */
public final class GsonTypeChecks {
    private GsonTypeChecks() {
    }

    public static void checkNotPrimitive(Type type) {
        PreconditionsAndModifiers.checkArgument(!(type instanceof Class) || !((Class) type).isPrimitive());
    }
}
