package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A delivery offer card's clicks: kind 0 opens the accepted offer's route to its pickup and kind 1 to its recipient;
 * on an available offer kind 2 accepts it and kind 3 selects it to view on the map.
 */
public final class OfferActions implements Function0<Object> {
    public final SessionViewModel viewModel;
    public final Offer offer;
    public final int kind;

    public OfferActions(SessionViewModel viewModel, Offer offer, int kind) {
        this.viewModel = viewModel;
        this.offer = offer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            viewModel.acceptOffer(offer);
        } else {
            viewModel.selectedBid.setValue(offer);
            if (kind < 2) viewModel.orderStep.setValue(kind == 1 ? "recipient" : "pickup");
        }
        return Unit.INSTANCE;
    }
}
