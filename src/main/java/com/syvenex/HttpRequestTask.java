/*
 * Performs one HTTP GET on a worker thread and reports the outcome to native code through
 * NativeBridge.completeHttp in its finally block, so every run reports exactly once. The time
 * budget counts from construction, and remaining() is checked before connecting, after the headers
 * arrive and around every read. HttpTransport.cancel sets cancelled and reads current from another
 * thread, which is why both fields are volatile.
 */
package com.syvenex;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import unnamed.Log2;

public final class HttpRequestTask implements Runnable {
    public final HttpTransport transport;
    public final long op;
    public final String url;
    /**
     * Budget in milliseconds measured from start, not an absolute time, so time spent queued in
     * the worker pool counts against it.
     */
    public final long deadline;
    /**
     * Largest body size, in bytes, that is accepted before the request fails with code 7.
     */
    public final long limit;
    public final long start = SystemClock.elapsedRealtimeNanos();
    public final long callback;
    public volatile HttpURLConnection current;
    public volatile boolean cancelled;

    public HttpRequestTask(HttpTransport transport, long op, long callback, String url,
                           long timeout, long limit) {
        this.transport = transport;
        this.op = op;
        this.callback = callback;
        this.url = url;
        deadline = timeout;
        this.limit = limit;
    }

    /** Milliseconds left before the request deadline. */
    public int remaining() throws SocketTimeoutException {
        if (cancelled) {
            Log2.cancellation("cancelled");
            return 0;
        }
        long elapsedMillis = (SystemClock.elapsedRealtimeNanos() - start) / 1_000_000L;
        long left = deadline - elapsedMillis;
        if (left <= 0) throw new SocketTimeoutException();
        return (int) Math.min(Integer.MAX_VALUE, left);
    }

    @Override
    public void run() {
        // Defaults describe a request that never got a response: status 0, no Retry-After delay,
        // no body and no error code.
        int status = 0;
        long retry = 0;
        int code = 0;
        String message = null;
        byte[] bytes = null;
        try {
            remaining();
            URL endpoint = new URL(url);
            // The scheme and the host policy are checked before any connection is opened.
            boolean allowed = ("https".equals(endpoint.getProtocol()) ||
                    "http".equals(endpoint.getProtocol())) &&
                            transport.hostPolicy.test(endpoint.getHost());
            if (!allowed) {
                throw new IOException("Network policy rejected endpoint");
            }
            current = (HttpURLConnection) endpoint.openConnection();
            // Redirects are not followed, so the request cannot move to a host that hostPolicy
            // never tested.
            current.setInstanceFollowRedirects(false);
            current.setConnectTimeout(remaining());
            current.setReadTimeout(remaining());
            // Asking for the identity encoding keeps the length checks below applied to the bytes
            // actually sent, not to a decompressed body.
            current.setRequestProperty("Accept-Encoding", "identity");
            current.setRequestProperty("User-Agent", "SyveNex-Android/0.1.0-dev");
            status = current.getResponseCode();
            // Retry-After is read for every status, so native code receives a delay even on error
            // responses.
            retry = HttpTransport.parseRetryAfter(current.getHeaderField("Retry-After"));
            remaining();
            // A status outside 2xx is passed to native code with code 0 and no body; native code
            // sees the failure only through the status.
            if (status < 200 || status >= 300) {
                code = 0;
                message = null;
            } else if (current.getContentLengthLong() > limit) {
                message = "HTTP response exceeds request limit";
                code = 7;
            } else {
                ByteArrayOutputStream output = new ByteArrayOutputStream(
                        (int) Math.max(32, Math.min(32 * 1024, current.getContentLengthLong())));
                try (InputStream input = current.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    while (true) {
                        // The read timeout is reset before every read, so no single read can wait
                        // past the overall deadline.
                        current.setReadTimeout(remaining());
                        int count = input.read(buffer);
                        remaining();
                        if (count < 0) break;
                        // The sum is taken as a long so it cannot overflow. For example, with
                        // limit 10000, 8192 bytes already buffered and 8192 just read, 16384
                        // exceeds the limit and the loop stops before writing.
                        if ((long) output.size() + count > limit) {
                            message = "HTTP response exceeds request limit";
                            code = 7;
                            break;
                        }
                        output.write(buffer, 0, count);
                    }
                }
                // A body cut short by the limit is discarded, so bytes stays null unless the whole
                // body was read.
                if (code == 0) {
                    bytes = output.toByteArray();
                }
            }
        } catch (SocketTimeoutException ignored) {
            code = 5;
            message = "HTTP request deadline exceeded";
        } catch (IOException | RuntimeException ignored) {
            code = 2;
            message = "HTTP transport failed";
        } finally {
            // Cleanup runs on every path, including failures before a connection existed, so
            // current may be null here.
            HttpURLConnection connection = current;
            if (connection != null) {
                try { connection.disconnect(); } catch (RuntimeException ignored) { }
            }
            current = null;
            // The two-argument remove deletes the entry only while it still maps to this task.
            transport.requests.remove(op, this);
            // Cancellation overrides whatever the request achieved, even a fully read body.
            if (cancelled) {
                message = "HTTP request cancelled";
                code = 4;
                bytes = null;
            }
            NativeBridge.completeHttp(callback, status, bytes, message, code, retry);
        }
    }
}
