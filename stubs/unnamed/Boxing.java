// Stand-in: a merged holder of library statics; emptyArray is kotlinx.coroutines' EMPTY_RESUMES (no continuations to
// resume), the real array; rememberScroll, scroll and verticalScroll are foundation's rememberScrollState and
// Modifier.verticalScroll.
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class Boxing {
    public static final Continuation[] emptyArray = AbstractSharedFlowKt.EMPTY_RESUMES;

    private Boxing() {
    }

    public static ScrollState rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState position, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, position, enabled, null, false);
    }

    public static Modifier2 scroll(Modifier modifier, ScrollState position, boolean enabled) {
        return new Modifier2(ScrollKt.verticalScroll(modifier, position, enabled, null, false));
    }
}
