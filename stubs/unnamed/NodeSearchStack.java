// Stand-in: Compose's MutableVector as a search stack: a growable array stack (add adds, pop takes the last).
package unnamed;

import java.util.Arrays;

public final class NodeSearchStack {
    public Object[] content;
    public int size;

    public NodeSearchStack(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object pop() {
        Object last = content[--size];
        content[size] = null;
        return last;
    }
}
