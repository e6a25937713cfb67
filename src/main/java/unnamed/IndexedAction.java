package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0: the approval checklist's progress, count completed of the required steps in target (0 when none is
 * required). Kind 1: the bottom navigation's click, showing tab index on the view model in target.
 */
public final class IndexedAction implements Function0<Object> {
    public final int index;
    public final int kind;
    public final Object target;

    public IndexedAction(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            int size = ((List<?>) target).size();
            return size == 0 ? 0.0F : (float) index / size;
        }
        ((SessionViewModel) target).tabIndex.set(index);
        return Unit.INSTANCE;
    }
}
