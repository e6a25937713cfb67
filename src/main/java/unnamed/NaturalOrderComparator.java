/*
 * Comparator on Comparable values that uses natural order when order is 0 and reversed order for
 * any other value, with two shared instances. reversed returns the other shared instance instead
 * of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator ASCENDING = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator DESCENDING = new NaturalOrderComparator(1);
    public final int order;

    public NaturalOrderComparator(int i) {
        this.order = i;
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // Both arguments are null-checked first, so a null throws NullPointerException
                // before compareTo is reached.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                comparable4.getClass();
                // The operands are swapped, so compare(1, 2) gives a positive result for
                // DESCENDING.
                return comparable4.compareTo(comparable3);
        }
    }
}
