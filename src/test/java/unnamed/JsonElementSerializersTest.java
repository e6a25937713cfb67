/*
 * Runs JsonNullSerializer and ElementListSerializer through kotlinx Json.Default on small JSON
 * strings, checking both directions and the exceptions on wrong input. It also drives
 * AbstractValueDecoder through a test subclass that serves numbers from a queue. That decoder
 * reads a Pair through kotlinx's built-in serializers, and is then asked for a String it cannot
 * serve.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.List;
import kotlin.Pair;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import org.junit.Test;

/** The kotlinx JSON element serializers (JsonNullSerializer, ElementListSerializer) on sample JSON, through a real Json;
 *  AbstractValueDecoder under kotlinx's own serializers. */
public class JsonElementSerializersTest {
    private final Json json = Json.Default;

    @Test
    public void nullSerializerAcceptsOnlyTheNullLiteral() {
        // Decoding null yields the shared JsonNull singleton, so the check is for identity, not
        // only equality.
        assertSame(JsonNull.INSTANCE, json.decodeFromString(JsonNullSerializer.INSTANCE, "null"));
        assertEquals("null", json.encodeToString(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE));
        // Any token other than the null literal, here the number 1, is refused with exactly this
        // message.
        SerializationException e = assertThrows(SerializationException.class, () -> json.decodeFromString(JsonNullSerializer.INSTANCE, "1"));
        assertEquals("Expected 'null' literal", e.getMessage());
    }

    @Test
    public void arraySerializerRoundTripsMixedElements() {
        // The array mixes a number, a string, null and a nested array, so each element kind is
        // decoded into its own JsonElement form.
        JsonArray array = (JsonArray) json.decodeFromString(ElementListSerializer.INSTANCE, "[1, \"a\", null, [true]]");
        assertEquals(4, array.size());
        assertSame(JsonNull.INSTANCE, array.get(2));
        // Encoding drops the spaces of the input and gives the compact form.
        assertEquals("[1,\"a\",null,[true]]", json.encodeToString(ElementListSerializer.INSTANCE, array));
        // The descriptor carries JsonArray's own serial name.
        assertEquals("kotlinx.serialization.json.JsonArray", ElementListSerializer.INSTANCE.getDescriptor().getSerialName());
        // An object where an array is expected is refused.
        assertThrows(SerializationException.class, () -> json.decodeFromString(ElementListSerializer.INSTANCE, "{\"a\": 1}"));
    }

    /** A decoder over the numbers given, read in order, as a subclass of AbstractValueDecoder reads them. */
    static final class NumberDecoder extends AbstractValueDecoder {
        /**
         * Numbers are taken from the front of the queue, so the order given to the constructor is
         * the order of the decode calls.
         */
        private final ArrayDeque<Number> numbers;
        NumberDecoder(Number... numbers) { this.numbers = new ArrayDeque<>(List.of(numbers)); }
        /**
         * Each typed read pops one number and narrows it to the requested type. A read on an empty
         * queue throws NoSuchElementException from ArrayDeque.pop.
         */
        @Override public long decodeLong() { return numbers.pop().longValue(); }
        @Override public int decodeInt() { return numbers.pop().intValue(); }
        @Override public byte decodeByte() { return numbers.pop().byteValue(); }
        @Override public short decodeShort() { return numbers.pop().shortValue(); }
        /**
         * Sequential decoding has a structure's elements read in descriptor order, so
         * decodeElementIndex should never be reached. It throws to prove that.
         */
        @Override public boolean decodeSequentially() { return true; }
        @Override public int decodeElementIndex(SerialDescriptor descriptor) { throw new AssertionError("sequential"); }
        /**
         * An empty module, so no contextual or polymorphic serializers are available.
         */
        @Override public SerializersModule getSerializersModule() { return SerializersModuleBuildersKt.EmptySerializersModule(); }
    }

    @Test
    public void abstractDecoderReadsNumbersItselfAndRefusesUntypedValues() {
        // PairSerializer reads its first element with the Long serializer and its second with the
        // Int serializer, popping 7 and then 3.
        Pair<?, ?> pair = new NumberDecoder(7L, 3).decodeSerializableValue(BuiltinSerializersKt.PairSerializer(
                BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE)));
        assertEquals(new Pair<>(7L, 3), pair);
        // The String serializer calls decodeString, which NumberDecoder does not override.
        // AbstractValueDecoder's fallback for an untyped value then throws.
        SerializationException e = assertThrows(SerializationException.class,
                () -> new NumberDecoder().decodeSerializableValue(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        // The message names the class the way Kotlin prints a class reference when full reflection
        // is missing, hence the text in parentheses.
        assertTrue(e.getMessage().endsWith("NumberDecoder (Kotlin reflection is not available) can't retrieve untyped values"));
    }
}
