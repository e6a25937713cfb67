/*
 * Wraps one native engine handle and serializes every native call that uses it on lock. The
 * background poll takes the same lock, so it never overlaps these calls. Searches and routes
 * return a PendingCall around a CompletableFuture that native code completes later; each future is
 * kept in pendingCalls until it completes. close zeroes the handle, destroys the native engine,
 * stops polling and HTTP work, and then fails any futures still held.
 */
package com.syvenex;

import android.location.Location;
import android.os.SystemClock;

import java.net.URI;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.BoraException;
import unnamed.CancelListenerFactory;
import unnamed.Log2;
import unnamed.NamedThreadFactory;
import unnamed.PendingCall;
import unnamed.PendingRemover;
import unnamed.RouteData;
import unnamed.RouteMode;
import unnamed.SearchResult;

/**
 * Native navigation engine together with its HTTP transport.
 *
 * <p>Pending searches and route requests are tracked so that {@link #close()}
 * can fail them.</p>
 */
public final class NavigationEngine implements AutoCloseable {
    /**
     * Guards handle and every native call made with it; PollTask synchronizes on the same object.
     */
    public final Object lock = new Object();
    public final HttpTransport transport = new HttpTransport();
    /**
     * Futures are added before their native call starts, so close can fail any that native code
     * never completed.
     */
    public final ConcurrentHashMap.KeySetView<CompletableFuture<?>, Boolean> pendingCalls =
            ConcurrentHashMap.newKeySet();
    public final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
    /**
     * 0 means closed or never created; it is written only under lock, except during construction.
     */
    public long handle;

    /**
     * Creates the native engine for the given base endpoints.
     *
     * @throws IllegalStateException if native initialization fails.
     */
    public NavigationEngine(String routePrefix, String searchPrefix, String mapPrefix,
                            String reportPrefix) {
        // On any failure the partially built engine is torn down, the scheduler and transport are
        // stopped, and the original error is rethrown.
        try {
            handle = NativeBridge.create(normalizeEndpoint(routePrefix),
                    normalizeEndpoint(searchPrefix), normalizeEndpoint(mapPrefix),
                    normalizeEndpoint(reportPrefix), transport);
            if (handle == 0) {
                throw new IllegalStateException("SyveNex could not create an engine");
            }
            // Polling starts after 250 ms and then runs 250 ms after each poll finishes, so polls
            // never overlap.
            scheduler.scheduleWithFixedDelay(new PollTask(this), 250, 250,
                                             TimeUnit.MILLISECONDS);
        } catch (RuntimeException | Error error) {
            // The handle is nonzero only if create succeeded and a later step failed; a 0 handle
            // has nothing to destroy.
            if (handle != 0) {
                NativeBridge.destroy(handle);
                handle = 0;
            }
            scheduler.shutdownNow();
            transport.close();
            throw error;
        }
    }

    public static String normalizeEndpoint(String prefix) {
        // URI.create throws IllegalArgumentException on malformed text. A well-formed prefix must
        // be http or https with a host and no user info, query or fragment; otherwise it is
        // reported through Log2.illegalArgument and null is returned.
        URI uri = URI.create(prefix);
        boolean validScheme = "https".equals(uri.getScheme()) ||
                "http".equals(uri.getScheme());
        if (!validScheme || uri.getHost() == null
                || uri.getUserInfo() != null || uri.getQuery() != null
                || uri.getFragment() != null) {
            Log2.illegalArgument("Use an HTTP(S) base endpoint without credentials, query or fragment");
            return null;
        }
        // The ASCII form percent-encodes any non-ASCII characters before the prefix reaches native
        // code.
        return uri.toASCIIString();
    }

    /**
     * Pushes one location fix into native navigation.
     */
    public void onLocation(Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        double bearing = location.getBearing();
        double speed = location.getSpeed();
        // -1 marks a fix with no accuracy.
        double accuracy =
                location.hasAccuracy() ? location.getAccuracy() : -1.0;
        // The fix time and now both come from the elapsed-realtime clock, so native code compares
        // them without wall-clock jumps.
        long timestamp = location.getElapsedRealtimeNanos() / 1_000_000L;
        long now = SystemClock.elapsedRealtime();
        // Bit 1 marks a bearing and bit 2 marks a speed: a fix with both gives 3, and one with
        // only a speed gives 2.
        int flags = (location.hasBearing() ? 1 : 0) |
                (location.hasSpeed() ? 2 : 0);
        if (timestamp < 0 || now < 0) {
            Log2.illegalArgument("Negative monotonic time");
            return;
        }
        synchronized (lock) {
            NativeBridge.pushFix(requireHandle(), latitude, longitude, bearing, speed,
                    accuracy, timestamp, now, flags);
        }
    }

