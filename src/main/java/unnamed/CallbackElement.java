/*
 * Compose modifier element that carries one Function1 into a CallbackNode. create gives the
 * callback to a new node. update replaces the callback on an existing node and calls invalidate
 * only when the reference has changed. equals compares by the callback reference and hashCode uses
 * the callback's hash.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class CallbackElement extends ModifierNodeElement {
    public final Function1 callback;

    public CallbackElement(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallbackElement)) {
            return false;
        }
        // Compares by reference, so a new lambda instance passed on each composition makes the
        // elements unequal and triggers update.
        return ((CallbackElement) obj).callback == this.callback;
    }

    @Override
    public final Modifier.Node create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override
    public final void update(Modifier.Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        Function1 function1 = callbackNode.callback;
        Function1 function12 = this.callback;
        if (function12 != function1) {
            callbackNode.callback = function12;
            callbackNode.invalidate();
        }
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
