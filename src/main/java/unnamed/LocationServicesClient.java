/*
 * A Play services API client. The static block builds the shared Api descriptor named
 * LocationServices.API from a new client key and an ApiClientFactory created with 7, and the
 * constructor passes its arguments straight to GoogleApi.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class LocationServicesClient extends GoogleApi {
    public static final Api API;

    public LocationServicesClient(Context context, Api api, Api.ApiOptions.NoOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ApiClientFactory apiClientFactory = new ApiClientFactory(7);
        API = new Api("LocationServices.API", apiClientFactory, clientKey);
    }
}
