package unnamed;

public final class ByteArrayPool extends ObjectPool {
    public ByteArrayPool(int size) {
        super(size);
    }

    /**
     * Every new entry is a 4096-byte array, whatever size the pool was given.
     */
    @Override
    public final Object create() {
        return new byte[4096];
    }
}
