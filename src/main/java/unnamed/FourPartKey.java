package unnamed;

public final class FourPartKey {
    public final w23 first;
    public final w23 second;
    public final w23 third;
    public final w23 fourth;

    public FourPartKey(w23 firstItem, w23 secondItem, w23 thirdItem, w23 fourthItem) {
        this.first = firstItem;
        this.second = secondItem;
        this.third = thirdItem;
        this.fourth = fourthItem;
    }

    /**
     * The four parts are combined with multiplier 31, and a null part counts as 0. Parts hashing
     * to 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        w23 firstPart = this.first;
        int i = (firstPart != null ? firstPart.hashCode() : 0) * 31;
        w23 secondPart = this.second;
        int i2 = (i + (secondPart != null ? secondPart.hashCode() : 0)) * 31;
        w23 thirdPart = this.third;
        int i3 = (i2 + (thirdPart != null ? thirdPart.hashCode() : 0)) * 31;
        w23 fourthPart = this.fourth;
        return i3 + (fourthPart != null ? fourthPart.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another FourPartKey can be equal, with parts compared pairwise in order.
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey fourPartKey = (FourPartKey) obj;
        return cc1.v(this.first, fourPartKey.first) && cc1.v(this.second, fourPartKey.second) && cc1.v(this.third, fourPartKey.third) && cc1.v(this.fourth, fourPartKey.fourth);
    }
}
