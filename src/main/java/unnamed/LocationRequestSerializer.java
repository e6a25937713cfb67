/*
 * A kotlinx.serialization serializer for a request with three elements: a consent flag, a nested
 * location fix and an integer epoch. The descriptor and singleton are built once. deserialize
 * accepts the elements in whatever order the decoder reports and records which arrived as bits in
 * seen. That mask goes to the LocationRequest constructor along with the values. serialize always
 * writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocationRequestSerializer implements GeneratedSerializer {
    public static final LocationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LocationRequestSerializer serializer = new LocationRequestSerializer();
        INSTANCE = serializer;
        // The last argument is the element count. Each addElement passes false for isOptional, so
        // all three elements are required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.kargobora.shared.marketplace.LocationRequest", serializer, 3);
        generatedDescriptor.addElement("consent", false);
        generatedDescriptor.addElement("fix", false);
        generatedDescriptor.addElement("epoch", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        boolean consent = false;
        LocationFix fix = null;
        // The bits are 1 for consent, 2 for fix and 4 for epoch. An input with only consent and
        // epoch gives 5, and absent elements keep their defaults: false, null and 0.
        int seen = 0;
        int epoch = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                consent = composite.decodeBooleanElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // The previous fix is passed as the old value, so a fix element appearing twice is
                // decoded with the earlier one available.
                fix = composite.decodeSerializableElement(desc, 1, LocationFix.Companion.serializer(), fix);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 is an unknown element and stops decoding.
                    Errors.unknownField(index);
                    return null;
                }
                epoch = composite.decodeIntElement(desc, 2);
                seen |= 4;
            }
        }
        composite.endStructure(desc);
        return new LocationRequest(seen, consent, fix, epoch);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers are listed in descriptor index order: boolean, fix, int.
        return new KSerializer[]{BooleanSerializer.INSTANCE, LocationFix.Companion.serializer(), IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LocationRequest request = (LocationRequest) obj;
        // getClass throws NullPointerException for a null object before anything is written.
        request.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeBooleanElement(desc, 0, request.consent);
        composite.encodeSerializableElement(desc, 1, LocationFix.Companion.serializer(), request.fix);
        composite.encodeIntElement(desc, 2, request.epoch);
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
