package unnamed;

import android.os.Handler;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks that the ArcGIS style answers, off the main thread, and reports to callback on the main
 * thread; a failed attempt is retried up to three attempts, each later than the last.
 */
public final class DatasetPoller {
    public MapResourceLoader resources;
    public Handler handler;
    public DatasetStatusCallback callback;

    public final void schedule(final int attempt) {
        new Thread(() -> {
            boolean ready;
            Request request = new Request.Builder().url(resources.styleUrl(1, "en"))
                    .header("Authorization", "Bearer " + resources.accessToken).build();
            try (Response response = MapResourceLoader.httpClient.newCall(request).execute()) {
                ready = response.isSuccessful();
            } catch (Exception e) {
                ready = false;
            }
            final boolean result = ready;
            if (!result && attempt < 3) {
                handler.postDelayed(() -> schedule(attempt + 1), 2000L * attempt);
            } else {
                handler.post(() -> callback.onStatus(result));
            }
        }, "map-status").start();
    }
}
