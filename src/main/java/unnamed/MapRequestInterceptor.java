package unnamed;

import java.io.IOException;
import java.net.URI;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

/**
 * Guards the map's own requests while an ArcGIS key is active: only trusted ArcGIS resources are
 * fetched, with the key, and a style is sanitized before the map reads it. Self-hosted requests
 * pass unchanged.
 */
public final class MapRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = MapResourceLoader.sessionKey;
        if (key == null) {
            return chain.proceed(request);
        }
        URI uri = request.url().uri();
        if (!MapResourceLoader.isTrustedArcgisUri(uri)) {
            throw new IOException("Untrusted map resource");
        }
        Response response = chain.proceed(request.newBuilder().header("Authorization", "Bearer " + key).build());
        if (!response.isSuccessful() || !uri.getPath().startsWith("/arcgis/rest/services/styles/")) {
            return response;
        }
        try {
            String style = MapResourceLoader.sanitizeStyle(MapResourceLoader.readBody(response));
            return response.newBuilder().body(ResponseBody.create(style, MediaType.get("application/json"))).build();
        } catch (JSONException e) {
            throw new IOException("Unsupported map style", e);
        }
    }
}
