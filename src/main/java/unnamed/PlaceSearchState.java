package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The place search's state: the pin, the query text, a slot no caller sets, the places found, the
 * chosen place, whether a search runs and a message. In the constructor and copy, a set bit of mask
 * keeps the slot's default (constructor) or current value (copy); bit n is slot n.
 */
public final class PlaceSearchState {
    public final LatLng2 pin;
    public final String queryText;
    public final Object extra;
    public final List<?> results;
    public final Callback selected;
    public final boolean loading;
    public final String message;

    public PlaceSearchState(LatLng2 pin, String queryText, int mask) {
        this(mask, pin, queryText);
    }

    private PlaceSearchState(int mask, LatLng2 pin, String queryText) {
        this((mask & 1) != 0 ? null : pin, (mask & 2) != 0 ? "" : queryText, null, CollectionsKt.emptyList(), null, false, null);
    }

    private PlaceSearchState(LatLng2 pin, String queryText, Object extra, List<?> results, Callback selected,
                             boolean loading, String message) {
        this.pin = pin;
        this.queryText = queryText;
        this.extra = extra;
        this.results = results;
        this.selected = selected;
        this.loading = loading;
        this.message = message;
    }

    public static PlaceSearchState copy(PlaceSearchState state, LatLng2 pin, String queryText, Object extra,
                                        List<?> results, Callback selected, boolean loading, String message,
                                        int mask) {
        return new PlaceSearchState((mask & 1) != 0 ? state.pin : pin,
                (mask & 2) != 0 ? state.queryText : queryText, (mask & 4) != 0 ? state.extra : extra,
                (mask & 8) != 0 ? state.results : results, (mask & 16) != 0 ? state.selected : selected,
                (mask & 32) != 0 ? state.loading : loading, (mask & 64) != 0 ? state.message : message);
    }
}
