/*
 * Runs two Function1 callbacks on the same argument, first and then second, and returns Unit;
 * kind, fixed at construction, only decides whether a null first is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedConsumer implements Function1<Object, Object> {

    public final int kind;
    public final Function1<Object, Object> first;
    public final Function1<Object, Object> second;

    public ChainedConsumer(Function1<Object, Object> function, Function1<Object, Object> function2, int i) {

        this.kind = i;
        this.first = function;
        this.second = function2;

    }

    @Override
    public final Object invoke(Object obj) {

        int i = this.kind;
        Function1<Object, Object> function = this.second;
        Function1<Object, Object> function2 = this.first;
        Unit unit = Unit.INSTANCE;
        // Only kind 0 tolerates a null first; every other kind invokes first directly, so a null
        // first throws NullPointerException there. second is never null-checked in any kind.
        if (i == 0) {

            if (function2 != null) {

                function2.invoke(obj);

            }

            function.invoke(obj);

            return unit;

        } else if (i != 1) {

            // Kind 2 and every value other than 0 and 1 run the same two calls, in the same order
            // as kind 1.
            if (i != 2) {
                function2.invoke(obj);
                function.invoke(obj);

            } else {
                function2.invoke(obj);
                function.invoke(obj);

            }

            return unit;

        } else {

            function2.invoke(obj);
            function.invoke(obj);

            return unit;
        }
    }
}
