// Stand-in: the foundation ContextMenuScope under its renamed name (colours in p70): a is its item list
// (clearing it clears the real scope), a(colors, composer, changed) composes the real menu content.
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import java.util.AbstractList;
import java.util.List;

public final class q70 {
    public final ContextMenuScope real = new ContextMenuScope();
    public final List<Object> a = new AbstractList<Object>() {
        @Override public Object get(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        @Override public int size() { return 0; }
        @Override public void clear() { real.clear$foundation_release(); }
    };

    public void a(p70 colors, Composer composer, int changed) {
        real.Content$foundation_release(colors.real, composer.real, changed);
    }
}
