package unnamed;

/**
 * One status filter option: the status code the lists are filtered by and the chip's label.
 */
public final class kg0 {
    public final String key;
    public final String label;

    public kg0(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
