package unnamed;

/**
 * A map source from the settings: a self-hosted dataset (its URL and the readiness URL probed
 * before it is used) or ArcGIS, which carries no URLs and is probed by the SDK's own poller.
 */
public final class MapSource {
    public final String datasetUrl;
    public final String probeUrl;
    public final String kind;

    public MapSource(String datasetUrl, String probeUrl, String kind) {
        this.datasetUrl = datasetUrl;
        this.probeUrl = probeUrl;
        this.kind = kind;
    }

    public boolean isArcgis() {
        return "arcgis".equals(kind);
    }

    public boolean usesSdkResource() {
        return isArcgis();
    }

    /** The dataset id is the last segment of the dataset URL, "nairobi" in ".../maps/v1/nairobi". */
    public String datasetId() {
        return datasetUrl.substring(datasetUrl.lastIndexOf('/') + 1);
    }
}
