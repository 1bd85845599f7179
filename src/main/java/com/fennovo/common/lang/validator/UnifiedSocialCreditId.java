/*
 * Bean Validation constraint for a unified social credit code; UnifiedSocialCreditIdValidator does
 * the check.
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
 * The string is a unified social credit code with a valid check character.
 */
@Documented
@Constraint(validatedBy = UnifiedSocialCreditIdValidator.class)
@Target({ ElementType.METHOD, ElementType.FIELD, ElementType.ANNOTATION_TYPE, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface UnifiedSocialCreditId {

    // A key in braces, resolved by Bean Validation's message interpolation.
    String message() default "{com.fennovo.common.lang.validator.UnifiedSocialCreditId.message}";

    // groups and payload are members that every Bean Validation constraint must declare.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
