package unnamed;

/**
 * One status filter option: the status code the lists are filtered by and the chip's label.
 */
public final class StatusFilterOption {
    public final String key;
    public final String label;

    public StatusFilterOption(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
