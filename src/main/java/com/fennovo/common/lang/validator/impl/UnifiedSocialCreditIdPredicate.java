/*
 * Predicate for 18-character credit codes. Each of the first 17 characters must be in CHARACTERS,
 * and their weighted sum fixes the last one.
 */
package com.fennovo.common.lang.validator.impl;

import com.google.common.base.Predicate;

/**
 * A unified social credit code (GB 32100): 18 characters whose last is the check character.
 */
public enum UnifiedSocialCreditIdPredicate implements Predicate<String> {

    INSTANCE;

    private static final String CHARACTERS = "0123456789ABCDEFGHJKLMNPQRTUWXY";

    private static final int[] WEIGHTS = { 1, 3, 9, 27, 19, 26, 16, 17, 20, 29, 25, 13, 8, 24, 10, 30, 28 };

    @Override
    public boolean apply(String input) {
        if (input == null || input.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            // Lower-case letters, and any character outside the set, give -1 and fail the code.
            int value = CHARACTERS.indexOf(input.charAt(i));
            if (value < 0) {
                return false;
            }
            sum += value * WEIGHTS[i];
        }
        // A sum of 100 leaves 7, and 31 - 7 = 24 picks Q. The outer % 31 turns a remainder of 0
        // into index 0 rather than 31.
        return CHARACTERS.charAt((31 - sum % 31) % 31) == input.charAt(17);
    }
}
