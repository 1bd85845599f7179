/*
 * Tests a container of named parameters: name and value lookups, removal of single parameters and
 * of whole names, the order of allValues under each sort strategy, and Java serialization. Every
 * container starts from the same list B1, A1, B2, C1. In that list "b" appears twice and out of
 * name order, so each strategy gives a different order.
 */
package com.fennovo.common.param;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SortedParameterContainerTest {

    /**
     * The two "b" parameters sit apart, with A1 between them, so grouping and sorting both change
     * the result.
     */
    private static final Parameter B1 = Parameter.newParameter("b", 1, null);
    private static final Parameter A1 = Parameter.newParameter("a", 1, null);
    private static final Parameter B2 = Parameter.newParameter("b", 2, null);
    private static final Parameter C1 = Parameter.newParameter("c", 1, null);

    private static SortedParameterContainer container(ParameterSortStrategy strategy) {
        return new SortedParameterContainer(Arrays.asList(B1, A1, B2, C1), strategy);
    }

    @Test
    void addRemoveAndLookups() {
        SortedParameterContainer container = container(ParameterSortStrategy.CURRENT);
        assertEquals(new HashSet<String>(Arrays.asList("a", "b", "c")), container.names());
        assertEquals(Arrays.asList(B1, B2), container.values("b"));
        assertEquals(B1, container.getFirstValue("b"));
        // A freshly built Parameter equal to B1 removes it, so removal goes by equality. "b" stays
        // because B2 remains, and a second removal returns false.
        assertTrue(container.remove(Parameter.newParameter("b", 1, null)));
        assertTrue(container.hasName("b"));
        assertFalse(container.remove(B1));
        // Two is returned here, since one parameter is left under each of "b" and "c".
        assertEquals(2, container.removeAll("b", "c"));
        assertFalse(container.hasName("b"));
        assertEquals(Arrays.asList(A1), container.allValues());
    }

    @Test
    void allValuesFollowTheSortStrategy() {
        // CURRENT returns the parameters in the order given to the constructor.
        assertEquals(Arrays.asList(B1, A1, B2, C1), container(ParameterSortStrategy.CURRENT).allValues());
        // NATURAL sorts by name and keeps every parameter of a name, in list order.
        assertEquals(Arrays.asList(A1, B1, B2, C1), container(ParameterSortStrategy.NATURAL).allValues());
        // SAME_NAME groups by name, names in the order first seen.
        assertEquals(Arrays.asList(B1, B2, A1, C1), container(ParameterSortStrategy.SAME_NAME).allValues());
    }

    @Test
    void serializedContainerKeepsItsNameCounts() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(container(ParameterSortStrategy.SAME_NAME));
        SortedParameterContainer copy = (SortedParameterContainer) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(container(ParameterSortStrategy.SAME_NAME), copy);
        copy.remove(B1);
        assertTrue(copy.hasName("b"));
        copy.remove(B2);
        assertFalse(copy.hasName("b"));
    }
}
