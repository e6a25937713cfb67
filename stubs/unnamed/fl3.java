// Stand-in: compose-ui's ViewFactoryHolder (the holder AndroidView keeps its view in) under its minified name, over
// the real holder: I its view, G its layout node (D invalidates its layer), L and M its update and reset blocks (h
// calls one with the view), n releases it (the real holder's release step: its release block with the view, then its
// saved-state entry is dropped).
package unnamed;

import android.view.View;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class fl3 {
    public final ViewFactoryHolder real;
    public final View I;
    public final LayoutNode G;
    public final Function1<Object, Object> L;
    public final Function1<Object, Object> M;

    public fl3(ViewFactoryHolder real) {
        this.real = real;
        this.I = real.getView();
        this.G = new LayoutNode(real.getLayoutNode());
        this.L = view -> real.getUpdateBlock().invoke(view);
        this.M = view -> real.getResetBlock().invoke(view);
    }

    public static void n(fl3 holder) {
        holder.real.getRelease().invoke();
    }
}
