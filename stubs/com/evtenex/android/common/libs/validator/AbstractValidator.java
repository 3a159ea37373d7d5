package com.evtenex.android.common.libs.validator;

import android.content.Context;

/**
 * Part of a stand-in for the form-validator library, which no registry serves: one rule on a
 * field's text, and the message shown on the field when the text breaks it.
 */
public abstract class AbstractValidator {

    private final String message;

    public AbstractValidator(Context context, int errorMessage) {
        message = context.getString(errorMessage);
    }

    public abstract boolean isValid(String value);

    public String getMessage() {
        return message;
    }
}
