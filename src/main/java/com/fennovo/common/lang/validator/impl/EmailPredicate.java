/*
 * Predicate that accepts an e-mail address and rejects null.
 */
package com.fennovo.common.lang.validator.impl;

import com.google.common.base.Predicate;

import java.util.regex.Pattern;

/**
 * An e-mail address.
 */
public enum EmailPredicate implements Predicate<String> {

    INSTANCE;

    private static final Pattern PATTERN = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");

    @Override
    public boolean apply(String input) {
        return input != null && PATTERN.matcher(input).matches();
    }
}
