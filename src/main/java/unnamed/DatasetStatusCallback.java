package unnamed;

/** Told on the main thread whether the ArcGIS map resources answer. */
public interface DatasetStatusCallback {
    void onStatus(boolean ready);
}
