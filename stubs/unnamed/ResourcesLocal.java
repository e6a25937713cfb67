// Stand-in: the resources the Java reads through LocalContext (the real local), as Compose's resources() reads them.
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourcesLocal {
    /** The context's Resources, read through LocalContext. */
    public static final LocalKey LocalResources = new LocalKey(AndroidCompositionLocals_androidKt.getLocalContext(),
            context -> ((android.content.Context) context).getResources());
}
