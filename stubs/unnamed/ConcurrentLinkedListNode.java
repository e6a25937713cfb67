// Stand-in: kotlinx.coroutines' ConcurrentLinkedListNode: the next link, swapped through Unsafe at NEXT_OFFSET.
package unnamed;

public abstract class ConcurrentLinkedListNode {
    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ConcurrentLinkedListNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object next;
}
