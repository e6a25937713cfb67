// Stand-in: AndroidView's ViewFactoryHolder (the view holder a layout node carries), built on the real
// AndroidViewHolder, which lays out, draws and attaches the view; this class adds the update and release blocks,
// each called with the held view.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewFactoryHolder extends AndroidViewHolder {
    private final View typedView;

    public ViewFactoryHolder(Context context, CompositionContext parent, int compositeKeyHash, View view, Owner owner) {
        super(context, parent, compositeKeyHash, new NestedScrollDispatcher(), view, owner);
        this.typedView = view;
        setClipChildren(false);
    }

    @SuppressWarnings("unchecked")
    public void setUpdateBlock(Function1<?, ?> block) {
        setUpdate(() -> {
            ((Function1<Object, Object>) block).invoke(typedView);
            return Unit.INSTANCE;
        });
    }

    @SuppressWarnings("unchecked")
    public void setReleaseBlock(Function1<?, ?> block) {
        setRelease(() -> {
            ((Function1<Object, Object>) block).invoke(typedView);
            return Unit.INSTANCE;
        });
    }
}
