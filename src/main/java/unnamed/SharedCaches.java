/*
 * Holds two composition locals with default instances. One is static; the other compares provided
 * values by structural equality. It also holds one shared TypographyKey built at class load from a
 * KeySpec.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedCaches {
    /**
     * With a static local, changing the provided value recomposes the whole provided subtree, not
     * only the places that read it.
     */
    public static final ProvidableCompositionLocal defaultLoader = CompositionLocalKt.staticCompositionLocalOf(LoaderDefaults.INSTANCE);
    public static final ProvidableCompositionLocal defaultDecoder = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DecoderDefaults.INSTANCE);
    public static final TypographyKey thumbnailCache;

    static {
        KeySpec keySpec = new KeySpec(25);
        thumbnailCache = new TypographyKey(keySpec, 1);
    }
}
