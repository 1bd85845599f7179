package com.fennovo.common.lang.validator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The string matches one of the regular expressions: those of regex where it is set, else those
 * of value.
 */
@Documented
@Constraint(validatedBy = RegexMatcherValidator.class)
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface RegexMatcher {

    String[] value() default {};

    String[] regex() default {};

    // Braces make this a message key, resolved from the validation message bundle; plain text
    // without braces is shown as written.
    String message() default "{com.fennovo.common.lang.validator.RegexMatcher.message}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
