/*
 * Accepts a string when it fully matches at least one pattern from a RegexMatcher annotation, and
 * lets blank strings pass. initialize takes the patterns from the regex attribute, or from value
 * when regex is empty, and fixes the failure message template.
 */
package com.fennovo.common.lang.validator;

import com.fennovo.common.util.StringUtils;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * 正则匹配校验器，任一正则匹配即通过
 */
public class RegexMatcherValidator implements ConstraintValidator<RegexMatcher, String> {

    private String[] regex;

    private String messageTemplate;

    @Override
    public void initialize(RegexMatcher constraintAnnotation) {
        regex = constraintAnnotation.regex();

        if (regex == null || regex.length == 0) {
            regex = constraintAnnotation.value();
            messageTemplate = constraintAnnotation.message();
        } else {
            // When the patterns come from regex, {value} placeholders in the message become
            // {regex}, so interpolation shows the attribute that holds them.
            messageTemplate = constraintAnnotation.message().replaceAll("\\{value\\}", "{regex}");
        }
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (StringUtils.isNotBlank(value)) {
            // String.matches needs the whole value to match; an empty pattern list makes every
            // non-blank value fail.
            for (String reg : regex) {
                if (value.matches(reg)) {
                    return true;
                }
            }
            System.out.println(context.getDefaultConstraintMessageTemplate());
            context.disableDefaultConstraintViolation();
            context.buildConstraintViolationWithTemplate(messageTemplate).addConstraintViolation();
            return false;
        }
        return true;
    }
}
