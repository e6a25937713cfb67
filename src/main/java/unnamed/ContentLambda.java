package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda as the UI files name it: made with (key, block, tracked) it is a ComposableLambda instance over
 * a Java block (ComposableEntry does the work); made with a kind it is one of the merged content bodies, which the
 * kind selects.
 */
public class ContentLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int kind;
    public final ComposableEntry entry;

    public ContentLambda(int kind) {
        this.kind = kind;
        this.entry = null;
    }

    public ContentLambda(int key, Object block, boolean tracked) {
        this.kind = -1;
        this.entry = new ComposableEntry(key, block, tracked);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (entry != null) return entry.invoke(composer, changed);
        throw new IllegalStateException("No content body of kind " + kind);
    }

    @Override
    public Object invoke(Object arg, Object composer, Object changed) {
        if (entry != null) return entry.invoke(arg, composer, changed);
        throw new IllegalStateException("No content body of kind " + kind);
    }
}
