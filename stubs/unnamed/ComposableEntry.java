// Stand-in: a composable lambda (z20, ComposableEntry, ContentLambda... in the first commit), backed by the real
// androidx.compose.runtime.internal.ComposableLambda, which keeps its restart scopes. The Java block it holds is
// always called with the wrapped Composer; callers may invoke it with a wrapped or a real composer.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

public class ComposableEntry implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
    public final ComposableLambdaImpl real;
    private Object block;

    /** composableLambdaInstance: a lambda kept in a static field. */
    public ComposableEntry(int key, Object block, boolean tracked) {
        real = new ComposableLambdaImpl(key, tracked, new JavaBlock(block));
        this.block = block;
    }

    /** rememberComposableLambda: the lambda is kept in the composition and takes the newest block. */
    public static ComposableEntry remember(int key, Object block, Composer composer) {
        Object entry = composer.rememberedValue();
        if (entry == Composer.EMPTY) {
            entry = new ComposableEntry(key, block, true);
            composer.updateRememberedValue(entry);
        } else {
            ((ComposableEntry) entry).real.update(new JavaBlock(block));
            ((ComposableEntry) entry).block = block;
        }
        return (ComposableEntry) entry;
    }

    /** Calls a Java block of no parameters (Java casts: Kotlin's cast checks one arity only). */
    @SuppressWarnings("unchecked")
    public static Object call(Object block) {
        return ((Function0<Object>) block).invoke();
    }

    /** Calls a Java block of one parameter. */
    @SuppressWarnings("unchecked")
    public static Object call(Object block, Object p1) {
        return ((Function1<Object, Object>) block).invoke(p1);
    }

    /** Calls a Java block of two parameters. */
    @SuppressWarnings("unchecked")
    public static Object call(Object block, Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    /** Calls a Java block of three parameters. */
    @SuppressWarnings("unchecked")
    public static Object call(Object block, Object p1, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed);
    }


    @Override public Object invoke(Object composer, Object changed) {
        return real.invoke(Composer.unwrap(composer), (Integer) changed);
    }
    /** A content of (composer, changed) handed a scope as well is called without it. */
    @Override public Object invoke(Object p1, Object composer, Object changed) {
        if (block instanceof FunctionBase ? ((FunctionBase<?>) block).getArity() == 2 : !(block instanceof Function3)) {
            return invoke(composer, changed);
        }
        return real.invoke(p1, Composer.unwrap(composer), (Integer) changed);
    }
    @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return real.invoke(p1, p2, Composer.unwrap(composer), (Integer) changed);
    }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return real.invoke(p1, p2, p3, Composer.unwrap(composer), (Integer) changed);
    }

    /** The Java block as the real lambda calls it: the real composer is wrapped on the way in. */
    @SuppressWarnings("unchecked")
    static final class JavaBlock implements FunctionBase<Object>, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object> {
        final Object block;

        JavaBlock(Object block) {
            this.block = block;
        }

        /** The Java block's arity, which the real lambda's casts check. */
        @Override public int getArity() {
            if (block instanceof FunctionBase) return ((FunctionBase<?>) block).getArity();
            if (block instanceof Function2) return 2;
            if (block instanceof Function3) return 3;
            if (block instanceof Function4) return 4;
            return 5;
        }

        @Override public Object invoke(Object composer, Object changed) {
            return ((Function2<Object, Object, Object>) block).invoke(Composer.wrap(composer), changed);
        }
        @Override public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3<Object, Object, Object, Object>) block).invoke(p1, Composer.wrap(composer), changed);
        }
        @Override public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, Composer.wrap(composer), changed);
        }
        @Override public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5<Object, Object, Object, Object, Object, Object>) block).invoke(p1, p2, p3, Composer.wrap(composer), changed);
        }

        @Override public boolean equals(Object other) {
            return other instanceof JavaBlock && ((JavaBlock) other).block == block;
        }
        @Override public int hashCode() {
            return System.identityHashCode(block);
        }
    }
}
