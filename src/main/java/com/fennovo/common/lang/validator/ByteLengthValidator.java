/*
 * Checks that a string's length in bytes, under a chosen charset, lies between the bounds of a
 * ByteLength annotation, for use by Bean Validation. initialize reads and checks the bounds once
 * per constraint. isValid then encodes each value and reports one of three message templates: too
 * short, too long, or an unusable charset.
 */
package com.fennovo.common.lang.validator;

import com.fennovo.common.lang.exception.Exceptions;
import com.fennovo.common.util.StringUtils;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * 指定字符集的字节长度约束校验器
 */
public class ByteLengthValidator implements ConstraintValidator<ByteLength, String> {

    /**
     * 约束长度的最小值
     */
    private long min;

    /**
     * 约束长度的最大值
     */
    private long max;

    /**
     * 字符集，默认是UTF-8字符集
     */
    private String charset;

    public ByteLengthValidator() {

    }

    @Override
    public void initialize(ByteLength constraintAnnotation) {
        // Bounds are checked here, so a bad annotation fails when the validator is set up, not
        // when a value is checked. A negative min throws, and so does a max that is not above min
        // (for example min 5, max 5).
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        charset = constraintAnnotation.charset();
        if (min < 0) {
            throw Exceptions.newRuntimeExceptionWithoutStackTrace("长度约束最小值不能小于零");
        }

        if (max <= min) {
            throw Exceptions.newRuntimeExceptionWithoutStackTrace("长度约束最大值必须大于最小值");
        }

        if (StringUtils.isBlank(charset)) {
            charset = "UTF-8";
        }
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        // Null passes; only non-null strings are measured.
        if (value == null) {
            return true;
        }
        try {
            // Both bounds are inclusive. With min 2 and max 4 in UTF-8, the string 中文 encodes to 6
            // bytes and fails with the max template, while ab (2 bytes) passes.
            int byteLen = value.getBytes(charset).length;
            if (byteLen < min) {
                // The default message is switched off so only the specific template is reported.
                context.disableDefaultConstraintViolation();
                context.buildConstraintViolationWithTemplate("{com.fennovo.common.lang.validator.ByteLength.message.min}").addConstraintViolation();
                return false;
            } else if (byteLen <= max) {
                return true;
            } else {
                context.disableDefaultConstraintViolation();
                context.buildConstraintViolationWithTemplate("{com.fennovo.common.lang.validator.ByteLength.message.max}").addConstraintViolation();
                return false;
            }
        } catch (Exception e) {
            // An unknown charset name makes getBytes throw, which is reported as a charset
            // violation instead of propagating.
            context.disableDefaultConstraintViolation();
            context.buildConstraintViolationWithTemplate("{com.fennovo.common.lang.validator.ByteLength.message.charset}").addConstraintViolation();
            return false;
        }
    }
}
