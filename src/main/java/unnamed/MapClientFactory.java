/*
 * Builds a new LocationServicesClient on each call, using that client's own API descriptor, no API
 * options and the default GoogleApi settings.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public abstract class MapClientFactory {
    /**
     * The context is passed straight to the client constructor, along with the static API
     * descriptor taken from LocationServicesClient.
     */
    public static LocationServicesClient createClient(Context context) {
        int version = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        Api.ApiOptions.NoOptions options = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        Api api = LocationServicesClient.API;
        return new LocationServicesClient(context, api, options, settings);
    }
}
