/*
 * Produces and checks map resource locations in one of two modes. With an access token, styles
 * come from fixed basemap service endpoints; without one, from a self-hosted dataset base URL.
 * isTrustedArcgisUri and sanitizeStyle require every tile, glyph and sprite reference in a style
 * JSON to sit on allowed HTTPS hosts and paths before the style is returned. readBody loads
 * response text under a size cap. The HTTP client, with redirects off and a 20-second call
 * timeout, and the lock-guarded callback set are static and shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MapResourceLoader {
    public static String sessionKey;
    public static int retryCount;
    public static boolean active;
    public static final Object pendingLock = new Object();
    public static final HashSet pendingCallbacks = new HashSet();
    public static final OkHttpClient httpClient;
    public final String baseUrl;
    public final String accessToken;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // With redirects off, a request reaches only the host named in its URL, the one the URI
        // checks saw.
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        timeUnit.getClass();
        // The call timeout bounds the whole call, from connecting to reading the body.
        builder.callTimeout(20L, timeUnit);
        httpClient = builder.build();
    }

    public MapResourceLoader(String baseUrl, String accessToken) {
        this.baseUrl = baseUrl;
        this.accessToken = accessToken;
    }

    // Accepts only HTTPS URIs on the known ArcGIS basemap endpoints.
    public static boolean isTrustedArcgisUri(URI uri) {
        // Userinfo and fragments are refused, and only the default port or 443 passes.
        if (!"https".equals(uri.getScheme()) || uri.getUserInfo() != null || uri.getFragment() != null) {
            return false;
        }
        if (uri.getPort() != -1 && uri.getPort() != 443) {
            return false;
        }
        String host = uri.getHost();
        String path = uri.getPath();
        // Paths containing ".." are refused before the prefix checks, so a path cannot climb out
        // of an allowed prefix.
        if (host != null && path != null && !path.contains("..")) {
            if (host.equals("basemapstyles-api.arcgis.com")) {
                return path.startsWith("/arcgis/rest/services/styles/v2/styles/arcgis/");
            }
            if (!host.equals("basemaps-api.arcgis.com")) {
                // Matching the exact service path or that path followed by "/" excludes
                // look-alikes such as ".../MapServerX".
                return host.equals("ibasemaps-api.arcgis.com") && (path.equals("/arcgis/rest/services/World_Imagery/MapServer") || path.startsWith("/arcgis/rest/services/World_Imagery/MapServer/"));
            }
            return path.equals("/arcgis/rest/services/World_Basemap_v2/VectorTileServer")
                    || path.startsWith("/arcgis/rest/services/World_Basemap_v2/VectorTileServer/");
        }
        return false;
    }

    /**
     * The style must be version 8 with layers. Each source needs a non-empty tiles array, and each
     * tile template must pass the host check with no query string. Glyph and sprite locations are
     * checked last. The first failure throws; on success the style is serialized again and
     * returned. getJSONObject and getString throw JSONException if sources, glyphs or sprite is
     * missing.
     */
    public static String sanitizeStyle(String json) throws JSONException {
        JSONObject style = new JSONObject(json);
        if (style.optInt("version") != 8 || !style.has("layers")) {
            Errors.illegalState("Unsupported map style");
            return null;
        }
        JSONObject sources = style.getJSONObject("sources");
        Iterator<String> keys = sources.keys();
        while (keys.hasNext()) {
            JSONObject source = sources.getJSONObject(keys.next());
            JSONArray tiles = source.optJSONArray("tiles");
            if (tiles != null && tiles.length() != 0) {
                for (int i = 0; i < tiles.length(); i++) {
                    // Braces are not legal in a URI, so placeholders are replaced before parsing:
                    // ".../tile/{z}/{y}/{x}" becomes ".../tile/0/0/0".
                    URI tileUri = URI.create(tiles.getString(i).replace("{z}", "0").replace("{x}", "0").replace("{y}", "0"));
                    if (!isTrustedArcgisUri(tileUri) || tileUri.getQuery() != null) {
                        Errors.illegalState("Untrusted map resource");
                        return null;
                    }
                }
                // The url entry, which the checks did not look at, is dropped so only the checked
                // tiles list remains.
                source.remove("url");
                continue;
            }
            Errors.illegalState("Unsupported map source");
            return null;
        }
        // Glyphs need the same host check with no query. The sprite is normalized first so dot
        // segments are resolved, then it must use the default port on the sprite host, with an
        // items path containing a sprites segment.
        URI glyphsUri = URI.create(style.getString("glyphs").replace("{fontstack}", "Arial").replace("{range}", "0-255"));
        URI spriteUri = URI.create(style.getString("sprite")).normalize();
        if (isTrustedArcgisUri(glyphsUri) && glyphsUri.getQuery() == null && "https".equals(spriteUri.getScheme()) && "cdn.arcgis.com".equals(spriteUri.getHost()) && spriteUri.getUserInfo() == null && spriteUri.getPort() == -1 && spriteUri.getQuery() == null && spriteUri.getFragment() == null && spriteUri.getPath().startsWith("/sharing/rest/content/items/") && spriteUri.getPath().contains("/resources/sprites/")) {
            return style.toString();
        }
        Errors.illegalState("Untrusted map resource");
        return null;
    }

    // Reads the response body as text, refusing bodies larger than 2 MiB.
    public static String readBody(okhttp3.Response response) throws IOException {
        okhttp3.ResponseBody body = response.body();
        if (body != null) {
            StringBuilder sb = new StringBuilder();
            char[] buffer = new char[4096];
            // Falls back to UTF-8 when there is no content type or it names no charset. The reader
            // is cached on the body.
            java.io.Reader reader = body.charStream();
            try {
                int read = reader.read(buffer);
                while (read != -1) {
                    // The limit counts characters, not bytes. A read that would push the total
                    // past 2097152 throws before anything from it is appended.
                    if (sb.length() + read > 2097152) {
                        throw new IOException("Map resource exceeds limit");
                    }
                    sb.append(buffer, 0, read);
                    read = reader.read(buffer);
                }
            } catch (Throwable th) {
                try {
                    reader.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            reader.close();
            return sb.toString();
        }
        Errors.illegalState("Map resource unavailable");
        return null;
    }

    /**
     * The set is copied under the lock, so callbacks are posted without holding it and later set
     * changes cannot disturb this loop. Each callback is posted to the main thread in the set's
     * iteration order.
     */
    public static void notifyListeners() {
        ArrayList arrayList;
        Object obj = pendingLock;
        synchronized (obj) {
            arrayList = new ArrayList(pendingCallbacks);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        int size = arrayList.size();
        int i = 0;
        while (true) {
            int next = i + 1;
            if (next > size) {
                return;
            }
            handler.post((Runnable) arrayList.get(i));
            i = next;
        }
    }

    /**
     * Requires HTTPS with a host and no userinfo, query or fragment. Trailing slashes are
     * stripped, so ".../data//" becomes ".../data" and appended paths get a single slash. The
     * result has no token, so it runs in self-hosted mode.
     */
    public static MapResourceLoader forDataset(String url) {
        URI uri = URI.create(url);
        if ("https".equals(uri.getScheme()) && uri.getHost() != null && uri.getUserInfo() == null
                && uri.getQuery() == null && uri.getFragment() == null) {
            return new MapResourceLoader(url.replaceAll("/+$", ""), null);
        }
        Errors.illegalArgument("HTTPS map dataset required");
        return null;
    }

    /**
     * Only token-based loaders can poll. The poller gets this loader, a main-thread handler and
     * the callback before schedule is called.
     */
    public final DatasetPoller createStatusPoller(DatasetStatusCallback callback) {
        String token = this.accessToken;
        if (token == null) {
            Errors.unsupported("Use the dataset readiness endpoint");
            return null;
        }
        DatasetPoller poller = new DatasetPoller();
        poller.resources = this;
        poller.handler = new Handler(Looper.getMainLooper());
        poller.callback = callback;
        poller.schedule(1);
        return poller;
    }

    /**
     * Type 0 is refused. Type 1 maps to navigation or streets; any other non-zero type maps to
     * imagery or hybrid. With a token only "en" is accepted and the query requests English.
     * Without one, "en" or "sw" gives base + "/styles/streets-sw.json" and the like.
     */
    public final String styleUrl(int type, String language) {
        if (type != 0) {
            boolean supported = "en".equals(language) || (this.accessToken == null && "sw".equals(language));
            String token = this.accessToken;
            if (supported) {
                String base = this.baseUrl;
                if (token != null) {
                    return StringFormatter.appendAndBuild(new StringBuilder("https://basemapstyles-api.arcgis.com/arcgis/rest/services/styles/v2/styles/arcgis/"),
                            type == 1 ? "navigation" : "imagery", "?language=en&echoToken=false");
                }
                return base + "/styles/" + (type == 1 ? "streets" : "hybrid") + "-" + language + ".json";
            }
        }
        Errors.illegalArgument("Unsupported map language");
        return null;
    }

    public final String toString() {
        // The text names only the mode, token-based or self-hosted, and never includes the base
        // URL or token.
        return this.accessToken != null ? "BoraMapResources(arcgis)" : "BoraMapResources(self-hosted)";
    }
}
