package unnamed;

public final class ParcelQuoteSerializer implements ParcelSerializer {
    public static final ParcelQuoteSerializer INSTANCE = new ParcelQuoteSerializer();
    private static final Descriptor descriptor;

    static {
        // Element order defines the indices: 0 id, 1 totalMinor, 2 expiresAt. Decode, encode and
        // childSerializers must use the same indices.
        ClassDescriptorBuilder builder = new ClassDescriptorBuilder("com.kargobora.shared.marketplace.ParcelQuote", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("totalMinor", false);
        builder.addElement("expiresAt", false);
        descriptor = builder;
    }

    @Override // unnamed.ParcelSerializer
    public final Object deserialize(ValueDecoder decoder) {
        Descriptor desc = descriptor;
        StructureDecoder structure = decoder.beginStructure(desc);
        String id = null;
        long totalMinor = 0;
        boolean reading = true;
        String expiresAt = null;
        // Bits record which fields arrived: 1 id, 2 totalMinor, 4 expiresAt. For example, id and
        // expiresAt alone give 5.
        int seenMask = 0;
        while (reading) {
            int index = structure.decodeElementIndex(desc);
            // An index of -1 ends the structure.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            expiresAt = structure.decodeString(desc, 2);
                            seenMask |= 4;
                        } else {
                            // An unknown index is passed to Log2.unknownField and the method
                            // returns null without ending the structure.
                            Log2.unknownField(index);
                            return null;
                        }
                    } else {
                        totalMinor = structure.decodeLong(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = structure.decodeString(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        structure.endStructure(desc);
        // Fields that never arrived keep null or 0. The mask travels with them into the
        // constructor.
        return new ParcelQuote(seenMask, id, totalMinor, expiresAt);
    }

    @Override // unnamed.ParcelSerializer
    public final ValueSerializer[] childSerializers() {
        // Slot order matches the element indices in the descriptor.
        ValueSerializer[] serializers = new ValueSerializer[3];
        StringCodec stringCodec = StringCodec.INSTANCE;
        serializers[0] = stringCodec;
        serializers[1] = LongCodec.INSTANCE;
        serializers[2] = stringCodec;
        return serializers;
    }

    @Override // unnamed.ParcelSerializer
    public final void serialize(ValueEncoder encoder, Object value) {
        ParcelQuote quote = (ParcelQuote) value;
        Descriptor desc = descriptor;
        StructureEncoder structure = encoder.beginStructure(desc);
        String id = quote.id;
        structure.encodeString(desc, 0, id);
        structure.encodeLong(desc, 1, quote.totalMinor);
        structure.encodeString(desc, 2, quote.expiresAt);
        structure.endStructure(desc);
    }

    @Override // unnamed.ParcelSerializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
