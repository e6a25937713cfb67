/*
 * Node of a doubly linked list whose links are read and written through Unsafe at field offsets,
 * so neighbours can be swapped with compare-and-swap instead of locks. A node starts with its prev
 * link set to the given segment. The next link reads as null when it holds
 * ComposeHelpers.closedMarker. unlink skips removed neighbours on both sides, joins the nearest
 * live ones, and restarts if either end becomes removed in the meantime.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {

    /**
     * The offsets are looked up by field name, so renaming either volatile field makes class
     * loading fail.
     */
    public static final long NEXT_OFFSET;
    public static final int NONE = 0;

    public static final long PREV_OFFSET;

    private volatile Object _next$volatile;

    private volatile Object _prev$volatile;

    static {
        try {
            Unsafe instance = UnsafeAccess.UNSAFE;
            NEXT_OFFSET = instance.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = instance.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            // Any lookup failure is thrown on unchanged, so the class cannot be loaded.
            throw rethrow(th);
        }
    }

    public LockFreeNode(ListSegment segment) {
        this._prev$volatile = segment;
    }

    public final void clearPrev() {
        // This is a volatile write, so volatile reads on other threads see the cleared link.
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (next == ComposeHelpers.closedMarker) {
            return null;
        }
        return (LockFreeNode) next;
    }

    public abstract boolean isRemoved();

    public final void unlink() {
        // A node whose next is null or closed is left as it is.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevOffset = PREV_OFFSET;
            LockFreeNode prev;
            // Nearest node on the left that is not removed
            for (prev = (LockFreeNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, prevOffset)) {
            }
            LockFreeNode next = getNext();
            // Throws if another thread has set next to null since the check above.
            next.getClass();
            while (true) {
                LockFreeNode candidate = next;
                // Nearest node on the right that is not removed, or the last one
                if (candidate.isRemoved()) {
                    next = candidate.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(candidate, prevOffset);
                    // A candidate with a null prev keeps null. Otherwise its prev is swung to the
                    // live left neighbour found above, or to null if none was found.
                    LockFreeNode newPrev = (LockFreeNode) oldPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        if (casUnsafe.compareAndSwapObject(candidate, PREV_OFFSET, oldPrev, newPrev)) {
                            if (prev != null) {
                                // Points the live left neighbour's next at the candidate, which
                                // bypasses this node and any removed nodes in between.
                                casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, candidate);
                            }
                            // If the candidate was removed meanwhile and is not last, or prev was
                            // removed, the new links may be stale, so the whole search restarts.
                            if (candidate.isRemoved() && candidate.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(candidate, prevOffset) == oldPrev);
                }
            }
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
