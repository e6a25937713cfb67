/*
 * Runs NavigationEngine against an in-process HttpServer bound to a free loopback port and rebuilt
 * for each test. The server serves the routes RoutingStandIn registers, a /slow path that holds
 * requests until released and a /big path whose body is one byte over 1 MiB. Engine calls return
 * PendingCall objects; their futures are awaited for up to 20 seconds, and any failure is
 * unwrapped from ExecutionException so the engine's error code and message can be checked.
 */
package com.syvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BoraException;
import unnamed.PendingCall;
import unnamed.RouteData;
import unnamed.RouteMode;
import unnamed.RoutingStandIn;
import unnamed.SearchResult;

/** NavigationEngine with the native stand-in against the routing stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class NavigationEngineTest {
    /**
     * Holds every /slow request until stopServer counts the latch down. This lets a request stay
     * open while the engine closes.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RoutingStandIn.register(server);
        server.createContext("/slow/", exchange -> {
            // The wait ends after 20 seconds even if the latch is never released, and the exchange
            // is then closed without a response.
            try { release.await(20, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
            exchange.close();
        });
        server.createContext("/big/", exchange -> {
            // A length of 0 selects chunked transfer, so no size is announced before the body
            // arrives.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[1024 * 1024 + 1]);
            } catch (java.io.IOException ignored) { }
        });
        // A cached pool lets a held /slow handler run alongside other requests.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        // The latch is released first so that held handlers finish, and stop(0) then shuts the
        // server down without delay.
        release.countDown();
        server.stop(0);
    }

    private NavigationEngine engine(String search) {
        return new NavigationEngine(base + "/osrm/car", base + "/osrm/motorcycle", base + "/osrm/foot",
                base + search);
    }

    private static Throwable failure(PendingCall call) throws Exception {
        // Returns the exception the engine completed the future with.
        ExecutionException e = assertThrows(ExecutionException.class, () -> call.future.get(20, TimeUnit.SECONDS));
        return e.getCause();
    }

    @Test
    public void searchesAndRoutesThroughTheTransport() throws Exception {
        try (NavigationEngine engine = engine("/nominatim")) {
            engine.validateGeocodingOptions();
            SearchResult[] found = (SearchResult[]) engine.search("Westlands", -1.29, 36.82, false).future.get(20, TimeUnit.SECONDS);
            assertTrue(found.length >= 3);
            assertEquals("Westlands", found[0].name);
            assertEquals(-1.2676, found[0].latitude, 1e-9);
            PendingCall call = engine.route(-1.2676, 36.8108, -1.2864, 36.8172, RouteMode.FOOT);
            RouteData route = (RouteData) call.future.get(20, TimeUnit.SECONDS);
            // A foot route's duration is its distance divided by 5 km/h, which is 5/3.6 m/s,
            // within one second.
            assertEquals(route.distance / (5 / 3.6), route.duration, 1);
            assertTrue(route.distance > 2_700 && route.distance < 2_900);
            // The route just computed becomes the active route, looked up by the call's operation
            // id.
            assertEquals(call.operation, engine.getActiveRoute(call.operation).handle);
            Throwable outside = failure(engine.route(-1.40, 36.8108, -1.2864, 36.8172, RouteMode.CAR));
            assertEquals(3, ((BoraException) outside).code);
        }
    }

    @Test
    public void oversizedResponsesFailAndCloseFailsPendingCalls() throws Exception {
        try (NavigationEngine engine = engine("/big")) {
            BoraException tooLarge = (BoraException) failure(engine.search("Westlands", -1.29, 36.82, false));
            assertEquals(7, tooLarge.code);
            assertEquals("HTTP response exceeds request limit", tooLarge.getMessage());
        }
        NavigationEngine engine = engine("/slow");
        PendingCall pending = engine.search("Westlands", -1.29, 36.82, false);
        // Close runs while the /slow handler still holds the request. The pending search is
        // therefore failed by close itself, not by any response.
        engine.close();
        BoraException closed = (BoraException) failure(pending);
        assertEquals(9, closed.code);
        assertEquals("SyveNex is closed", closed.getMessage());
        assertThrows(IllegalStateException.class, engine::getSnapshot);
    }
}
