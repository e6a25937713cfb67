package unnamed;

import kotlin.Unit;

/**
 * Calls first and then second with the same argument and returns unit. Only kind 0 allows first to
 * be null.
 */
public final class ChainedConsumer implements zw0 {

    public final int kind;
    public final zw0 first;
    public final zw0 second;

    public ChainedConsumer(zw0 function, zw0 function2, int i) {

        this.kind = i;
        this.first = function;
        this.second = function2;

    }

    @Override
    public final Object h(Object obj) {

        int i = this.kind;
        zw0 function = this.second;
        zw0 function2 = this.first;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {

            // Only kind 0 checks first for null. The other kinds throw NullPointerException if
            // first is null.
            if (function2 != null) {

                function2.h(obj);

            }

            function.h(obj);

            return unit;

        } else if (i != 1) {

            // Kinds 1, 2 and any other value run the same two calls in the same order.
            if (i != 2) {
                function2.h(obj);
                function.h(obj);

            } else {
                function2.h(obj);
                function.h(obj);

            }

            return unit;

        } else {

            function2.h(obj);
            function.h(obj);

            return unit;
        }
    }
}
