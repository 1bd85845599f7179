/*
 * Predicate that accepts exactly 11 digits, starting with 1 and then 3 to 9; null is rejected.
 */
package com.fennovo.common.lang.validator.impl;

import com.google.common.base.Predicate;

import java.util.regex.Pattern;

/**
 * A mainland 11-digit mobile number.
 */
public enum MobileNoPredicate implements Predicate<String> {

    INSTANCE;

    /**
     * The whole string must match, so surrounding spaces or a country prefix fail.
     */
    private static final Pattern PATTERN = Pattern.compile("1[3-9]\\d{9}");

    @Override
    public boolean apply(String input) {
        return input != null && PATTERN.matcher(input).matches();
    }
}
