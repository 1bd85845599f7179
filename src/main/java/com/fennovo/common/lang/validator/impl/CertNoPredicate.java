/*
 * Guava predicate that accepts 15-digit ID numbers as they are. An 18-character number passes only
 * when its last character matches the computed check character.
 */
package com.fennovo.common.lang.validator.impl;

import com.google.common.base.Predicate;

import java.util.regex.Pattern;

/**
 * A mainland resident ID number: 18 characters whose last is the ISO 7064 MOD 11-2 check
 * character, or the older 15 digits.
 */
public enum CertNoPredicate implements Predicate<String> {

    INSTANCE;

    private static final Pattern PATTERN = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");

    private static final int[] WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    private static final String CHECK_CHARACTERS = "10X98765432";

    @Override
    public boolean apply(String input) {
        if (input == null || !PATTERN.matcher(input).matches()) {
            return false;
        }
        if (input.length() == 15) {
            return true;
        }
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            // The pattern has already made the first 17 characters digits, so each term is 0 to 9
            // times its weight.
            sum += (input.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 picks the check character: a sum of 189 leaves 2, which gives X, and a
        // lower-case x matches too.
        return CHECK_CHARACTERS.charAt(sum % 11) == Character.toUpperCase(input.charAt(17));
    }
}
