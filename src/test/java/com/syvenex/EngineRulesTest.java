/*
 * Calls the engine's rule methods directly under Robolectric and asserts either their result or
 * the exception they throw. The rules covered are endpoint normalisation, Retry-After parsing,
 * host checks and request deadlines.
 */
package com.syvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.SocketTimeoutException;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.HostPolicy;

/** The engine's Java rules that need no native library. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
    @Test
    public void endpointsMustBePlainHttpBases() {
        assertEquals("http://127.0.0.1:18080/osrm/car",
                NavigationEngine.normalizeEndpoint("http://127.0.0.1:18080/osrm/car"));
        // Each rejected form breaks one rule: a non-HTTP scheme, user info, a query, a fragment, a
        // file URL or a relative path. All of them share one message.
        for (String bad : new String[] {"ftp://host/x", "http://user:pw@host/x", "https://host/x?a=1",
                "https://host/x#top", "file:///tmp/x", "/relative"}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> NavigationEngine.normalizeEndpoint(bad));
            assertEquals("Use an HTTP(S) base endpoint without credentials, query or fragment", e.getMessage());
        }
    }

    @Test
    public void retryAfterIsSecondsOrDateCappedAtTenMinutes() {
        assertEquals(0, HttpTransport.parseRetryAfter(null));
        // Seconds are trimmed and scaled to milliseconds, so " 120 " gives 120 000. A value of
        // 9999 seconds is capped at 600 000 ms, and negative or non-numeric text gives 0.
        assertEquals(120_000, HttpTransport.parseRetryAfter(" 120 "));
        assertEquals(600_000, HttpTransport.parseRetryAfter("9999"));
        assertEquals(0, HttpTransport.parseRetryAfter("-5"));
        assertEquals(0, HttpTransport.parseRetryAfter("soon"));
        String inMinute = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now().plusSeconds(60));
        long millis = HttpTransport.parseRetryAfter(inMinute);
        // A date is measured from now at whole-second precision, so one a minute ahead yields
        // slightly under 60 000 ms.
        assertTrue(millis > 50_000 && millis <= 60_000);
        String inHour = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now().plusHours(1));
        assertEquals(600_000, HttpTransport.parseRetryAfter(inHour));
        String past = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now().minusHours(1));
        assertEquals(0, HttpTransport.parseRetryAfter(past));
    }

    @Test
    public void hostPolicyTakesNamesAndAddressesOnly() {
        HostPolicy policy = new HostPolicy();
        // A literal IPv4 address, a bare name, a dotted name and a bracketed IPv6 literal pass.
        // Null, empty, underscore, leading-hyphen, empty-label and whitespace hosts fail.
        for (String host : new String[] {"127.0.0.1", "localhost", "tiles.example.co.ke", "[::1]"}) {
            assertTrue(host, policy.test(host));
        }
        for (String host : new String[] {null, "", "bad_host", "-lead.example", "a..b", "x y"}) {
            assertFalse(host, policy.test(host));
        }
    }

    @Test
    public void deadlineCountsFromCreationAndCancelStopsAtOnce() throws Exception {
        HttpRequestTask task = new HttpRequestTask(null, 1, 1, "http://127.0.0.1/", 10_000, 100);
        // The deadline starts at construction: with a 10 000 ms budget and the shadow clock moved
        // 2 500 ms, 7 500 ms remain. Once the full budget has elapsed, remaining throws.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_500));
        assertEquals(7_500, task.remaining());
        ShadowSystemClock.advanceBy(Duration.ofMillis(7_500));
        assertThrows(SocketTimeoutException.class, task::remaining);
        HttpRequestTask cancelled = new HttpRequestTask(null, 2, 2, "http://127.0.0.1/", 10_000, 100);
        // Cancellation makes remaining throw before any time has passed.
        cancelled.cancelled = true;
        assertThrows(RuntimeException.class, cancelled::remaining);
    }
}
