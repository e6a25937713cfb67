// Stand-in: kotlinx.serialization's CompositeDecoder under the member and descriptor types AbstractValueDecoder
// implements (decodeElement = decodeInlineElement); the real CompositeDecoder's members hand on to them.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

public interface StructureDecoder extends CompositeDecoder {
    void endStructure(Descriptor descriptor);
    boolean decodeBooleanElement(Descriptor descriptor, int index);
    byte decodeByteElement(IndexedDescriptor descriptor, int index);
    char decodeCharElement(IndexedDescriptor descriptor, int index);
    short decodeShortElement(IndexedDescriptor descriptor, int index);
    int decodeIntElement(Descriptor descriptor, int index);
    long decodeLongElement(Descriptor descriptor, int index);
    float decodeFloatElement(IndexedDescriptor descriptor, int index);
    double decodeDoubleElement(Descriptor descriptor, int index);
    String decodeStringElement(Descriptor descriptor, int index);
    ValueDecoder decodeElement(IndexedDescriptor descriptor, int index);
    Object decodeSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);
    Object decodeNullableSerializableElement(Descriptor descriptor, int index, Deserializer deserializer, Object previousValue);

    @Override default void endStructure(SerialDescriptor d) { endStructure(new Descriptor(d)); }
    @Override default boolean decodeBooleanElement(SerialDescriptor d, int i) { return decodeBooleanElement(new Descriptor(d), i); }
    @Override default byte decodeByteElement(SerialDescriptor d, int i) { return decodeByteElement(new IndexedDescriptor(d), i); }
    @Override default char decodeCharElement(SerialDescriptor d, int i) { return decodeCharElement(new IndexedDescriptor(d), i); }
    @Override default short decodeShortElement(SerialDescriptor d, int i) { return decodeShortElement(new IndexedDescriptor(d), i); }
    @Override default int decodeIntElement(SerialDescriptor d, int i) { return decodeIntElement(new Descriptor(d), i); }
    @Override default long decodeLongElement(SerialDescriptor d, int i) { return decodeLongElement(new Descriptor(d), i); }
    @Override default float decodeFloatElement(SerialDescriptor d, int i) { return decodeFloatElement(new IndexedDescriptor(d), i); }
    @Override default double decodeDoubleElement(SerialDescriptor d, int i) { return decodeDoubleElement(new Descriptor(d), i); }
    @Override default String decodeStringElement(SerialDescriptor d, int i) { return decodeStringElement(new Descriptor(d), i); }
    @Override default Decoder decodeInlineElement(SerialDescriptor d, int i) { return decodeElement(new IndexedDescriptor(d), i); }

    @SuppressWarnings("unchecked")
    @Override default <T> T decodeSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) {
        return (T) decodeSerializableElement(new Descriptor(d), i, new Deserializer(s), previous);
    }

    @SuppressWarnings("unchecked")
    @Override default <T> T decodeNullableSerializableElement(SerialDescriptor d, int i, DeserializationStrategy<? extends T> s, T previous) {
        return (T) decodeNullableSerializableElement(new Descriptor(d), i, new Deserializer(s), previous);
    }
}
