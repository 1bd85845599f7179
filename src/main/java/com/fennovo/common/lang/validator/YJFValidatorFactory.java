package com.fennovo.common.lang.validator;

import javax.validation.Validation;
import javax.validation.Validator;

/**
 * The one JSR-303 validator of the application, built by the provider on the class path.
 */
public enum YJFValidatorFactory {

    INSTANCE;

    /**
     * Built once, when the enum is first used; building fails if no validation provider is on the
     * class path.
     */
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    public Validator getValidator() {
        return validator;
    }
}
