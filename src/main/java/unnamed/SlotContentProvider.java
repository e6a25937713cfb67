/*
 * Presents pager item content as lazy-layout interval content. The constructor registers a single
 * interval of i items backed by a PagerIntervalContent that wraps the action handler and the item
 * content.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SlotContentProvider extends LazyLayoutIntervalContent {
    public final MutableIntervalList contents;

    /**
     * The contents are built once here, and getIntervals always returns that same instance.
     */
    public SlotContentProvider(Function4 itemContent, Function1<Object, Object> actionHandler, int i) {
        MutableIntervalList contentList = new MutableIntervalList();
        contentList.addInterval(i, new PagerIntervalContent(actionHandler, itemContent));
        this.contents = contentList;
    }

    @Override
    public final MutableIntervalList getIntervals() {
        return this.contents;
    }
}
