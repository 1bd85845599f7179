/*
 * Tests three collections. ArrayStack is checked for stack operations, clone, serialization and a
 * fail-fast iterator. NotRepeatedList is checked for refusing duplicates through every add, set
 * and bulk path. A subclass of AutoClearConcurrentHashMapSupport is checked with keys that can
 * remove their own entries.
 */
package com.fennovo.common.collection;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CollectionsTest {

    @Test
    @SuppressWarnings("unchecked")
    void arrayStackPushesPopsAndCopies() throws Exception {
        // An initial capacity of 0 still accepts pushes.
        ArrayStack<String> stack = new ArrayStack<String>(0);
        assertTrue(stack.isEmpty());
        assertThrows(EmptyStackException.class, stack::pop);
        stack.push("a");
        stack.push("b");
        stack.push("c");
        // toString lists the top first, while toArray lists the bottom first.
        assertEquals("[c, b, a]", stack.toString());
        assertEquals("c", stack.peek());
        // search counts from the top, starting at 1.
        assertEquals(1, stack.search("c"));
        assertEquals(3, stack.search("a"));
        assertEquals(-1, stack.search("z"));
        assertTrue(stack.contains("b"));
        assertArrayEquals(new Object[]{"a", "b", "c"}, stack.toArray());
        assertArrayEquals(new String[]{"a", "b", "c"}, stack.toArray(new String[0]));

        // Popping the clone leaves the original at height 3, so changing one does not change the
        // other.
        ArrayStack<String> clone = stack.clone();
        clone.pop();
        assertEquals(3, stack.height());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(stack);
        // The deserialized stack keeps its order and still accepts pop and push.
        ArrayStack<String> copy = (ArrayStack<String>) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("[c, b, a]", copy.toString());
        assertEquals("c", copy.pop());
        copy.push("d");
        assertEquals("d", copy.peek());

        Iterator<String> iterator = stack.iterator();
        assertEquals("c", iterator.next());
        // A push after the iterator was created makes the iterator's next call throw.
        stack.push("e");
        assertThrows(ConcurrentModificationException.class, iterator::next);
    }

    @Test
    void notRepeatedListRefusesDuplicates() {
        // The constructor drops the second "a".
        NotRepeatedList<String> list = new NotRepeatedList<String>(Arrays.asList("a", "b", "a"));
        assertEquals(Arrays.asList("a", "b"), list);
        assertFalse(list.add("b"));
        // Inserting a value that is already present is ignored, and addAll returns false when
        // every element is already present.
        list.add(0, "a");
        assertFalse(list.addAll(Arrays.asList("a", "b")));
        // Only x and y are new, so they go in at index 1 in order and the list becomes a, x, y, b.
        list.addAll(1, Arrays.asList("x", "a", "y"));
        assertEquals(Arrays.asList("a", "x", "y", "b"), list);
        // Setting a value already present changes nothing.
        assertNull(list.set(0, "b"));
        // Setting a new value replaces x and returns it; after that, x counts as absent.
        assertEquals("x", list.set(1, "z"));
        assertFalse(list.contains("x"));
        // Removing z frees it, so add accepts it again.
        list.remove("z");
        assertTrue(list.add("z"));

        @SuppressWarnings("unchecked")
        NotRepeatedList<String> clone = (NotRepeatedList<String>) list.clone();
        // The clone tracks its own elements: removing a from the clone leaves the original
        // untouched.
        clone.remove("a");
        assertTrue(list.contains("a"));
        assertFalse(clone.contains("a"));

        // Bulk removals free their elements for adding again.
        list.removeAll(Arrays.asList("a"));
        list.removeIf("y"::equals);
        list.subList(0, 1).clear();
        list.retainAll(Arrays.asList("x"));
        for (String s : new String[]{"a", "y", "b", "z"}) {
            assertTrue(list.add(s), s);
        }
    }

    /** Keys that can remove their own entry. */
    static class SelfClearingMap extends AutoClearConcurrentHashMapSupport<String, Integer> {
        /**
         * Holds the key created most recently, so the test can call remove on it directly.
         */
        Key last;

        /**
         * Each call makes a new Key and records it in last.
         */
        protected Key createKey(String key, Object value) {
            last = new Key(key);
            return last;
        }
    }

    @Test
    void autoClearMapWorksThroughItsKeys() {
        SelfClearingMap map = new SelfClearingMap();
        map.put("a", 1);
        assertEquals(Integer.valueOf(1), map.get("a"));
        assertEquals(Integer.valueOf(1), map.replace("a", 2));
        assertTrue(map.replace("a", 2, 3));
        assertEquals(Integer.valueOf(3), map.putIfAbsent("a", 4));
        map.put("b", 5);
        // last now holds the key made for b's put.
        SelfClearingMap.Key keyOfB = map.last;
        // A conditional remove with the wrong value leaves a in place.
        assertFalse(map.remove("a", 9));

        // Removing through the entry-set iterator deletes the entry from the map.
        Iterator<Map.Entry<String, Integer>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getKey().equals("a")) {
                entries.remove();
            }
        }
        assertNull(map.get("a"));
        assertEquals(1, map.size());
        // Removing through the key deletes b and leaves the map empty.
        keyOfB.remove();
        assertTrue(map.isEmpty());
        // A key replaced by a later put no longer clears the entry.
        map.put("c", 6);
        SelfClearingMap.Key oldKeyOfC = map.last;
        map.put("c", 7);
        oldKeyOfC.remove();
        assertEquals(Integer.valueOf(7), map.get("c"));
        // A null key is refused with NullPointerException.
        assertThrows(NullPointerException.class, () -> map.put(null, 1));
    }
}
