/*
 * Ties a composition to its host view and to a lifecycle: ON_DESTROY disposes it, and ON_CREATE
 * re-applies the stored content unless it is already disposed. On its first call only, dispose
 * clears the view tag, detaches from the lifecycle, and cancels and drops the owner's recomposer.
 * It forwards to the parent composition every time. setContent defers the content until the
 * owner's view-tree owners are available.
 */
package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.kargobora.merchant.staging.R;
import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements DisposableComposition, LifecycleEventObserver {
    public final Composition parent;
    public final ComposeHostView owner;
    public ContentLambda content;
    public boolean disposed;
    public Lifecycle lifecycle;

    public WrappedComposition(ComposeHostView owner, Composition parent) {
        this.owner = owner;
        this.parent = parent;
        this.content = DefaultContents.EMPTY;
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            owner.getView().setTag(R.id.wrapped_composition_tag, null);

            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;

            Recomposer inner = owner.recomposer;
            // Cancelling the recomposer stops any pending recomposition for this view.
            if (inner != null) inner.cancel();
            owner.recomposer = null;
        }
        // This runs on every call, including repeat calls after the first disposal.
        parent.dispose();
    }

    public final void setContent(Function2<Object, Object, Object> content) {
        // The content is handed to a ReadyCallback registered with the owner; this method does not
        // assign the content field.
        this.owner.setOnViewTreeOwnersAvailable(new ReadyCallback(24, this, (ContentLambda) content));
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}
