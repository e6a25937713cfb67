package unnamed;

import java.lang.reflect.Method;

/** Stand-in for androidx.lifecycle's ClassesInfoCache.MethodReference (package-private there): call type and method. */
public final class MethodReference {
    public final int mCallType;
    public final Method mMethod;

    public MethodReference(int callType, Method method) {
        this.mCallType = callType;
        this.mMethod = method;
        method.setAccessible(true);
    }
}
