package unnamed;

import com.google.gson.internal.GsonTypes;
import java.lang.reflect.Type;

/** Stand-in for Gson's type utilities ($Gson$Types) under their minified name; hands on to Gson's GsonTypes. */
public final class l8 {
    private l8() {
    }

    public static Type i(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static void k(Type type) {
        gg3.o(!(type instanceof Class) || !((Class) type).isPrimitive());
    }

    public static boolean s(Type a, Type b) {
        return GsonTypes.equals(a, b);
    }

    public static String N(Type type) {
        return GsonTypes.typeToString(type);
    }
}
