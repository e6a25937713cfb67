package unnamed;

/**
 * The app's icons (VectorIcon draws them): placeholders, one plain closed shape each on a 24 by 24 viewport, told
 * apart by their shapes.
 */
public enum IconKind {
    SEARCH("M12 4a8 8 0 1 0 0 16a8 8 0 1 0 0-16z"),
    CLOSE("M12 3l9 9l-9 9l-9-9z"),
    BOX("M5 5h14v14H5z"),
    INFO("M12 8a4 4 0 1 0 0 8a4 4 0 1 0 0-8z"),
    PLUS("M12 4l8 16H4z"),
    MINUS("M4 4h16l-8 16z"),
    BACK("M4 12l16-8v16z"),
    ARROW("M20 12L4 4v16z"),
    CHECK("M4 10h16v4H4z"),
    CENTER("M9 9h6v6H9z");

    public final String pathData;

    IconKind(String pathData) {
        this.pathData = pathData;
    }
}
