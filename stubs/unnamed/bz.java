package unnamed;

import java.lang.reflect.Method;

/** Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference (package-private there): call type and method. */
public final class bz {
    public final int a;
    public final Method b;

    public bz(int callType, Method method) {
        this.a = callType;
        this.b = method;
        method.setAccessible(true);
    }
}
