package com.evtenex.android.common.libs.validator.validator;

import android.content.Context;

import com.evtenex.android.common.libs.validator.AbstractValidator;

/**
 * Part of a stand-in for the form-validator library: the field must hold text other than blanks.
 */
public class NotEmptyValidator extends AbstractValidator {

    public NotEmptyValidator(Context context, int errorMessage) {
        super(context, errorMessage);
    }

    @Override
    public boolean isValid(String value) {
        return value.trim().length() > 0;
    }
}
