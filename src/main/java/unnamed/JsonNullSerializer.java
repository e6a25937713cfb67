/*
 * Reads and writes JsonNull as the JSON null literal, requiring a JSON decoder or encoder in both
 * directions and rejecting any other value while decoding.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {

    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    /**
     * Describes the type as an enum kind named kotlinx.serialization.json.JsonNull with no
     * elements; the builder lambda adds nothing.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Only checks the decoder; the returned JSON decoder is unused.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // Only a null literal is accepted. A non-null mark means some other value follows, which
        // throws JsonDecodingException.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((JsonNull) value).getClass();
        // Before this, the cast throws ClassCastException for a value that is not JsonNull, and
        // getClass throws NullPointerException for null.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // Only a JsonNull passes the cast, and the encoder always receives a null.
        encoder.encodeNull();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
