package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Serializer for an {@link ElementList}, writing each entry with {@link ElementSerializer}.
 */
public final class ElementListSerializer implements ValueSerializer {

    public static final ElementListSerializer INSTANCE = new ElementListSerializer();

    public static final ElementListDescriptor descriptor = ElementListDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ComposableLambdas.verifyDecoder(decoder);
        ElementSerializer serializer = ElementSerializer.INSTANCE;
        // Decodes a list of ElementSerializer entries and wraps that list in an ElementList.
        return new ElementList((List) new CollectionSerializer(serializer, 0).decode(decoder));
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        ElementList list = (ElementList) value;
        // A null list throws here, before anything is written to the encoder.
        list.getClass();
        ComposableLambdas.verifyEncoder(encoder);
        ValueSerializer serializer = ElementSerializer.INSTANCE;
        CollectionDescriptor listDescriptor = new CollectionDescriptor(Objects.requireNonNull(serializer.getDescriptor()), 1);
        int size = list.size();
        CompositeWriter composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = list.iterator();
        int index = 0;
        // Size is read once, and each index takes exactly one iterator entry, so element positions
        // match the iteration order.
        while (index < size) {
            composite.encodeElement(listDescriptor, index, serializer, iterator.next());
            index++;
        }
        composite.endStructure(listDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
