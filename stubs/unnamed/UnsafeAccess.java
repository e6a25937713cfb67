// Stand-in: the sun.misc.Unsafe holder as LockFreeNode names it, the same instance as ti.a.
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final Unsafe UNSAFE = ti.a;

    private UnsafeAccess() {
    }
}
