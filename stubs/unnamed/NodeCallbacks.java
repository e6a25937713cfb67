// Stand-in: the one-argument node callback MergeFunction's default kind calls (gr: which library lambda it stood for
// cannot be read from the code, so it throws).
package unnamed;

public final class NodeCallbacks {
    public static final gr UNKNOWN = new gr(node -> {
        throw new IllegalStateException("no node callback for " + node);
    });
}
