// Stand-in: kotlin.Pair under its renamed name (h first, i second); toPair gives the real Pair.
package unnamed;

import kotlin.Pair;

public final class uc2 {
    public final Object h;
    public final Object i;

    public uc2(Object first, Object second) {
        this.h = first;
        this.i = second;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(h, i);
    }
}
