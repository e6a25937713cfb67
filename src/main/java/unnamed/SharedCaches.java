package unnamed;

/**
 * Shared locals and a key, built once when the class is loaded.
 */
public abstract class SharedCaches {
    public static final StaticLocal defaultLoader = new StaticLocal(LoaderDefaults.INSTANCE);
    public static final DynamicLocal defaultDecoder = new DynamicLocal(DecoderDefaults.INSTANCE);
    public static final TypographyKey thumbnailCache;

    static {
        KeySpec keySpec = new KeySpec(25);
        thumbnailCache = new TypographyKey(keySpec, 1);
    }
}
