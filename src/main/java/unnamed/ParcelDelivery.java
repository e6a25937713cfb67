/*
 * An immutable delivery record built from decoded fields, with value-based equals, hashCode and
 * toString over all nineteen fields. The constructor takes a bitmask of which fields were present:
 * the first seven are required, and construction fails when any is absent, while each of the other
 * twelve falls back to a default. The Companion exposes the serializer, and the three Object
 * methods walk the fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ParcelDelivery {
    public final String id;
    public final String trackingNumber;
    public final String status;
    public final String paymentStatus;
    public final long totalMinor;
    public final int packageCount;
    public final int weightGrams;
    public final Stop pickup;
    public final Stop dropoff;
    public final String instructions;
    public final String customerId;
    public final String merchantId;
    public final String deliveryCode;
    public final String courierId;
    public final String courierName;
    public final GeoPoint courierLocation;
    public final String courierUpdatedAt;
    public final String paymentMethod;
    public final String escrowStatus;
    /**
     * Static entry point whose serializer method returns the shared ParcelDeliverySerializer
     * instance.
     */
    public static final ParcelDeliverySerializers Companion = new ParcelDeliverySerializers();

    /**
     * Bit i of seen marks field i as present, counting from id at bit 0 in declaration order; the
     * arguments for absent optional fields are ignored and replaced by defaults.
     */
    public ParcelDelivery(int seen, String id, String trackingNumber, String status,
                              String paymentStatus, long totalMinor, int packageCount,
                              int weightGrams, Stop pickup, Stop dropoff, String instructions,
                              String customerId, String merchantId, String deliveryCode,
                              String courierId,
                              String courierName, GeoPoint courierLocation,
                              String courierUpdatedAt, String paymentMethod,
                              String escrowStatus) {
        // Bits 0 to 6 (mask 127) cover id through weightGrams and must all be set. For seen 63 the
        // check finds bit 6 missing, so weightGrams is reported; the helper throws, so the line
        // after it is never reached.
        if ((seen & 127) != 127) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 127, ParcelDeliverySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.trackingNumber = trackingNumber;
        this.status = status;
        this.paymentStatus = paymentStatus;
        this.totalMinor = totalMinor;
        this.packageCount = packageCount;
        this.weightGrams = weightGrams;
        // Optional fields start at bit 7 (128) for pickup and double per field up to bit 18
        // (262144) for escrowStatus. For seen 127 every optional field takes its default; seen 127
        // | 131072 keeps only the given paymentMethod.
        if ((seen & 128) == 0) {
            this.pickup = null;
        } else {
            this.pickup = pickup;
        }
        if ((seen & 256) == 0) {
            this.dropoff = null;
        } else {
            this.dropoff = dropoff;
        }
        if ((seen & 512) == 0) {
            // Unlike the other optional fields, instructions defaults to an empty string rather
            // than null.
            this.instructions = "";
        } else {
            this.instructions = instructions;
        }
        if ((seen & 1024) == 0) {
            this.customerId = null;
        } else {
            this.customerId = customerId;
        }
        if ((seen & 2048) == 0) {
            this.merchantId = null;
        } else {
            this.merchantId = merchantId;
        }
        if ((seen & 4096) == 0) {
            this.deliveryCode = null;
        } else {
            this.deliveryCode = deliveryCode;
        }
        if ((seen & 8192) == 0) {
            this.courierId = null;
        } else {
            this.courierId = courierId;
        }
        if ((seen & 16384) == 0) {
            this.courierName = null;
        } else {
            this.courierName = courierName;
        }
        if ((seen & 32768) == 0) {
            this.courierLocation = null;
        } else {
            this.courierLocation = courierLocation;
        }
        if ((seen & 65536) == 0) {
            this.courierUpdatedAt = null;
        } else {
            this.courierUpdatedAt = courierUpdatedAt;
        }
        if ((seen & 131072) == 0) {
            // An absent paymentMethod defaults to "COD" instead of null.
            this.paymentMethod = "COD";
        } else {
            this.paymentMethod = paymentMethod;
        }
        if ((seen & 262144) == 0) {
            this.escrowStatus = null;
        } else {
            this.escrowStatus = escrowStatus;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelDelivery)) {
            return false;
        }
        ParcelDelivery otherDelivery = (ParcelDelivery) other;
        if (!Intrinsics.areEqual(id, otherDelivery.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackingNumber, otherDelivery.trackingNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, otherDelivery.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentStatus, otherDelivery.paymentStatus)) {
            return false;
        }
        if (totalMinor != otherDelivery.totalMinor) {
            return false;
        }
        if (packageCount != otherDelivery.packageCount) {
            return false;
        }
        if (weightGrams != otherDelivery.weightGrams) {
            return false;
        }
        if (!Intrinsics.areEqual(pickup, otherDelivery.pickup)) {
            return false;
        }
        if (!Intrinsics.areEqual(dropoff, otherDelivery.dropoff)) {
            return false;
        }
        if (!Intrinsics.areEqual(instructions, otherDelivery.instructions)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerId, otherDelivery.customerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, otherDelivery.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(deliveryCode, otherDelivery.deliveryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(courierId, otherDelivery.courierId)) {
            return false;
        }
        if (!Intrinsics.areEqual(courierName, otherDelivery.courierName)) {
            return false;
        }
        if (!Intrinsics.areEqual(courierLocation, otherDelivery.courierLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(courierUpdatedAt, otherDelivery.courierUpdatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethod, otherDelivery.paymentMethod)) {
            return false;
        }
        return Intrinsics.areEqual(escrowStatus, otherDelivery.escrowStatus);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, starting from
        // id.hashCode(), so a null id throws NullPointerException here. A field added to hashCode
        // must also be compared in equals, or equal objects could hash differently.
        int hash = StringFormatter.hashLong(StringFormatter.hashString(StringFormatter.hashString(StringFormatter.hashString(id.hashCode() * 31, 31, trackingNumber), 31, status), 31, paymentStatus), 31, totalMinor);
        int hash1 = StringFormatter.hashInt(packageCount, hash, 31);
        int hash2 = StringFormatter.hashInt(weightGrams, hash1, 31);
        // From pickup on, each nullable field adds its hash, or 0 when null, before the running
        // value is multiplied by 31.
        int result = (hash2 + (pickup == null ? 0 : pickup.hashCode())) * 31;
        result = StringFormatter.hashString((result + (dropoff == null ? 0 : dropoff.hashCode())) * 31, 31, instructions);
        result = (result + (customerId == null ? 0 : customerId.hashCode())) * 31;
        result = (result + (merchantId == null ? 0 : merchantId.hashCode())) * 31;
        result = (result + (deliveryCode == null ? 0 : deliveryCode.hashCode())) * 31;
        result = (result + (courierId == null ? 0 : courierId.hashCode())) * 31;
        result = (result + (courierName == null ? 0 : courierName.hashCode())) * 31;
        result = (result + (courierLocation == null ? 0 : courierLocation.hashCode())) * 31;
        result = StringFormatter.hashString((result + (courierUpdatedAt == null ? 0 : courierUpdatedAt.hashCode())) * 31, 31, paymentMethod);
        return result + (escrowStatus != null ? escrowStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output reads ParcelDelivery(id=..., trackingNumber=..., ...) with every field in
        // declaration order; fields appended through sb.append print null as "null".
        StringBuilder sb = StringFormatter.stringsBuilder("ParcelDelivery(id=", id, ", trackingNumber=", trackingNumber, ", status=");
        StringFormatter.appendAll(sb, status, ", paymentStatus=", paymentStatus, ", totalMinor=");
        sb.append(this.totalMinor);
        sb.append(", packageCount=");
        sb.append(this.packageCount);
        sb.append(", weightGrams=");
        sb.append(this.weightGrams);
        sb.append(", pickup=");
        sb.append(this.pickup);
        sb.append(", dropoff=");
        sb.append(this.dropoff);
        sb.append(", instructions=");
        sb.append(this.instructions);
        StringFormatter.appendAll(sb, ", customerId=", customerId, ", merchantId=", merchantId);
        StringFormatter.appendAll(sb, ", deliveryCode=", deliveryCode, ", courierId=", courierId);
        sb.append(", courierName=");
        sb.append(this.courierName);
        sb.append(", courierLocation=");
        sb.append(this.courierLocation);
        StringFormatter.appendAll(sb, ", courierUpdatedAt=", courierUpdatedAt, ", paymentMethod=", paymentMethod);
        sb.append(", escrowStatus=");
        sb.append(this.escrowStatus);
        sb.append(")");
        return sb.toString();
    }
}
