// Stand-in: an R8 holder ComposeUtils keeps in a static field (defaultCache, made with 1022) and never reads.
package unnamed;

public final class NoOpHolder {
    public final int size;

    public NoOpHolder(int size) {
        this.size = size;
    }
}
