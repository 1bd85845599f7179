/*
 * Tests the reflective conversion helpers that Account inherits from EntityBase. convert looks up
 * a method by name, calls it with the given arguments and returns the result. convertTo and
 * convertFrom copy properties between an Account and its subclass AccountView, either all of them
 * or only named ones, and an optional callback runs after the copy to fill fields the plain copy
 * cannot.
 */
package com.fennovo.common.domain;

import com.fennovo.common.dal.ExtraDAO;
import com.fennovo.common.domain.base.ConvertionService;
import com.fennovo.common.domain.base.EntityBase;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ConvertionServiceBaseTest {

    /**
     * Simple entity used as both source and target; generateBizNo and examSelf have empty bodies
     * and no test calls them.
     */
    public static class Account extends EntityBase {
        private String name;
        private long balance;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        /**
         * Target of the first test: with name "ann", convert("describe", "id:") passes "id:" as
         * prefix and returns "id:ann".
         */
        public String describe(String prefix) {
            return prefix + name;
        }

        /**
         * A method that exists but returns nothing; the test expects convert on it to fail with
         * IllegalStateException, the same as for an unknown name.
         */
        public void touch() {
        }

        public String generateBizNo(ExtraDAO extraDAO) {
            return null;
        }

        public void examSelf() {
        }
    }

    /**
     * Subclass that adds note, so copying into it shows which fields the copy fills and which the
     * callback fills.
     */
    public static class AccountView extends Account {
        private String note;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }
    }

    /**
     * Runs after the property copy and builds note from the source's name, so "ann" gives "from
     * ann"; the casts mean it works only when the source is an Account and the target an
     * AccountView.
     */
    private final ConvertionService.ConvertionServiceCallback note = new ConvertionService.ConvertionServiceCallback() {
        public void mapper(Object src, Object dest) {
            ((AccountView) dest).setNote("from " + ((Account) src).getName());
        }
    };

    @Test
    void convertCallsTheNamedMethod() {
        Account account = new Account();
        account.setName("ann");
        assertEquals("id:ann", account.<String>convert("describe", "id:"));
        assertThrows(IllegalStateException.class, () -> account.convert("missing"));
        assertThrows(IllegalStateException.class, () -> account.convert("touch"));
    }

    @Test
    void convertFromAndToCopyAllOrNamedPropertiesThenCallBack() {
        Account account = new Account();
        account.setName("ann");
        account.setBalance(12);
        AccountView view = new AccountView();
        account.convertTo(view, note);
        assertEquals("ann", view.getName());
        assertEquals(12, view.getBalance());
        assertEquals("from ann", view.getNote());

        AccountView partial = new AccountView();
        // Only the listed property is copied, so name stays null while balance becomes 12.
        account.convertTo(partial, new String[]{"balance"});
        assertNull(partial.getName());
        assertEquals(12, partial.getBalance());

        Account copy = new Account();
        // Copies in the other direction, from the subclass instance into a plain Account, taking
        // the inherited name and balance.
        copy.convertFrom(view);
        assertEquals("ann", copy.getName());
        assertEquals(12, copy.getBalance());
    }
}
