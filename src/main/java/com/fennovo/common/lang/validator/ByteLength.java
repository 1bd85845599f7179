/*
 * Bean Validation constraint on a string's length in bytes of a named charset; ByteLengthValidator
 * does the check.
 */
package com.fennovo.common.lang.validator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The string's length in bytes of the charset lies between min and max.
 */
@Documented
@Constraint(validatedBy = ByteLengthValidator.class)
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface ByteLength {

    // With the defaults of 0 and Long.MAX_VALUE, the length has no bound until min or max is set.
    long min() default 0;

    long max() default Long.MAX_VALUE;

    String charset() default "UTF-8";

    // The braces make this a message key, which Bean Validation resolves through its message
    // interpolation.
    String message() default "{com.fennovo.common.lang.validator.ByteLength.message}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
