/*
 * Converts a ParcelDelivery to and from kotlinx.serialization's structured form, using one
 * descriptor of 19 named elements built in the static block. The descriptor, childSerializers,
 * deserialize and serialize all depend on the same index order as NAMES. Indices 0–3, 9 and 17 are
 * plain strings, 4–6 are numbers, and 7, 8 and 15 are nullable nested objects. The remaining
 * indices are nullable strings. Deserialize records which indices it decoded in a bit mask that
 * goes to the constructor, while serialize writes all 19 elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** The serializer of {@link ParcelDelivery}: 19 elements in field order, the first seven required. */
public final class ParcelDeliverySerializer implements GeneratedSerializer<ParcelDelivery> {
    public static final ParcelDeliverySerializer INSTANCE = new ParcelDeliverySerializer();
    private static final String[] NAMES = {"id", "trackingNumber", "status", "paymentStatus", "totalMinor", "packageCount",
            "weightGrams", "pickup", "dropoff", "instructions", "customerId", "merchantId", "deliveryCode", "courierId",
            "courierName", "courierLocation", "courierUpdatedAt", "paymentMethod", "escrowStatus"};
    private static final SerialDescriptor descriptor;
    private static final KSerializer STOP = Stop.Companion.serializer();
    private static final KSerializer POINT = GeoPoint.Companion.serializer();

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.kargobora.shared.marketplace.ParcelDelivery", INSTANCE, NAMES.length);
        // The second argument is the optional flag, so indices 0 to 6 are required and indices 7
        // to 18 may be absent from the input.
        for (int i = 0; i < NAMES.length; i++) builder.addElement(NAMES[i], i >= 7);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The entries must follow NAMES index by index; for example, slot 4 (totalMinor) is the
        // LongSerializer and slot 15 (courierLocation) is the nullable GeoPoint serializer.
        KSerializer text = StringSerializer.INSTANCE, optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{text, text, text, text, LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(STOP), BuiltinSerializersKt.getNullable(STOP), text, optional, optional, optional, optional,
                optional, BuiltinSerializersKt.getNullable(POINT), optional, text, optional};
    }

    @Override
    public ParcelDelivery deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Each string-typed element is stored at its own element index; slots of numeric or nested
        // indices, and of absent elements, stay null.
        String[] strings = new String[NAMES.length];
        long totalMinor = 0;
        // Bit n of seen is set when element n is decoded; for example, decoding only id and status
        // gives 0b101, which is 5.
        int packageCount = 0, weightGrams = 0, seen = 0;
        Stop pickup = null, dropoff = null;
        GeoPoint courierLocation = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) break;
            // Numeric and nested indices are tested first, so the two broad string branches below
            // only catch 0–3, 9 and 17 (non-null) and 10–14, 16 and 18 (nullable).
            if (index == 4) totalMinor = input.decodeLongElement(descriptor, 4);
            else if (index == 5) packageCount = input.decodeIntElement(descriptor, 5);
            else if (index == 6) weightGrams = input.decodeIntElement(descriptor, 6);
            else if (index == 7) pickup = input.decodeNullableSerializableElement(descriptor, 7, STOP, pickup);
            else if (index == 8) dropoff = input.decodeNullableSerializableElement(descriptor, 8, STOP, dropoff);
            else if (index == 15) courierLocation = input.decodeNullableSerializableElement(descriptor, 15, POINT, courierLocation);
            else if (index <= 3 || index == 9 || index == 17) strings[index] = input.decodeStringElement(descriptor, index);
            else if (index < NAMES.length) strings[index] = input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, null);
            else {
                // An index beyond the 19 known elements logs it and yields null instead of a
                // ParcelDelivery.
                Log2.unknownField(index);
                return null;
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Absent optional elements keep their starting values (null strings and objects, zero
        // numbers), and the seen mask tells the constructor which elements were actually read.
        return new ParcelDelivery(seen, strings[0], strings[1], strings[2], strings[3], totalMinor, packageCount, weightGrams, pickup,
                dropoff, strings[9], strings[10], strings[11], strings[12], strings[13], strings[14], courierLocation, strings[16],
                strings[17], strings[18]);
    }

    @Override
    public void serialize(Encoder encoder, ParcelDelivery parcel) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, parcel.id);
        output.encodeStringElement(descriptor, 1, parcel.trackingNumber);
        output.encodeStringElement(descriptor, 2, parcel.status);
        output.encodeStringElement(descriptor, 3, parcel.paymentStatus);
        output.encodeLongElement(descriptor, 4, parcel.totalMinor);
        output.encodeIntElement(descriptor, 5, parcel.packageCount);
        output.encodeIntElement(descriptor, 6, parcel.weightGrams);
        output.encodeNullableSerializableElement(descriptor, 7, STOP, parcel.pickup);
        output.encodeNullableSerializableElement(descriptor, 8, STOP, parcel.dropoff);
        output.encodeStringElement(descriptor, 9, parcel.instructions);
        // These five nullable strings go to elements 10 + i, so courierId (i = 3) is written as
        // element 13.
        String[] optional = {parcel.customerId, parcel.merchantId, parcel.deliveryCode, parcel.courierId, parcel.courierName};
        for (int i = 0; i < optional.length; i++) output.encodeNullableSerializableElement(descriptor, 10 + i, StringSerializer.INSTANCE, optional[i]);
        output.encodeNullableSerializableElement(descriptor, 15, POINT, parcel.courierLocation);
        output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, parcel.courierUpdatedAt);
        output.encodeStringElement(descriptor, 17, parcel.paymentMethod);
        output.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, parcel.escrowStatus);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
