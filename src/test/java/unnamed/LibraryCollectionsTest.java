/*
 * Calls collection, byte-window, class-reference, buffer-pool, linked-map and coroutine-context
 * helpers directly, each on small inputs that the test builds itself, with no framework running.
 * Each test owns its objects, so nothing is shared between tests. The linked map test builds its
 * entry chain by hand on the map's header rather than through put.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

/** Collection, byte and class-name helpers answering on direct calls. */
public class LibraryCollectionsTest {
    enum Size { S, M, L }

    /**
     * A second enum whose constants must not be found among Size's entries, even where their
     * ordinals match.
     */
    enum Other { A, B }

    @Test
    public void stringValuesLookUpByNameAndMergeCaseVariants() {
        Map<String, List<String>> map = new LinkedHashMap<>();
        map.put("Accept", Arrays.asList("text/html"));
        map.put("accept", Arrays.asList("application/json"));
        map.put("X-Id", Arrays.asList("7"));
        // With true, names match without regard to case. The two Accept spellings merge under one
        // name, in insertion order, so names() counts two names for three keys.
        ArrayStringValues headers = new ArrayStringValues(true, map);
        assertEquals(Arrays.asList("text/html", "application/json"), headers.getAll("ACCEPT"));
        assertEquals("7", headers.get("x-id"));
        assertEquals(2, headers.names().size());
        // With false, names keep their case, so only the exact spelling matches. The two instances
        // differ only in that flag over the same map, and they are not equal.
        ArrayStringValues exact = new ArrayStringValues(false, map);
        assertEquals("application/json", exact.get("accept"));
        assertNull(exact.get("ACCEPT"));
        assertFalse(exact.equals(headers));
        // A null name is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> exact.getAll(null));
    }

    @Test
    public void enumEntriesFindOnlyTheirOwnConstants() {
        EnumEntriesList entries = new EnumEntriesList(Size.values());
        assertEquals(Size.L, entries.get(2));
        assertEquals(1, entries.indexOf(Size.M));
        assertFalse(entries.contains(Other.B));
        // Other.A has the same ordinal as Size.S, but it is still not found, so lookups do not
        // match by ordinal alone.
        assertEquals(-1, entries.indexOf(Other.A));
        // Index 3 equals the size, one past the last entry, and the message reports both numbers.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> entries.get(3));
        assertEquals("index: 3, size: 3", e.getMessage());
    }

    @Test
    public void byteSliceReadsItsWindowOnly() {
        // A window of length 3 starting at offset 2 over the bytes 1 to 6. Index 0 reads the third
        // byte, 3, and index 2 reads 5.
        ByteSlice slice = new ByteSlice(new byte[] {1, 2, 3, 4, 5, 6}, 2, 3);
        assertEquals(3, slice.byteAt(0));
        assertEquals(5, slice.byteAt(2));
        byte[] copy = new byte[2];
        // Copies the window's first two bytes into copy.
        slice.copyToInternal(copy, 2);
        assertArrayEquals(new byte[] {3, 4}, copy);
        // Index 3 equals the window's length and is refused with both numbers in the message. A
        // negative index has a message of its own.
        assertEquals("Index > length: 3, 3", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(3)).getMessage());
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(-1)).getMessage());
        // A window of 3 bytes from offset 2 needs 5 bytes, so a 4-byte array is refused at
        // construction.
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteSlice(new byte[4], 2, 3));
    }

    @Test
    public void classReferenceNamesTheClassAndComparesByIt() {
        // References compare by the wrapped class. toString prints the Java class and the note
        // Kotlin adds when reflection is absent.
        ClassReference ref = new ClassReference(String.class);
        assertEquals(new ClassReference(String.class), ref);
        assertFalse(ref.equals(new ClassReference(Integer.class)));
        assertEquals("class java.lang.String (Kotlin reflection is not available)", ref.toString());
        assertEquals(String.class, ref.getJClass());
    }

    @Test
    public void byteArrayPoolHandsOutReusableBuffers() {
        ByteArrayPool pool = new ByteArrayPool(2);
        byte[] buffer = (byte[]) pool.borrow();
        assertEquals(4096, buffer.length);
        pool.recycle(buffer);
        // Identity is checked: the recycled array itself comes back on the next borrow, not a new
        // one of the same size.
        assertTrue(pool.borrow() == buffer);
    }

    @Test
    public void linkedMapIteratorWalksInOrderRemovesAndFailsFast() {
        // Each node is spliced in just before the header, so the list reads a, b, c. modCount is
        // left untouched while building, so both iterators start consistent.
        LinkedTreeMap map = new LinkedTreeMap();
        for (String key : new String[] {"a", "b", "c"}) {
            MapNode node = new MapNode(key);
            node.prev = map.header.prev;
            node.next = map.header;
            map.header.prev.next = node;
            map.header.prev = node;
        }
        // Kind 1 yields keys. Kind 0, further down, yields the nodes themselves.
        LinkedListIterator keys = new LinkedListIterator(map, 1);
        List<Object> seen = new ArrayList<>();
        seen.add(keys.next());
        // Removing through the iterator unlinks a from the map, which is why the node iterator
        // later starts at b. A second remove without a next call in between is refused.
        keys.remove();
        assertThrows(IllegalStateException.class, keys::remove);
        while (keys.hasNext()) {
            seen.add(keys.next());
        }
        // seen holds a, taken before the remove, followed by b and c, so the removal does not
        // disturb the walk.
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        assertThrows(NoSuchElementException.class, keys::next);
        LinkedListIterator nodes = new LinkedListIterator(map, 0);
        assertEquals("b", ((MapNode) nodes.next()).key);
        // Raising modCount by hand looks like a change made outside the iterator, so the
        // iterator's next step fails fast.
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, nodes::next);
    }

    @Test
    public void keyedElementIsFoundRemovedAndFoldedInRealContexts() {
        // Two distinct anonymous keys. An element is found only under the key it was created with.
        CoroutineContext.Key<KeyedElement> key = new CoroutineContext.Key<KeyedElement>() { };
        CoroutineContext.Key<KeyedElement> other = new CoroutineContext.Key<KeyedElement>() { };
        KeyedElement tag = new KeyedElement(key) { };
        CoroutineContext context = EmptyCoroutineContext.INSTANCE.plus(tag);
        assertSame(tag, context.get(key));
        assertNull(context.get(other));
        // Removing its own key from a lone element leaves the empty context. Removing any other
        // key returns the element itself.
        assertSame(EmptyCoroutineContext.INSTANCE, tag.minusKey(key));
        assertSame(tag, tag.minusKey(other));
        // fold applies the operation once, to the element itself, so a single "+1" is appended to
        // the initial value.
        assertEquals("start+1", tag.fold("start", (acc, element) -> acc + "+" + (element == tag ? 1 : 0)));
    }
}
