/*
 * Tests StatusException. Its constructors build a fixed message from the object id and, when
 * given, the current state, desired state and extra text. newStatusException picks the subclass
 * registered for an entity class and the constructor that subclass declares, falling back to
 * StatusException itself. InvocationTargetRunTimeException is checked to take the wrapped target
 * as its cause.
 */
package com.fennovo.common.lang.exception;

import com.fennovo.common.clazz.InvocationTargetRunTimeException;
import org.junit.jupiter.api.Test;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class StatusExceptionTest {

    static class Account {
    }

    static class Card {
    }

    /**
     * The static block registers this subclass for Account when the class is initialized, not when
     * it is merely referenced.
     */
    static class AccountStatusException extends StatusException {
        static {
            registStatusException(Account.class, AccountStatusException.class);
        }

        public AccountStatusException(Object id, Object currentState, Object desiredState, String message, Throwable cause) {
            super(id, currentState, desiredState, message, cause);
        }
    }

    static class CardStatusException extends StatusException {
        static {
            registStatusException(Card.class, CardStatusException.class);
        }

        /**
         * Declares only (id, currentState), so newStatusException must fit its five values into
         * this narrower constructor.
         */
        public CardStatusException(Object id, Object currentState) {
            super(id, currentState);
        }
    }

    @Test
    void constructorsBuildTheMessage() {
        assertEquals("对象'7'的状态错误。错误的状态为'OPEN'。期望的状态为'CLOSED'。late",
                new StatusException(7, "OPEN", "CLOSED", "late").getMessage());
        // Given only the id, the message stops after its first sentence, with no state parts.
        assertEquals("对象'7'的状态错误。", new StatusException(7).getMessage());
        // With a list of desired states, getDesiredState returns the first entry, "CLOSED", and
        // getDesiredStates the whole list.
        StatusException listed = new StatusException(7, "OPEN", Arrays.<Object>asList("CLOSED", "FROZEN"));
        assertEquals("CLOSED", listed.getDesiredState());
        assertEquals(Arrays.asList("CLOSED", "FROZEN"), listed.getDesiredStates());
    }

    @Test
    void newStatusExceptionUsesTheRegisteredSubclass() throws Exception {
        // A class literal does not initialize a class, but Class.forName does, so these calls run
        // the static blocks and register both subclasses before the lookups below.
        Class.forName(AccountStatusException.class.getName());
        Class.forName(CardStatusException.class.getName());
        StatusException account = StatusException.newStatusException(Account.class, 1, "A", "B", "m");
        assertSame(AccountStatusException.class, account.getClass());
        // The five-argument subclass constructor receives the desired state, so "B" survives.
        assertEquals("B", account.getDesiredState());

        // Only (id, currentState) is declared, so the narrower constructor is chosen.
        StatusException card = StatusException.newStatusException(Card.class, 2, "A", "B", "m");
        assertSame(CardStatusException.class, card.getClass());
        assertEquals("A", card.getCurrentState());

        // String has no registered subclass, so a plain StatusException is built with the full
        // message.
        StatusException plain = StatusException.newStatusException(String.class, 3, "A", "B", "m");
        assertSame(StatusException.class, plain.getClass());
        assertEquals("对象'3'的状态错误。错误的状态为'A'。期望的状态为'B'。m", plain.getMessage());
    }

    @Test
    void invocationTargetRunTimeExceptionUnwrapsTheTarget() {
        IllegalStateException target = new IllegalStateException("x");
        // The cause is the wrapped target itself, not the InvocationTargetException around it.
        assertSame(target, new InvocationTargetRunTimeException(new InvocationTargetException(target)).getCause());
    }
}
