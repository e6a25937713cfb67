// Stand-in: the Recomposer a host view runs, under a renamed name; job is the real Recomposer, whose cancel stops it.
package unnamed;

import androidx.compose.runtime.Recomposer;

public final class RecomposerHandle {
    public final Recomposer job;

    public RecomposerHandle(Recomposer job) {
        this.job = job;
    }
}
