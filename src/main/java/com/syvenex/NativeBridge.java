/*
 * Declares the JNI entry points of the syvenex_jni library, most of them taking the engine handle
 * returned by create. It also holds static helpers that turn primitive arrays into Java objects
 * and complete futures with them. The library loads in the static initializer, so if it cannot be
 * loaded the first use of this class fails.
 */
package com.syvenex;

import java.util.concurrent.CompletableFuture;

import unnamed.BoraException;
import unnamed.RouteData;
import unnamed.SearchResult;

final class NativeBridge {

    static {
        System.loadLibrary("syvenex_jni");
    }

    private NativeBridge() {
    }

    /**
     * Returns 0 when native setup fails; NavigationEngine treats 0 as a closed or missing engine.
     */
    public static native long create(String routePrefix, String searchPrefix,
                                     String mapPrefix, String reportPrefix,
                                     NativeTransport transport);

    public static native void destroy(long engine);

    public static native int pushFix(long engine, double latitude, double longitude,
                                     double bearing, double speed, double accuracy,
                                     long timestampMillis, long nowMillis, int flags);

    public static native long search(long engine, String query, double latitude,
                                     double longitude, boolean ignoreLocationBias,
                                     CompletableFuture<SearchResult[]> future);

    public static native boolean cancel(long engine, long operation);

    public static native long route(long engine, double originLatitude,
                                    double originLongitude, double destinationLatitude,
                                    double destinationLongitude, int profile,
                                    CompletableFuture<RouteData> future);

    public static native boolean geocodingOptions(long engine, String returnedLanguage,
                                                  String searchLanguages,
                                                  boolean includeCategories);

    public static native void poll(long engine);

    public static native NavigationSnapshot snapshot(long engine, long clockMillis);

    public static native boolean startNavigation(long engine);

    public static native void stopNavigation(long engine);

    public static native ActiveRoute activeRoute(long engine, long operation);

    public static native double[] interpolatedPosition(long engine, long clockMillis);

    /**
     * Reports a finished HTTP request. HttpRequestTask and HttpTransport pass the callback value
     * given to HttpTransport.start as the first argument. A null body with code 0 means a non-2xx
     * status, and retryAfter is in milliseconds.
     */
    public static native void completeHttp(long operation, int status, byte[] body,
                                           String error, int code, long retryAfter);

    public static void routeSuccess(CompletableFuture<RouteData> future, double distance,
                                    double duration, double[] coordinates) {
        // Completing the future runs any dependent stages and its whenComplete actions, such as
        // the PendingRemover that NavigationEngine attaches.
        future.complete(new RouteData(distance, duration, coordinates));
    }

    public static void searchSuccess(CompletableFuture<SearchResult[]> future,
                                     String[] names, String[] accessibilities,
                                     double[] coordinates) {
        // The result count comes from names, and coordinates must hold three values per name. The
        // first two values of each triple are used: result 2 reads indices 6 and 7.
        SearchResult[] results = new SearchResult[names.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = new SearchResult(names[i], coordinates[i * 3],
                    coordinates[i * 3 + 1]);
        }
        future.complete(results);
    }

    public static NavigationSnapshot makeSnapshot(double[] doubles, long[] longs) {
        return new NavigationSnapshot(doubles, longs);
    }

    public static ActiveRoute makeActiveRoute(long operation, double distance,
                                              double duration,
                                              double[] coordinates) {
        return new ActiveRoute(operation, distance, duration, coordinates);
    }

    /**
     * The code and message are wrapped in a BoraException, so callers of the future see it as an
     * exceptional completion.
     */
    public static void failure(CompletableFuture<?> future, int code, long operation,
                               String message) {
        future.completeExceptionally(new BoraException(code, message));
    }
}
