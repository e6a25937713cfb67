// Stand-in: the restart scope Composer.endRestartGroup() hands back (tm2, ScopeUpdate and RestartScope in the
// first commit; ScopeUpdate holds its fields). The Java stores its restart block in a field (d, block or updateBlock); the real scope is given a
// block that reads that field when Compose restarts the group and calls it with the wrapped composer.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope extends ScopeUpdate implements ScopeUpdateScope {
    public final ScopeUpdateScope real;

    private RestartScope(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((composer, changed) -> {
            restart(composer, changed);
            return Unit.INSTANCE;
        });
    }

    static RestartScope wrap(ScopeUpdateScope real) {
        return real == null ? null : new RestartScope(real);
    }

    @SuppressWarnings("unchecked")
    private void restart(androidx.compose.runtime.Composer composer, int changed) {
        Object restart = d != null ? d : block != null ? block : updateBlock;
        ((Function2<Object, Object, Object>) restart).invoke(Composer.wrap(composer), changed);
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
