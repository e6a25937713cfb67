// Stand-in: ColumnScope under its renamed name, holding the real scope that real Compose hands to column content (the
// bridge wraps it on the way to the Java); a = the real ColumnScopeInstance, for column content the Java calls itself.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class q10 implements ColumnScope {
    public static final q10 a = new q10(ColumnScopeInstance.INSTANCE);

    public final ColumnScope real;

    public q10(ColumnScope real) {
        this.real = real;
    }

    /** A real ColumnScope handed to Java content arrives as q10; anything else passes through. */
    public static Object wrap(Object scope) {
        return scope instanceof ColumnScope && !(scope instanceof q10) ? new q10((ColumnScope) scope) : scope;
    }

    @Override public Modifier weight(Modifier modifier, float weight, boolean fill) { return real.weight(modifier, weight, fill); }
    @Override public Modifier align(Modifier modifier, Alignment.Horizontal alignment) { return real.align(modifier, alignment); }
    @Override public Modifier alignBy(Modifier modifier, VerticalAlignmentLine line) { return real.alignBy(modifier, line); }
    @Override public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> block) { return real.alignBy(modifier, block); }

    @Override public boolean equals(Object other) { return other instanceof q10 && ((q10) other).real.equals(real); }
    @Override public int hashCode() { return real.hashCode(); }
}
