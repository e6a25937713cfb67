// Stand-in: the restart scope Composer.endRestartGroup() hands back, over the real ScopeUpdateScope. The Java hands its
// restart block to updateScope(Object); the real scope is given a block that calls it with the wrapped composer when
// Compose restarts the group.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope implements ScopeUpdateScope {
    public final ScopeUpdateScope real;
    private Object block;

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
        ((Function2<Object, Object, Object>) block).invoke(Composer.wrap(composer), changed);
    }

    /** Sets the block that recomposes the group. */
    public void updateScope(Object block) {
        this.block = block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
