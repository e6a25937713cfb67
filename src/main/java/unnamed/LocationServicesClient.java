package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class LocationServicesClient extends GoogleApi {
    public static final Api API;

    protected LocationServicesClient() {
        super(null, null, null, (GoogleApi.Settings) null);
    }

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ApiClientFactory apiClientFactory = new ApiClientFactory(7);
        API = new Api("LocationServices.API", apiClientFactory, clientKey);
    }
}
