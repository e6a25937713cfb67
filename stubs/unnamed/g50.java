// Stand-in: kotlinx.coroutines' ConcurrentLinkedListNode: the next link, swapped through Unsafe at offset a.
package unnamed;

public abstract class g50 {
    public static final long a;

    static {
        try {
            a = UnsafeAccess.UNSAFE.objectFieldOffset(g50.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object next;
}
