package unnamed;

/** Kind 17: a filter chip's click, handing the chip's key to the row's selection handler. */
public final class PairLambda implements Action {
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
        ((ActionHandler) first).invoke(((kg0) second).key);
        return UnitValue.INSTANCE;
    }
}
