// Stand-in: kotlinx.serialization's Decoder under the member names AbstractValueDecoder implements (isNullable =
// decodeNotNullMark, decodeIntValue = decodeEnum, decodeInlineElement = decodeInline, readLong/readInt/readByte/
// readShort = decodeLong/decodeInt/decodeByte/decodeShort); the real Decoder's members hand on to them. decodeNull
// answers null, as kotlinx's AbstractDecoder does (a null mark is read by the caller).
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface ValueDecoder extends Decoder {
    boolean isNullable();

    int decodeIntValue(Descriptor descriptor);

    StructureDecoder beginStructure(Descriptor descriptor);

    ValueDecoder decodeInlineElement(Descriptor descriptor);

    long readLong();

    int readInt();

    byte readByte();

    short readShort();

    /** The value the deserializer reads from this decoder. */
    default Object decodeSerializableValue(Deserializer deserializer) {
        return deserializer.real.deserialize(this);
    }

    @Override default boolean decodeNotNullMark() { return isNullable(); }
    @Override default Void decodeNull() { return null; }
    @Override default int decodeEnum(SerialDescriptor descriptor) { return decodeIntValue(new Descriptor(descriptor)); }
    @Override default CompositeDecoder beginStructure(SerialDescriptor descriptor) { return beginStructure(new Descriptor(descriptor)); }
    @Override default Decoder decodeInline(SerialDescriptor descriptor) { return decodeInlineElement(new Descriptor(descriptor)); }
    @Override default long decodeLong() { return readLong(); }
    @Override default int decodeInt() { return readInt(); }
    @Override default byte decodeByte() { return readByte(); }
    @Override default short decodeShort() { return readShort(); }

    @SuppressWarnings("unchecked")
    @Override default <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        return (T) decodeSerializableValue(new Deserializer(deserializer));
    }
}
