// Stand-in: kotlinx.coroutines' Segment: a node of the lock-free segment list with its id (d); c() tells whether
// it was removed, d() unlinks it.
package unnamed;

public abstract class rv2 extends g50 {
    public final long d;

    protected rv2(long id) {
        this.d = id;
    }

    public abstract boolean c();

    public abstract void d();
}
