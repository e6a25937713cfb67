package unnamed;

final class CallbackElement extends NodeElement {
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
        // Equality is by callback identity, so a freshly created lambda counts as a different
        // element.
        return ((CallbackElement) obj).callback == this.callback;
    }

    @Override // unnamed.NodeElement
    public final Node create() {
        CallbackNode callbackNode = new CallbackNode();
        callbackNode.callback = this.callback;
        return callbackNode;
    }

    @Override // unnamed.NodeElement
    public final void update(Node node) {
        CallbackNode callbackNode = (CallbackNode) node;
        Function1 function1 = callbackNode.callback;
        Function1 function12 = this.callback;
        // The node is updated and invalidated only when the callback reference differs.
        if (function12 != function1) {
            callbackNode.callback = function12;
            callbackNode.invalidate();
        }
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
