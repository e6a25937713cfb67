package unnamed;

public final class ParcelDeliverySerializers {
    /**
     * Returns the shared RecordSerializer instance rather than building one per call.
     */
    public final ValueSerializer serializer() {
        return RecordSerializer.INSTANCE;
    }
}
