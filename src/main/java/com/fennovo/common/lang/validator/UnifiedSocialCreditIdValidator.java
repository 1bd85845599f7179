/*
 * Bean Validation check that hands non-blank strings to UnifiedSocialCreditIdPredicate and accepts
 * null or blank ones.
 */
package com.fennovo.common.lang.validator;

import com.fennovo.common.lang.validator.impl.UnifiedSocialCreditIdPredicate;
import com.fennovo.common.util.StringUtils;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/*
 * 统一社会信用代码验证
 */
public class UnifiedSocialCreditIdValidator implements
        ConstraintValidator<UnifiedSocialCreditId, String> {

    public void initialize(UnifiedSocialCreditId unifiedSocialCreditIds) {
    }

    public boolean isValid(String s,
                           ConstraintValidatorContext constraintValidatorContext) {
        // Because blank values return true here, an empty field always passes this constraint.
        if (StringUtils.isNotBlank(s)) {
            return UnifiedSocialCreditIdPredicate.INSTANCE.apply(s);
        }
        return true;
    }
}
