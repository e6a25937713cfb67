// Stand-in: compose-ui's ViewFactoryHolder (the holder AndroidView keeps its view in), a handle
// over the real holder: view, its layoutNode, its updateBlock and resetBlock (h calls one with the view);
// release releases it (the real holder's release step: its release block with the view, then its
// saved-state entry is dropped).
package unnamed;

import android.view.View;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewFactoryHolderHandle {
    public final ViewFactoryHolder real;
    public final View view;
    public final LayoutNode layoutNode;
    public final Function1<Object, Object> updateBlock;
    public final Function1<Object, Object> resetBlock;

    public ViewFactoryHolderHandle(ViewFactoryHolder real) {
        this.real = real;
        this.view = real.getView();
        this.layoutNode = new LayoutNode(real.getLayoutNode());
        this.updateBlock = view -> real.getUpdateBlock().invoke(view);
        this.resetBlock = view -> real.getResetBlock().invoke(view);
    }

    public static void release(ViewFactoryHolderHandle holder) {
        holder.real.getRelease().invoke();
    }
}
