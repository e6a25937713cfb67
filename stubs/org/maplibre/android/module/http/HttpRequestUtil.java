// Stand-in for MapLibre Android (its native renderer cannot run here): holds the OkHttp client
// the map's resource requests go through.
package org.maplibre.android.module.http;

import okhttp3.OkHttpClient;

public final class HttpRequestUtil {
    private static OkHttpClient client = new OkHttpClient();

    private HttpRequestUtil() {
    }

    public static void setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}
