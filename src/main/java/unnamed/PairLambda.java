package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 17: a filter chip's click, handing the chip's key to the row's selection handler. Kind 6: the back handler's
 * side effect, giving the handler the caller's latest action.
 */
public final class PairLambda implements Function0<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ((NavigationHandler) first).listener = second;
        } else if (kind == 17) {
            ((ActionHandler) first).invoke(((StatusFilterOption) second).key);
        } else {
            throw new IllegalStateException("PairLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
