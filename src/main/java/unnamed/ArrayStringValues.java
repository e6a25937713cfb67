/*
 * Read-only map from names to lists of strings, built once from a Map, with names matched either
 * exactly or ignoring case. The constructor copies each entry into the parallel names and values
 * arrays and links its index into a chained hash table. hashBuckets holds the first index of each
 * bucket, chainNext holds the next index in the same bucket, and -1 ends a chain. findValues walks
 * one chain, and get and getAll are built on it. entries, equals, hashCode and toString rebuild a
 * set from the arrays on every call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArrayStringValues implements StringValues {
    public final boolean caseInsensitive;
    public final int size;
    public final String[] names;
    public final List[] values;
    /**
     * One head index per bucket, or -1 when the bucket is empty.
     */
    public final int[] hashBuckets;
    /**
     * Parallel to names: chainNext[i] is the next entry index in the same bucket as entry i, or -1
     * at the end of the chain.
     */
    public final int[] chainNext;

    public ArrayStringValues(boolean caseInsensitive, Map map) {
        // Forces a NullPointerException on a null map before any field is set.
        map.getClass();
        this.caseInsensitive = caseInsensitive;
        // An empty map gets zero-length arrays, and findValues returns before indexing
        // hashBuckets. Otherwise hashValue & (0 - 1) would index past the end of an empty array.
        if (map.isEmpty()) {
            this.size = 0;
            this.names = new String[0];
            this.values = new List[0];
            this.hashBuckets = new int[0];
            this.chainNext = new int[0];
            return;
        }
        if (!caseInsensitive) {
            int count = map.size();
            this.size = count;
            this.names = new String[count];
            this.values = new List[count];
            int tableSize = HashSizes.tableSize(count);
            int[] buckets = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                buckets[i] = -1;
            }
            this.hashBuckets = buckets;
            int entryCount = this.size;
            int[] next = new int[entryCount];
            for (int i = 0; i < entryCount; i++) {
                next[i] = -1;
            }
            this.chainNext = next;
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                this.names[index] = key;
                List[] listArr = this.values;
                int valueCount = value.size();
                // Each list is copied into a new ArrayList, and each element is cast to String, so
                // a non-string element throws ClassCastException here.
                ArrayList arrayList = new ArrayList(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    arrayList.add((String) value.get(i));
                }
                listArr[index] = arrayList;
                // The bucket is the hash masked with tableSize - 1. For example, a table of 8
                // sends hash 13 to bucket 5.
                int bucket = hash(key) & tableSize - 1;
                int[] heads = this.hashBuckets;
                // Prepends this entry to its bucket's chain. If bucket 5 already starts at index
                // 2, entry 4 gets chainNext[4] = 2 and becomes the new head, so later entries are
                // checked first.
                this.chainNext[index] = heads[bucket];
                heads[bucket] = index;
                index++;
            }
        } else {
            // Merge keys that differ only in case before building the table
            ValuesBuilder valuesBuilder = new ValuesBuilder();
            valuesBuilder.hashFunction = ValuesBuilder.DEFAULT_HASH;
            valuesBuilder.keyEquality = ValuesBuilder.DEFAULT_EQ;
            valuesBuilder.keyNormalizer = ValuesBuilder.DEFAULT_NORM;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                // Map keys are distinct, so a match here comes only from the builder's own key
                // equality. In that case the new list is appended after the stored one: values [a]
                // then [b] become [a, b].
                List existing = (List) valuesBuilder.get(key);
                if (existing != null) {
                    valuesBuilder.put(key, CollectionsKt.plus(existing, value));
                    continue;
                }
                valuesBuilder.put(key, value);
            }
            // The count after merging can be smaller than map.size(), so the arrays are sized from
            // the builder.
            int count = valuesBuilder.size;
            this.size = count;
            this.names = new String[count];
            this.values = new List[count];
            int tableSize = HashSizes.tableSize(count);
            int[] buckets = new int[tableSize];
            for (int i = 0; i < tableSize; i++) {
                buckets[i] = -1;
            }
            this.hashBuckets = buckets;
            int entryCount = this.size;
            int[] next = new int[entryCount];
            for (int i = 0; i < entryCount; i++) {
                next[i] = -1;
            }
            this.chainNext = next;
            int index = 0;
            for (Map.Entry entry : (Iterable<Map.Entry>) valuesBuilder.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                this.names[index] = key;
                List[] listArr = this.values;
                int valueCount = value.size();
                ArrayList arrayList = new ArrayList(valueCount);
                for (int i = 0; i < valueCount; i++) {
                    arrayList.add((String) value.get(i));
                }
                listArr[index] = arrayList;
                int bucket = hash(key) & tableSize - 1;
                int[] heads = this.hashBuckets;
                this.chainNext[index] = heads[bucket];
                heads[bucket] = index;
                index++;
            }
        }
    }

    @Override // unnamed.StringValues
    public final Set entries() {
        int count = this.size;
        if (count == 0) {
            // With no entries, the shared empty set is returned and no set is allocated.
            return EmptySet.INSTANCE;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // LinkedHashSet keeps array order, which is the order the source map or builder iterated
        // in.
        for (int i = 0; i < count; i++) {
            linkedHashSet.add(new StringEntry(this.names[i], this.values[i]));
        }
        return linkedHashSet;
    }

    @Override // unnamed.StringValues
    public final void forEach(Function2 function2) {
        for (int i = 0; i < this.size; i++) {
            function2.invoke(this.names[i], this.values[i]);
        }
    }

    @Override // unnamed.StringValues
    public final List getAll(String str) {
        // Rejects a null name with a NullPointerException before the lookup.
        str.getClass();
        return findValues(str);
    }

    @Override // unnamed.StringValues
    public final boolean getCaseInsensitiveName() {
        return this.caseInsensitive;
    }

    @Override // unnamed.StringValues
    public final String get(String str) {
        List listFindValues = findValues(str);
        if (listFindValues != null) {
            // Returns the first value of the list. CollectionsKt.first throws
            // NoSuchElementException if the stored list is empty. An unknown name returns null.
            return (String) CollectionsKt.first(listFindValues);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringValues) {
            StringValues stringValues = (StringValues) obj;
            boolean otherCaseInsensitive = stringValues.getCaseInsensitiveName();
            // Values using different name-matching modes are never equal, even when their entries
            // match.
            if (this.caseInsensitive == otherCaseInsensitive) {
                return entries().equals(stringValues.entries());
            }
        }
        return false;
    }

    /**
     * Must agree with the name comparison in findValues, or an existing name could hash to a
     * different bucket. In case-insensitive mode each character is lowercased inside a
     * 31-multiplier polynomial. For example, "AB" and "ab" both give 97 * 31 + 98 = 3105.
     */
    public final int hash(String str) {
        if (this.caseInsensitive) {
            int length = str.length();
            int hashValue = 0;
            for (int i = 0; i < length; i++) {
                hashValue = hashValue * 31 + Character.toLowerCase(str.charAt(i));
            }
            return hashValue;
        }
        return str.hashCode();
    }

    public final List findValues(String str) {
        if (this.size != 0) {
            int hashValue = hash(str);
            int[] heads = this.hashBuckets;
            // Starts at the bucket's head and follows chainNext until -1. Each name is compared
            // exactly or ignoring case, matching the mode hash used.
            for (int i = heads[hashValue & heads.length - 1]; i >= 0; i = this.chainNext[i]) {
                if (StringsKt.equals(this.names[i], str, this.caseInsensitive)) {
                    return this.values[i];
                }
            }
        }
        return null;
    }

    @Override
    public final int hashCode() {
        Set set = entries();
        // Mixes the mode flag into the entries' hash. Boolean.hashCode gives 1231 or 1237, times
        // 961. Objects that are equal share the flag and have equal entry sets, so their hashes
        // match.
        int caseHash = Boolean.hashCode(this.caseInsensitive) * 961;
        return set.hashCode() + caseHash;
    }

    @Override // unnamed.StringValues
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public String toString() {
        return "StringValues(case=" + !this.caseInsensitive + ") " + entries();
    }
}
