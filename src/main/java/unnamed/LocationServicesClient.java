package unnamed;

public abstract class LocationServicesClient extends ApiClientBase {
    public static final ApiDescriptor API;

    protected LocationServicesClient() {
        super(null, null, null, null);
    }

    static {
        TaggedObject clientKey = new TaggedObject(4);
        ApiClientFactory apiClientFactory = new ApiClientFactory(7);
        API = new ApiDescriptor("LocationServices.API", apiClientFactory, clientKey);
    }
}
