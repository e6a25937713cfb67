// Stand-in: a merged one-argument lambda of R8's; kind 17 is AndroidView's NoOpUpdate (an update block that changes
// nothing on the view), and kind 24 shares its body.
package unnamed;

import kotlin.Unit;

public final class NoOpUpdateLambda implements ActionHandler {
    public final int kind;

    public NoOpUpdateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
