package unnamed;

import java.util.function.Predicate;

/** Matches the map view's pins by id. */
public final class PinIdFilter implements Predicate<MapPin> {
    public final String id;

    public PinIdFilter(String id) {
        this.id = id;
    }

    @Override
    public boolean test(MapPin pin) {
        return pin.id.equals(id);
    }
}
