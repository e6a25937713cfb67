// Stand-in: okio's PriorityQueue of AsyncTimeouts (a 1-based binary heap ordered by firing time): i its size, j the
// array, o(index, timeout) places a timeout at index and sifts it up, r(timeout) removes one.
package unnamed;

public final class i5 {
    public int i;
    public Object[] j = new cj[8];

    /** Puts [timeout] at [index] (the new last slot) and moves it up to its place. */
    public void o(int index, cj timeout) {
        cj[] heap = (cj[]) j;
        int at = index;
        while (at > 1) {
            cj parent = heap[at >> 1];
            if (parent.g <= timeout.g) {
                break;
            }
            heap[at] = parent;
            parent.f = at;
            at >>= 1;
        }
        heap[at] = timeout;
        timeout.f = at;
    }

    /** Takes [timeout] out of the heap: the last timeout fills its slot and moves up or down to its place. */
    public void r(cj timeout) {
        cj[] heap = (cj[]) j;
        int at = timeout.f;
        cj last = heap[i];
        heap[i] = null;
        i--;
        timeout.f = -1;
        if (last == timeout) {
            return;
        }
        while (true) {
            int child = at << 1;
            if (child > i) {
                break;
            }
            if (child + 1 <= i && heap[child + 1].g < heap[child].g) {
                child++;
            }
            if (heap[child].g >= last.g) {
                break;
            }
            heap[at] = heap[child];
            heap[at].f = at;
            at = child;
        }
        heap[at] = last;
        last.f = at;
        o(at, last);
    }
}
