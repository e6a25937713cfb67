// Stand-in: AndroidView's node factory: makes the view with the caller's factory, holds it in a ViewFactoryHolder
// (the real AndroidViewHolder) and answers the holder's real layout node for the composer to insert.
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.Owner;
import kotlin.jvm.functions.Function0;

public final class AndroidViewNodeFactory implements Function0<Object> {
    private final Context context;
    private final ActionHandler factory;
    private final CompositionContext parent;
    private final int compositeKeyHash;
    private final View owner;

    public AndroidViewNodeFactory(Context context, ActionHandler factory, CompositionContext parent, SaveableStateRegistry registry,
            int compositeKeyHash, View owner) {
        this.context = context;
        this.factory = factory;
        this.parent = parent;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        View view = (View) factory.invoke(context);
        return new ViewFactoryHolder(context, parent, compositeKeyHash, view, (Owner) owner).getLayoutNode();
    }
}
