package unnamed;

import android.content.Context;

public abstract class MapClientFactory {
    /**
     * Builds a client for the given context with the default API, options and settings.
     */
    public static ApiClient createClient(Context context) {
        int version = ApiClient.version;
        ClientOptions options = ClientOptionDefaults.NONE;
        ClientSettings settings = ClientSettings.DEFAULT;
        ApiDescriptor api = ApiDescriptors.DEFAULT_API;
        return new ApiClient(context, api, options, settings);
    }
}
