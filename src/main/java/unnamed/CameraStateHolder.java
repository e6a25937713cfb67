package unnamed;

/** The map controller's applied snapshot, the camera key it started with, and whether it was released. */
public final class CameraStateHolder {
    public final Object initialKey;
    public boolean released;
    public Object restored;

    public CameraStateHolder(String initialKey) {
        this.initialKey = initialKey;
    }
}
