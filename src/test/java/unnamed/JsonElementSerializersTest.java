package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import org.junit.Test;

/** The kotlinx JSON element serializers (JsonNullSerializer, ElementListSerializer) on sample JSON, through a real Json. */
public class JsonElementSerializersTest {
    private final Json json = Json.Default;

    @Test
    public void nullSerializerAcceptsOnlyTheNullLiteral() {
        assertSame(JsonNull.INSTANCE, json.decodeFromString(JsonNullSerializer.INSTANCE, "null"));
        assertEquals("null", json.encodeToString(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE));
        SerializationException e = assertThrows(SerializationException.class, () -> json.decodeFromString(JsonNullSerializer.INSTANCE, "1"));
        assertEquals("Expected 'null' literal", e.getMessage());
    }

    @Test
    public void arraySerializerRoundTripsMixedElements() {
        JsonArray array = (JsonArray) json.decodeFromString(ElementListSerializer.INSTANCE, "[1, \"a\", null, [true]]");
        assertEquals(4, array.size());
        assertSame(JsonNull.INSTANCE, array.get(2));
        assertEquals("[1,\"a\",null,[true]]", json.encodeToString(ElementListSerializer.INSTANCE, array));
        assertEquals("kotlinx.serialization.json.JsonArray", ElementListSerializer.INSTANCE.getDescriptor().getSerialName());
        assertThrows(SerializationException.class, () -> json.decodeFromString(ElementListSerializer.INSTANCE, "{\"a\": 1}"));
    }
}
