/*
 * Serializes a quote with three required fields, id, totalMinor and expiresAt, through
 * kotlinx.serialization. The static descriptor fixes field indexes 0 to 2, and deserialize,
 * serialize and childSerializers all follow that order. deserialize loops over element indexes,
 * fills each field, records a bitmask of the fields seen, and passes that mask to the ParcelQuote
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ParcelQuoteSerializer implements GeneratedSerializer {
    public static final ParcelQuoteSerializer INSTANCE = new ParcelQuoteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must equal the number of addElement calls below, and false marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.kargobora.shared.marketplace.ParcelQuote", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("totalMinor", false);
        builder.addElement("expiresAt", false);
        descriptor = builder;
    }

    @Override // unnamed.ParcelSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String id = null;
        // Fields that are never read keep these defaults: null strings and a zero total.
        long totalMinor = 0;
        boolean reading = true;
        String expiresAt = null;
        // Bit 1 marks id, bit 2 totalMinor and bit 4 expiresAt. For example, input with only id
        // and expiresAt gives a mask of 5.
        int seenMask = 0;
        while (reading) {
            // The loop ends when decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE.
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            expiresAt = structure.decodeStringElement(desc, 2);
                            seenMask |= 4;
                        } else {
                            // Any other index is reported to unknownField, and the method returns
                            // before endStructure.
                            Log2.unknownField(index);
                            return null;
                        }
                    } else {
                        totalMinor = structure.decodeLongElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = structure.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structure.endStructure(desc);
        return new ParcelQuote(seenMask, id, totalMinor, expiresAt);
    }

    @Override // unnamed.ParcelSerializer
    public final KSerializer[] childSerializers() {
        // The order here must match the descriptor's indexes: string, long, string.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        serializers[0] = stringCodec;
        serializers[1] = LongSerializer.INSTANCE;
        serializers[2] = stringCodec;
        return serializers;
    }

    @Override // unnamed.ParcelSerializer
    public final void serialize(Encoder encoder, Object value) {
        ParcelQuote quote = (ParcelQuote) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        String id = quote.id;
        // Every field is written in descriptor order; none is skipped for holding a default.
        structure.encodeStringElement(desc, 0, id);
        structure.encodeLongElement(desc, 1, quote.totalMinor);
        structure.encodeStringElement(desc, 2, quote.expiresAt);
        structure.endStructure(desc);
    }

    @Override // unnamed.ParcelSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
