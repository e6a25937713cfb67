/*
 * Exercises AtomicAdapter in two ways. First, its FACTORY is registered on a Gson that round-trips
 * a Timestamp. Second, direct instances are built over Gson's own Long and String adapters, with a
 * number choosing the kind. The direct instances are driven with JSON strings and values through
 * fromJson and toJson.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Timestamp;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import org.junit.Test;

/** The Gson adapters (AtomicAdapter) on sample JSON, through a real Gson. */
public class GsonAdaptersTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(AtomicAdapter.FACTORY).create();
    /**
     * Judging by the tests below, kind 1 reads a single long as an AtomicLong, kind 2 reads a JSON
     * array of longs as an AtomicLongArray, and kind 7 wraps the String adapter and answers null
     * itself.
     */
    private final AtomicAdapter atomicLong = new AtomicAdapter(gson.getAdapter(Long.class), 1);
    private final AtomicAdapter longArray = new AtomicAdapter(gson.getAdapter(Long.class), 2);
    private final AtomicAdapter nullSafe = new AtomicAdapter(gson.getAdapter(String.class), 7);

    @Test
    public void timestampFactoryRoundTripsThroughTheDateAdapter() {
        // The value read back must be a Timestamp, not a plain Date, and must hold the same
        // millisecond time.
        Timestamp stamp = new Timestamp(1_700_000_000_000L);
        Object back = gson.fromJson(gson.toJson(stamp), Timestamp.class);
        assertEquals(Timestamp.class, back.getClass());
        assertEquals(stamp.getTime(), ((Timestamp) back).getTime());
        assertNull(gson.fromJson("null", Timestamp.class));
        // JSON null reads as Java null, while text that is not a date fails as a
        // JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"not a date\"", Timestamp.class));
    }

    @Test
    public void atomicLongsAndArrays() throws Exception {
        assertEquals(42L, ((AtomicLong) atomicLong.fromJson("42")).get());
        assertEquals("7", atomicLong.toJson(new AtomicLong(7)));
        AtomicLongArray array = (AtomicLongArray) longArray.fromJson("[1, 2, 30]");
        assertEquals("[1, 2, 30]", array.toString());
        // Writing uses the compact form without spaces, unlike AtomicLongArray.toString().
        assertEquals("[1,2,30]", longArray.toJson(array));
        // A bare number where an array is expected fails with IllegalStateException, the exception
        // Gson's reader throws on a wrong token, rather than a syntax error.
        assertThrows(IllegalStateException.class, () -> longArray.fromJson("5"));
    }

    @Test
    public void nullSafeKindHandlesNullItself() throws Exception {
        assertNull(nullSafe.fromJson("null"));
        assertEquals("\"a\"", nullSafe.toJson("a"));
        assertEquals("null", nullSafe.toJson(null));
    }
}
