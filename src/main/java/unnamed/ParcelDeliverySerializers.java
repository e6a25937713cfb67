package unnamed;

public final class ParcelDeliverySerializers {
    /**
     * Returns the shared ParcelDeliverySerializer instance rather than building one per call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ParcelDeliverySerializer.INSTANCE;
    }
}
