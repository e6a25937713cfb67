package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A favourite card's clicks: kind 0 removes the store from the favourites, kind 1 opens its catalogue, kind 2 shows
 * it on the map as the drop-off place.
 */
public final class FavoriteActions implements Function0<Object> {
    public final SessionViewModel viewModel;
    public final Favorite favorite;
    public final int kind;

    public FavoriteActions(SessionViewModel viewModel, Favorite favorite, int kind) {
        this.viewModel = viewModel;
        this.favorite = favorite;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            viewModel.toggleFavorite(favorite.shop);
        } else if (kind == 1) {
            viewModel.selectedMerchant.setValue(favorite.shop);
            viewModel.getCurrentScreen().setValue(Screen.CATALOGUE);
        } else {
            viewModel.setDropoffPlace(favorite.shop);
        }
        return Unit.INSTANCE;
    }
}
