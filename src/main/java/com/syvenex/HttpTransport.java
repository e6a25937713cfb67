/*
 * Runs HTTP requests for native code on a four-thread pool and keeps them in requests, keyed by
 * native operation id, so they can be cancelled. start registers and schedules a task. cancel
 * flags the task and passes any open connection to a separate single-thread executor. close
 * cancels every registered request and then shuts both pools down. Each task removes its own entry
 * when it finishes.
 */
package com.syvenex;

import java.net.HttpURLConnection;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import unnamed.ConnectionTask;
import unnamed.HostPolicy;
import unnamed.NamedThreadFactory;

public final class HttpTransport implements NativeTransport, AutoCloseable {
    public final ConcurrentHashMap<Long, HttpRequestTask> requests = new ConcurrentHashMap<>();
    public final ExecutorService workers =
            Executors.newFixedThreadPool(4, new NamedThreadFactory(1));
    public final ExecutorService cancelExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
    /**
     * Hosts are tested against this policy by each task before it opens a connection.
     */
    public final HostPolicy hostPolicy = new HostPolicy();
    public volatile boolean closed;

    public void start(long op, long callback, String url, long deadline, long limit) {
        HttpRequestTask task = new HttpRequestTask(
                this, op, callback, url, deadline, limit);
        // A second request under an id that is still in flight is answered at once with code 2 and
        // is never scheduled; the first request keeps the entry.
        if (requests.putIfAbsent(op, task) != null) {
            NativeBridge.completeHttp(callback, 0, null,
                    "Duplicate HTTP operation", 2, 0);
            return;
        }
        // A request that races with close is still registered and run, but is flagged so that it
        // completes as cancelled.
        if (closed) {
            task.cancelled = true;
        }
        try {
            workers.execute(task);
        } catch (RejectedExecutionException ignored) {
            requests.remove(op, task);
            NativeBridge.completeHttp(callback, 0, null,
                    "HTTP adapter is closed", 9, 0);
        }
    }

    public void cancel(long op) {
        HttpRequestTask task = requests.get(op);
        if (task != null) {
            task.cancelled = true;
            HttpURLConnection connection = task.current;
            // The open connection is handed to cancelExecutor wrapped in a ConnectionTask, so the
            // caller does not do that work itself.
            if (connection != null) {
                try {
                    cancelExecutor.execute(
                            new ConnectionTask(13, connection));
                } catch (RejectedExecutionException ignored) { }
            }
        }
    }

    @Override
    public void close() {
        // The flag is set before cancelling, so start calls that arrive during close mark their
        // tasks cancelled.
        closed = true;
        for (Long operation : requests.keySet()) {
            cancel(operation);
        }
        // shutdown rather than shutdownNow lets tasks that are already queued run and report their
        // cancellation through completeHttp.
        workers.shutdown();
        cancelExecutor.shutdown();
    }

    /** Parses a Retry-After header (seconds or HTTP date) into milliseconds, capped at ten minutes. */
    public static long parseRetryAfter(String value) {
        if (value == null) return 0;
        try {
            // Whole seconds are capped at 600 and converted: "120" gives 120000, "900" gives
            // 600000, and zero or negative values give 0.
            long seconds = Long.parseLong(value.trim());
            return seconds <= 0 ? 0 : Math.min(seconds, 600) * 1000;
        } catch (NumberFormatException ignored) {
            try {
                // Anything that is not an integer is tried as an RFC 1123 date, and the time until
                // that date is clamped to between 0 and 600000 ms; an unparseable value gives 0.
                long epoch = ZonedDateTime.parse(value,
                        DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
                return Math.max(0, Math.min(600000, epoch - System.currentTimeMillis()));
            } catch (RuntimeException ignoredDate) {
                return 0;
            }
        }
    }
}
