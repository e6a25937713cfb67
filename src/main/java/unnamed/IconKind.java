package unnamed;

/** The app's line icons (VectorIcon draws them): SVG path data on a 24 by 24 viewport, drawn as strokes. */
public enum IconKind {
    SEARCH("M11 4a7 7 0 1 0 0 14a7 7 0 1 0 0-14M16 16l4 4"),
    CLOSE("M6 6L18 18M18 6L6 18"),
    BOX("M4 8l8-4l8 4v8l-8 4l-8-4zM4 8l8 4l8-4M12 12v8"),
    INFO("M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18M12 11v6M12 7v1"),
    PLUS("M12 5v14M5 12h14"),
    MINUS("M5 12h14"),
    BACK("M15 5l-7 7l7 7"),
    ARROW("M5 12h14M13 6l6 6l-6 6"),
    CHECK("M5 12l5 5l9-10"),
    CENTER("M12 3v4M12 17v4M3 12h4M17 12h4M12 9a3 3 0 1 0 0 6a3 3 0 1 0 0-6");

    public final String pathData;

    IconKind(String pathData) {
        this.pathData = pathData;
    }
}
