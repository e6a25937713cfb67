/*
 * Converts a JsonArray to and from a JSON list whose entries each go through
 * JsonElementSerializer. Both directions first check that the codec is a JSON one; decoding
 * delegates to the library's list serializer, while encoding opens the list structure and writes
 * it element by element.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Serializer for a {@link JsonArray}, writing each entry with {@link JsonElementSerializer}.
 */
public final class ElementListSerializer implements KSerializer {

    public static final ElementListSerializer INSTANCE = new ElementListSerializer();

    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        // The result is ignored; the call only fails when the decoder is not a JSON decoder.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElementSerializer serializer = JsonElementSerializer.INSTANCE;
        // Decodes a list of JsonElementSerializer entries and wraps that list in a JsonArray.
        return new JsonArray((List) BuiltinSerializersKt.ListSerializer(serializer).deserialize(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonArray list = (JsonArray) value;
        // A null value throws NullPointerException here.
        list.getClass();
        JsonElementSerializersKt.asJsonEncoder(encoder);
        KSerializer serializer = JsonElementSerializer.INSTANCE;
        // The structure is described as an ArrayList of elements, not with the descriptor field,
        // which comes from JsonArraySerializer.
        SerialDescriptor listDescriptor = new ArrayListClassDesc(Objects.requireNonNull(serializer.getDescriptor()));
        int size = list.size();
        CompositeEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = list.iterator();
        int index = 0;
        // Indices run from 0 to size - 1 in iteration order; an empty array only opens and closes
        // the structure.
        while (index < size) {
            composite.encodeSerializableElement(listDescriptor, index, serializer, iterator.next());
            index++;
        }
        composite.endStructure(listDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
