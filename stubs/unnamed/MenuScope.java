// Stand-in: the foundation ContextMenuScope under its renamed name (colours in MenuColors): composables is its item
// list (clearing it clears the real scope), Content(colors, composer, changed) composes the real menu content.
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import java.util.AbstractList;
import java.util.List;

public final class MenuScope {
    public final ContextMenuScope real = new ContextMenuScope();
    public final List<Object> composables = new AbstractList<Object>() {
        @Override public Object get(int index) { throw new IndexOutOfBoundsException(String.valueOf(index)); }
        @Override public int size() { return 0; }
        @Override public void clear() { real.clear$foundation_release(); }
    };

    public void Content(MenuColors colors, Composer composer, int changed) {
        real.Content$foundation_release(colors.real, composer.real, changed);
    }
}
