// Stand-in: Compose's MutableVector under its minified name: a growable array stack (b adds, pop takes the last).
package unnamed;

import java.util.Arrays;

public final class q22 {
    public Object[] content;
    public int size;

    public q22(Object[] content) {
        this.content = content;
    }

    public void b(Object element) {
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
