/*
 * Predicate that accepts a whole string that is an http or https URL, and rejects null.
 */
package com.fennovo.common.lang.validator.impl;

import com.google.common.base.Predicate;

import java.util.regex.Pattern;

/**
 * An http or https URL.
 */
public enum HttpUrlPredicate implements Predicate<String> {

    INSTANCE;

    /**
     * (?i) lets the scheme be in any case; at least one host character must follow "://".
     */
    private static final Pattern PATTERN = Pattern.compile("(?i)https?://[^\\s/?#]+[^\\s]*");

    @Override
    public boolean apply(String input) {
        return input != null && PATTERN.matcher(input).matches();
    }
}
