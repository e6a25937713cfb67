package unnamed;

/** One place found by the native search. */
public final class SearchResult {
    public final String name;
    public final double latitude;
    public final double longitude;

    public SearchResult(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
