// Stand-in: a merged holder of library statics; emptyArray is kotlinx.coroutines' EMPTY_RESUMES (no continuations to
// resume), the real array.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;

public final class Boxing {
    public static final Continuation[] emptyArray = AbstractSharedFlowKt.EMPTY_RESUMES;

    private Boxing() {
    }
}
