/*
 * A read-only, random-access list over a fixed array of enum constants. Size and get read the
 * array directly. contains, indexOf and lastIndexOf use the candidate's ordinal instead of
 * scanning. A candidate counts as present only if the slot at its ordinal holds that exact
 * instance, so each lookup takes constant time.
 */
package unnamed;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // getOrNull yields null for an ordinal past the array's end, so a constant of another,
        // larger enum is rejected without an exception. The identity check rejects constants of
        // other enums that share the ordinal.
        return ArraysKt.getOrNull(this.entries, entry.ordinal()) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] values = this.entries;
        int length = values.length;
        if (i >= 0 && i < length) {
            return values[i];
        }
        // An index that is negative or not below the size is reported with both the index and the
        // size.
        Errors.indexOutOfBounds(StringFormatter.twoValueMessage(i, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (ArraysKt.getOrNull(this.entries, ordinal) == entry) {
            return ordinal;
        }
        return -1;
    }

    /**
     * An enum constant has one ordinal, so its last index is the same as its first.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (ArraysKt.getOrNull(this.entries, ordinal) == entry) {
            return ordinal;
        }
        return -1;
    }
}
