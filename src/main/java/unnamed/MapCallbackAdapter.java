package unnamed;

/** Posted when the map credentials change: reloads the view's style. */
public final class MapCallbackAdapter implements Runnable {
    public final int kind;
    public final MapOverlayView view;

    public MapCallbackAdapter(int kind, MapOverlayView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (!view.destroyed) {
            view.loadStyle();
        }
    }
}
