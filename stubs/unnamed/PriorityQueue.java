// Stand-in: okio's PriorityQueue of AsyncTimeouts (a 1-based binary heap ordered by firing time; heapifyUp is
// private there): its size, the array, heapifyUp(index, timeout) places a timeout at index and sifts it up,
// remove(timeout) takes one out.
package unnamed;

public final class PriorityQueue {
    public int size;
    public Object[] array = new AsyncTimeout[8];

    /** Puts [timeout] at [index] (the new last slot) and moves it up to its place. */
    public void heapifyUp(int index, AsyncTimeout timeout) {
        AsyncTimeout[] heap = (AsyncTimeout[]) array;
        int at = index;
        while (at > 1) {
            AsyncTimeout parent = heap[at >> 1];
            if (parent.timeoutAt <= timeout.timeoutAt) {
                break;
            }
            heap[at] = parent;
            parent.index = at;
            at >>= 1;
        }
        heap[at] = timeout;
        timeout.index = at;
    }

    /** Takes [timeout] out of the heap: the last timeout fills its slot and moves up or down to its place. */
    public void remove(AsyncTimeout timeout) {
        AsyncTimeout[] heap = (AsyncTimeout[]) array;
        int at = timeout.index;
        AsyncTimeout last = heap[size];
        heap[size] = null;
        size--;
        timeout.index = -1;
        if (last == timeout) {
            return;
        }
        while (true) {
            int child = at << 1;
            if (child > size) {
                break;
            }
            if (child + 1 <= size && heap[child + 1].timeoutAt < heap[child].timeoutAt) {
                child++;
            }
            if (heap[child].timeoutAt >= last.timeoutAt) {
                break;
            }
            heap[at] = heap[child];
            heap[at].index = at;
            at = child;
        }
        heap[at] = last;
        last.index = at;
        heapifyUp(at, last);
    }
}
