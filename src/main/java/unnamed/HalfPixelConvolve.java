/*
 * Keeps the map view's started, resumed and destroyed flags, and transitionsTo returns the
 * lifecycle events that take it to the wanted state, updating the flags as it adds each one.
 * Teardown comes first (pause before stop), then setup (start before resume), and destroy always
 * comes last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Tracks the map view's lifecycle and lists the steps that take it to a wanted state; once destroyed it stays so. */
public final class HalfPixelConvolve {
    public boolean started;
    public boolean resumed;
    public boolean destroyed;

    public final List<MapLifecycleEvent> transitionsTo(boolean start, boolean resume, boolean destroy) {
        ArrayList<MapLifecycleEvent> events = new ArrayList<>();
        if (destroyed) {
            return events;
        }
        // A resume also requires a start, and destroy overrides both: from resumed,
        // transitionsTo(false, false, true) yields PAUSE, STOP, DESTROY.
        boolean wantStarted = (start || resume) && !destroy;
        boolean wantResumed = resume && !destroy;
        if (resumed && !wantResumed) {
            events.add(MapLifecycleEvent.PAUSE);
            resumed = false;
        }
        if (started && !wantStarted) {
            events.add(MapLifecycleEvent.STOP);
            started = false;
        }
        if (!started && wantStarted) {
            events.add(MapLifecycleEvent.START);
            started = true;
        }
        if (!resumed && wantResumed) {
            events.add(MapLifecycleEvent.RESUME);
            resumed = true;
        }
        if (destroy) {
            events.add(MapLifecycleEvent.DESTROY);
            destroyed = true;
        }
        return events;
    }
}
