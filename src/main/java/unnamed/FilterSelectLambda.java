package unnamed;

import kotlin.Unit;

/** A filter chip's selection: kind 3 sets the orders filter, kind 2 the parcels filter, to the chip's key. */
public final class FilterSelectLambda implements ActionHandler {
    private final SessionViewModel viewModel;
    private final int kind;

    public FilterSelectLambda(SessionViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        if (kind == 3) {
            viewModel.getTransitFilter().setValue((String) key);
        } else {
            viewModel.getActiveFilter().setValue((String) key);
        }
        return Unit.INSTANCE;
    }
}