    /** Reads the current navigation state. */
    public NavigationSnapshot getSnapshot() {
        synchronized (lock) {
            return NativeBridge.snapshot(requireHandle(), SystemClock.elapsedRealtime());
        }
    }

    /**
     * Starts a place search near the given coordinate.
     */
    public PendingCall search(String text, double latitude, double longitude,
                              boolean countryRestriction) {
        synchronized (lock) {
            long owner = requireHandle();
            CompletableFuture<SearchResult[]> future = new CompletableFuture<>();
            pendingCalls.add(future);
            // The whenComplete action is registered right after the add, so every way the future
            // completes reaches PendingRemover.
            future.whenComplete(new PendingRemover(this, future));
            try {
                long operation = NativeBridge.search(owner, text, latitude, longitude,
                        countryRestriction, future);
                return new PendingCall(operation, future, new CancelListenerFactory(this, 0));
            } catch (RuntimeException | Error error) {
                // When the native call throws, the future is failed before the error is rethrown,
                // so it does not stay pending.
                future.completeExceptionally(error);
                throw error;
            }
        }
    }

    /**
     * Requests a route between two explicit coordinates.
     */
    public PendingCall route(double fromLatitude, double fromLongitude,
                             double toLatitude, double toLongitude, RouteMode mode) {
        synchronized (lock) {
            long owner = requireHandle();
            CompletableFuture<RouteData> future = new CompletableFuture<>();
            pendingCalls.add(future);
            future.whenComplete(new PendingRemover(this, future));
            try {
                long operation = NativeBridge.route(owner, fromLatitude, fromLongitude,
                        toLatitude, toLongitude, mode.ordinal(), future);
                return new PendingCall(operation, future, new CancelListenerFactory(this, 1));
            } catch (RuntimeException | Error error) {
                future.completeExceptionally(error);
                throw error;
            }
        }
    }

    /** Returns the native active route for a route operation. */
    public ActiveRoute getActiveRoute(long operation) {
        synchronized (lock) {
            return NativeBridge.activeRoute(requireHandle(), operation);
        }
    }

    /** Starts native live navigation. */
    public boolean startNavigation() {
        synchronized (lock) {
            return NativeBridge.startNavigation(requireHandle());
        }
    }

    /** Stops native live navigation. */
    public void stopNavigation() {
        synchronized (lock) {
            NativeBridge.stopNavigation(requireHandle());
        }
    }

    /** Requests cancellation of an in-flight search or route operation. */
    public boolean cancel(long operation) {
        synchronized (lock) {
            // Returns false after close instead of going through requireHandle.
            return handle != 0 && NativeBridge.cancel(handle, operation);
        }
    }

    /**
     * Sets the geocoding options for following searches.
     *
     * @throws IllegalArgumentException when the native engine rejects the options.
     */
    public void validateGeocodingOptions() {
        synchronized (lock) {
            // Always sends the fixed values "ke", "en,sw" and no categories; a native false
            // becomes IllegalArgumentException.
            if (!NativeBridge.geocodingOptions(requireHandle(), "ke", "en,sw", false)) {
                throw new IllegalArgumentException("Invalid geocoding options");
            }
        }
    }

    /** Closes the engine, cancels network I/O and rejects pending futures. */
    @Override
    public void close() {
        ArrayList<CompletableFuture<?>> pending;
        synchronized (lock) {
            long owner = handle;
            // A second close, or a close after a failed constructor, returns here and does
            // nothing.
            if (owner == 0) return;
            handle = 0;
            // The pending futures are copied and the handle is zeroed under lock, so calls that
            // take the lock after this point see a closed engine.
            pending = new ArrayList<>(pendingCalls);
            NativeBridge.destroy(owner);
        }
        scheduler.shutdownNow();
        transport.close();
        // Failing the futures outside the lock lets their dependents run without holding it.
        // Futures that have already completed ignore completeExceptionally.
        for (CompletableFuture<?> future : pending) {
            future.completeExceptionally(new BoraException(9, "SyveNex is closed"));
        }
    }

    /**
     * Does not lock by itself; every caller here already holds lock. A closed engine is reported
     * through Log2.illegalState, and 0 is returned.
     */
    public long requireHandle() {
        if (handle == 0) {
            Log2.illegalState("SyveNex is closed");
            return 0;
        }
        return handle;
    }
}
