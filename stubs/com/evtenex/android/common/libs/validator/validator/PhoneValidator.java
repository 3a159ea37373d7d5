package com.evtenex.android.common.libs.validator.validator;

import android.content.Context;
import android.util.Patterns;

import com.evtenex.android.common.libs.validator.AbstractValidator;

/**
 * Part of a stand-in for the form-validator library: the field must hold a phone number.
 */
public class PhoneValidator extends AbstractValidator {

    public PhoneValidator(Context context, int errorMessage) {
        super(context, errorMessage);
    }

    @Override
    public boolean isValid(String value) {
        return Patterns.PHONE.matcher(value).matches();
    }
}
