// Stand-in: the Android composition locals the Java reads (b = LocalContext, c its Resources), the real ones.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class m8 {
    public static final ProvidableCompositionLocal<?> b = AndroidCompositionLocals_androidKt.getLocalContext();
    /** The context's Resources, read through LocalContext. */
    public static final hm0 c = new hm0(b, context -> ((android.content.Context) context).getResources());
}
