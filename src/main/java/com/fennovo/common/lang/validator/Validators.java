/*
 * Static guards that test a value against a Guava predicate and either return it unchanged or
 * throw ValidationException with the given message. Each public check has a one-argument form that
 * delegates with EMPTY as the message. checkJsr303 runs Bean Validation through
 * YJFValidatorFactory and passes the violations to validateJsr303. That method gathers them all
 * into one OrderCheckException and throws only when at least one exists.
 */
package com.fennovo.common.lang.validator;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.fennovo.common.lang.validator.impl.CertNoPredicate;
import com.fennovo.common.lang.validator.impl.EmailPredicate;
import com.fennovo.common.lang.validator.impl.HttpUrlPredicate;
import com.fennovo.common.lang.validator.impl.MobileNoPredicate;
import com.fennovo.common.service.OrderCheckException;

import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.validation.ConstraintViolation;

/**
 * 校验器
 */
public abstract class Validators {

    private final static String EMPTY = "";

    static <T> T check(@Nullable T reference, com.google.common.base.Predicate<T> predicate) {
        // Passes a null message, which ValidationException turns into the text "null" through
        // String.valueOf.
        return check(reference, predicate, null);
    }

    static <T> T check(@Nullable T reference, @Nonnull Predicate<T> predicate, @Nullable String msg) {
        // Null handling is up to the predicate: checkNotNull fails on null, while the other checks
        // behave as their predicates decide.
        if (!predicate.apply(reference)) {
            throw new ValidationException(msg);
        }
        return reference;
    }

    /**
     * checkNotNull
     */
    public static <T> T checkNotNull(@Nullable T reference) {
        return checkNotNull(reference, EMPTY);
    }

    /**
     * checkNotNull
     */
    public static <T> T checkNotNull(@Nullable T reference, @Nullable String msg) {
        // Predicates.notNull rejects only null, so an empty string passes.
        return check(reference, Predicates.<T>notNull(), msg);
    }

    /**
     * checkHttpUrl
     */
    public static String checkHttpUrl(@Nullable String input) {
        return checkHttpUrl(input, EMPTY);
    }

    /**
     * checkHttpUrl
     */
    public static String checkHttpUrl(@Nullable String input, @Nullable String msg) {
        return check(input, HttpUrlPredicate.INSTANCE, msg);
    }

    /**
     * checkEmail
     */
    public static String checkEmail(@Nullable String input) {
        return checkEmail(input, EMPTY);
    }

    /**
     * checkEmail
     */
    public static String checkEmail(@Nullable String input, @Nullable String msg) {
        return check(input, EmailPredicate.INSTANCE, msg);
    }

    /**
     * checkCertNo
     */
    public static String checkCertNo(@Nullable String input) {
        return checkCertNo(input, EMPTY);
    }

    /**
     * checkCertNo
     */
    public static String checkCertNo(@Nullable String input, @Nullable String msg) {
        return check(input, CertNoPredicate.INSTANCE, msg);
    }

    /**
     * checkMobileNo
     */
    public static String checkMobileNo(@Nullable String input) {
        return checkMobileNo(input, EMPTY);
    }

    /**
     * checkMobileNo
     */
    public static String checkMobileNo(@Nullable String input, @Nullable String msg) {
        return check(input, MobileNoPredicate.INSTANCE, msg);
    }

    /**
     * checkJsr303
     */
    public static Object checkJsr303(Object object, Class<?>... groups)
            throws OrderCheckException {
        // A null object throws NullPointerException before validation starts. With no groups
        // given, Bean Validation checks the Default group.
        Objects.requireNonNull(object);
        Set<ConstraintViolation<Object>> constraintViolations = YJFValidatorFactory.INSTANCE
                .getValidator().validate(object, groups);
        validateJsr303(object, constraintViolations);
        return object;
    }

    private static <T> void validateJsr303(Object object,
                                           Set<ConstraintViolation<T>> constraintViolations) {
        // The exception is built only when violations exist, so a null or empty set returns
        // normally.
        OrderCheckException exception = null;
        if (null != constraintViolations && !constraintViolations.isEmpty()) {
            exception = new OrderCheckException();
            for (ConstraintViolation<T> constraintViolation : constraintViolations) {
                // Each violation adds its property path (such as items[0].price) and its
                // interpolated message. All errors are thrown together, not just the first.
                exception.addError(constraintViolation.getPropertyPath().toString(),
                        constraintViolation.getMessage());
            }
        }
        if (null != exception) {
            throw exception;
        }
    }
}
