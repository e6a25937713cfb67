/*
 * Bundles four nullable SpanStyle values into one key compared by value, so that keys with the
 * same styles in the same slots are equal and hash alike; equals and hashCode visit the slots in
 * the same order and treat null the same way.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class FourPartKey {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public FourPartKey(SpanStyle firstItem, SpanStyle secondItem, SpanStyle thirdItem, SpanStyle fourthItem) {
        this.first = firstItem;
        this.second = secondItem;
        this.third = thirdItem;
        this.fourth = fourthItem;
    }

    /**
     * Null slots add 0, and each earlier sum is multiplied by 31: slot hashes 1, 2, 3, 4 give
     * ((1*31+2)*31+3)*31+4 = 31810, with int overflow simply wrapping.
     */
    public final int hashCode() {
        SpanStyle firstPart = this.first;
        int i = (firstPart != null ? firstPart.hashCode() : 0) * 31;
        SpanStyle secondPart = this.second;
        int i2 = (i + (secondPart != null ? secondPart.hashCode() : 0)) * 31;
        SpanStyle thirdPart = this.third;
        int i3 = (i2 + (thirdPart != null ? thirdPart.hashCode() : 0)) * 31;
        SpanStyle fourthPart = this.fourth;
        return i3 + (fourthPart != null ? fourthPart.hashCode() : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the class is final, the instanceof test accepts only another FourPartKey.
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey fourPartKey = (FourPartKey) obj;
        return Intrinsics.areEqual(this.first, fourPartKey.first) && Intrinsics.areEqual(this.second, fourPartKey.second) && Intrinsics.areEqual(this.third, fourPartKey.third) && Intrinsics.areEqual(this.fourth, fourPartKey.fourth);
    }
}
