/*
 * Checks that NodeImpl rejects a blank name and the weights 0 and 11, keeps an up flag that was
 * changed, and compares equal by name.
 */
package com.fennovo.common.algorithm;

import com.fennovo.common.algorithm.consistenthash.Node;
import com.fennovo.common.algorithm.consistenthash.NodeImpl;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class NodeImplTest {

    @Test
    void nodeChecksItsArgumentsAndIsEqualByName() {
        assertThrows(IllegalArgumentException.class, () -> new NodeImpl(" "));
        assertThrows(IllegalArgumentException.class, () -> new NodeImpl("n", true, 0));
        assertThrows(IllegalArgumentException.class, () -> new NodeImpl("n", true, 11));
        Node node = new NodeImpl("n", true, 10);
        node.setIsUp(false);
        assertFalse(node.isUp());
        assertEquals(10, node.weight());
        // Weight 1 against weight 10, and an up node against one set down, still compare equal, so
        // equality rests on the name alone.
        assertEquals(new NodeImpl("n", true, 1), node);
    }
}
