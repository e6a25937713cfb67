/*
 * Calls Gson, Okio, Compose animation, snapshot, lifecycle and saveable-state helpers directly and
 * checks their answers against the libraries they work with. A parameterized type is compared with
 * Gson's TypeToken, a sink stream with a byte array, and a spring spec with Compose's vectorized
 * animation. A reflective method registry is tried on a small observer class. The saveable test
 * keeps one registry across updates to see which key holds the value after each.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import okio.Okio;
import okio.RealBufferedSink;
import org.junit.Test;

/** The library helpers answer right on direct calls. */
public class LibraryHelpersTest {

    /**
     * A non-static inner class, so using it as a type with no owner is refused.
     */
    class Inner {
    }

    @Test
    public void parameterizedTypeMatchesGsonsAndRejectsBadArguments() {
        // A null owner with Map and two type arguments. Gson's TypeToken must build an equal type
        // with the same hash, so either can be used where the other is expected.
        ParameterizedTypeImpl type = new ParameterizedTypeImpl(null, Map.class, String.class, Integer.class);
        assertEquals("java.util.Map<java.lang.String, java.lang.Integer>", type.toString());
        assertEquals(type, TypeToken.getParameterized(Map.class, String.class, Integer.class).getType());
        assertEquals(TypeToken.getParameterized(Map.class, String.class, Integer.class).getType().hashCode(), type.hashCode());
        // A primitive type argument is refused.
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, List.class, int.class));
        assertThrows(IllegalArgumentException.class, () -> new ParameterizedTypeImpl(null, Inner.class));
    }

    @Test
    public void nullableDelegateAdapterSkipsOrDelegates() throws Exception {
        Gson gson = new Gson();
        TypeToken<List<Integer>> token = new TypeToken<List<Integer>>() {};
        // The reader is moved inside the outer array, so the next value is exactly the nested
        // [1,2].
        JsonReader skipped = new JsonReader(new StringReader("[[1,2],3]"));
        skipped.beginArray();
        // With the first flag set, reading skips the whole value and answers null. The reader is
        // then positioned at 3.
        assertNull(new NullableDelegateAdapter(Excluder.DEFAULT, true, false, gson, token).read(skipped));
        assertEquals(3, skipped.nextInt());

        // With the flags swapped, reads go to Gson's own List<Integer> adapter, while writes emit
        // null whatever the value.
        NullableDelegateAdapter adapter = new NullableDelegateAdapter(Excluder.DEFAULT, false, true, gson, token);
        assertEquals(Arrays.asList(1, 2), adapter.read(new JsonReader(new StringReader("[1,2]"))));
        StringWriter out = new StringWriter();
        adapter.write(new JsonWriter(out), Arrays.asList(1, 2));
        assertEquals("null", out.toString());
        // A string where an Integer is expected fails inside the delegate with Gson's syntax
        // error.
        assertThrows(com.google.gson.JsonSyntaxException.class, () -> adapter.read(new JsonReader(new StringReader("[\"x\"]"))));
    }

    @Test
    public void sinkOutputStreamWritesThroughAndRefusesAfterClose() throws Exception {
        ByteArrayOutputStream target = new ByteArrayOutputStream();
        // Wraps a buffered sink over a ByteArrayOutputStream. Bytes reach the target only after
        // the flush.
        RealBufferedSinkOutputStream stream = new RealBufferedSinkOutputStream(new RealBufferedSink(Okio.sink(target)));
        // A single int write keeps only its low byte, here the 'o'.
        stream.write('o');
        stream.write("kay".getBytes(), 0, 3);
        stream.flush();
        assertEquals("okay", target.toString());
        stream.close();
        // A flush after close is not an error, but a write after close throws
        // IllegalStateException.
        stream.flush();
        assertThrows(IllegalStateException.class, () -> stream.write(1));
    }

    @Test
    public void comparatorsAndVersions() {
        // Strings compare as plain Comparable values, so "a10" sorts before "a9" because the
        // character '1' is less than '9'.
        assertTrue(NaturalOrderComparator.ASCENDING.compare("a10", "a9") < 0);
        assertTrue(NaturalOrderComparator.DESCENDING.compare(1, 2) > 0);
        // Reversing the descending comparator gives a value equal to the ascending one.
        assertEquals(NaturalOrderComparator.ASCENDING, NaturalOrderComparator.DESCENDING.reversed());
        // A null argument throws instead of being ordered first or last.
        assertThrows(NullPointerException.class, () -> NaturalOrderComparator.ASCENDING.compare(null, 1));

        assertEquals("HTTP/1.1", ProtocolVersion.HTTP_1_1.toString());
        assertEquals(ProtocolVersion.HTTP_2_0, new ProtocolVersion(2, 0, "HTTP"));
        // The hash folds the protocol name, the major and the minor with factor 31: (h("HTTP") *
        // 31 + 2) * 31 + 0 for version 2.0.
        assertEquals(("HTTP".hashCode() * 31 + 2) * 31, ProtocolVersion.HTTP_2_0.hashCode());
        // Constants with different protocol names are not equal.
        assertTrue(!ProtocolVersion.HTTP_3_0.equals(ProtocolVersion.SPDY_3));

        ReflectiveCurveTo curve = new ReflectiveCurveTo(1f, 2f, 3f, 4f);
        assertEquals("ReflectiveCurveTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0)", curve.toString());
        // hashCode folds the four floats in order with factor 31, the way a Kotlin data class
        // does.
        assertEquals(((Float.hashCode(1f) * 31 + Float.hashCode(2f)) * 31 + Float.hashCode(3f)) * 31 + Float.hashCode(4f), curve.hashCode());
        // The toString of PackedPointerData prints the name IndirectPointerEventData along with
        // its packed value.
        assertEquals("IndirectPointerEventData(packedValue=7)", new PackedPointerData(7).toString());
    }

    @Test
    public void cacheControlDirectivesAreParsedUpToAQuoteLeftOpen() {
        // The private directive opens a quote that never closes. Parsing must still give
        // max-age=60 and the private flag rather than fail.
        CacheDirectives directives = ComposeUtils2.parseCacheControl(okhttp3.Headers.of("Cache-Control", "max-age=60, private=\"set-cookie"));
        assertEquals(60, directives.maxAgeSeconds);
        assertTrue(directives.isPrivate);
    }

    @Test
    public void springSpecVectorizesToARealSpring() {
        // The one-argument form equals the three-argument one with 1.0 and 1500 placed before the
        // given 0.01.
        SpringAnimationSpec spring = new SpringAnimationSpec(0.01f);
        assertEquals(new SpringAnimationSpec(1.0f, 1500.0f, 0.01f), spring);
        // The hash folds 0.01, then 1.0, then 1500, with factor 31.
        assertEquals(Float.hashCode(1500f) + (Float.hashCode(0.01f) * 31 + Float.hashCode(1f)) * 31, spring.hashCode());
        // vectorize gives Compose's own spring for a single float, so its duration and values come
        // from the library.
        VectorizedFiniteAnimationSpec real = spring.vectorize(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE));
        AnimationVector1D from = new AnimationVector1D(0f);
        AnimationVector1D to = new AnimationVector1D(100f);
        long nanos = real.getDurationNanos(from, to, new AnimationVector1D(0f));
        assertTrue(nanos > 0);
        // At its reported duration the spring has settled within 0.05 of the target 100.
        assertEquals(100f, ((AnimationVector1D) real.getValueFromNanos(nanos, from, to, new AnimationVector1D(0f))).getValue(), 0.05f);
        assertTrue(!spring.equals(new SpringAnimationSpec(0.5f, 1500.0f, 0.01f)));
    }

    @Test
    public void frameTimeInMillisAndNewReadonlySnapshots() {
        Object[] seen = new Object[1];
        Function1<Object, Object> record = value -> seen[0] = value;
        // Kind 1 turns frame nanoseconds into whole milliseconds. 2,500,000 ns becomes 2 ms
        // because integer division drops the fraction.
        new TimestampMapper(1, record).invoke(2_500_000L);
        assertEquals(2L, seen[0]);

        // Kind 0 opens a new read-only snapshot on each call. The second snapshot's id is one more
        // than the first's, since no other snapshot is made in between.
        ReadonlySnapshot first = (ReadonlySnapshot) new TimestampMapper(0, record).invoke(SnapshotIdSet.Companion.getEMPTY());
        ReadonlySnapshot second = (ReadonlySnapshot) new TimestampMapper(0, record).invoke(SnapshotIdSet.Companion.getEMPTY());
        assertEquals(first.getSnapshotId() + 1, second.getSnapshotId());
        // Both snapshots are disposed so they do not stay open in the global snapshot state.
        first.dispose();
        second.dispose();
    }

    /**
     * The public methods take nothing, an owner, or an owner and an event, matching call kinds 0,
     * 1 and 2 below. fails throws, to check how errors come back.
     */
    public static class Observer {
        final List<String> calls = new ArrayList<>();

        public void none() {
            calls.add("none");
        }

        public void owner(LifecycleOwner owner) {
            calls.add("owner");
        }

        public void both(LifecycleOwner owner, Lifecycle.Event event) {
            calls.add("both " + event);
        }

        public void fails() {
            throw new IllegalStateException("observer broke");
        }
    }

    @Test
    public void lifecycleObserverMethodsAreGroupedAndCalledLastFirst() throws Exception {
        // Method references are keyed with their call kind. The registry groups them by lifecycle
        // event.
        HashMap<MethodReference, Lifecycle.Event> methods = new HashMap<>();
        methods.put(new MethodReference(0, Observer.class.getMethod("none")), Lifecycle.Event.ON_START);
        methods.put(new MethodReference(1, Observer.class.getMethod("owner", LifecycleOwner.class)), Lifecycle.Event.ON_START);
        methods.put(new MethodReference(2, Observer.class.getMethod("both", LifecycleOwner.class, Lifecycle.Event.class)), Lifecycle.Event.ON_STOP);
        methods.put(new MethodReference(0, Observer.class.getMethod("fails")), Lifecycle.Event.ON_DESTROY);
        ObserverRegistry registry = new ObserverRegistry(methods);
        Observer target = new Observer();
        LifecycleOwner owner = () -> null;
        // Two methods are registered for ON_START. safeInvoke calls them from the end of the list
        // back to the start, so starts[1] is recorded before starts[0].
        List starts = (List) registry.eventObservers.get(Lifecycle.Event.ON_START);
        ObserverRegistry.safeInvoke(starts, owner, Lifecycle.Event.ON_START, target);
        ObserverRegistry.safeInvoke((List) registry.eventObservers.get(Lifecycle.Event.ON_STOP), owner, Lifecycle.Event.ON_STOP, target);
        assertEquals(2, starts.size());
        assertEquals(Arrays.asList(((MethodReference) starts.get(1)).mMethod.getName(), ((MethodReference) starts.get(0)).mMethod.getName(), "both ON_STOP"), target.calls);
        // A throwing observer method comes out as a RuntimeException whose cause is the method's
        // own exception.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> ObserverRegistry.safeInvoke(
                (List) registry.eventObservers.get(Lifecycle.Event.ON_DESTROY), owner, Lifecycle.Event.ON_DESTROY, target));
        assertEquals("observer broke", failure.getCause().getMessage());
    }

    @Test
    public void saveableReRegistersOnlyWhenItsKeyOrRegistryChanges() {
        // A registry with nothing restored that accepts every value as saveable.
        SaveableStateRegistry registry = SaveableStateRegistryKt.SaveableStateRegistry(null, value -> true);
        SaveableHolder holder = new SaveableHolder(SaverKt.autoSaver(), registry, "a", 1, new Object[0]);
        // Registers the value 1 under key a before the updates below.
        holder.register();
        // Same key and registry with the new value 2, so saving returns 2 under a.
        new StateUpdateAction(holder, SaverKt.autoSaver(), registry, "a", 2, new Object[0]).invoke();
        assertEquals(Arrays.asList(2), registry.performSave().get("a"));
        // A new key moves the registration: b holds 3 and a is no longer saved.
        new StateUpdateAction(holder, SaverKt.autoSaver(), registry, "b", 3, new Object[0]).invoke();
        Map<String, List<Object>> saved = registry.performSave();
        assertEquals(Arrays.asList(3), saved.get("b"));
        assertTrue(!saved.containsKey("a"));
        assertThrows(IllegalArgumentException.class, () -> {
            holder.payload = null;
            registry.performSave();
        });
    }
}
