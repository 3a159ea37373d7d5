package com.evtenex.android.common.libs.validator;

import android.widget.EditText;

import java.util.ArrayList;

/**
 * Part of a stand-in for the form-validator library: the rules of one field.
 */
public class Validate {

    private final EditText field;
    private final ArrayList<AbstractValidator> validators = new ArrayList<>();

    public Validate(EditText field) {
        this.field = field;
    }

    public void addValidator(AbstractValidator validator) {
        validators.add(validator);
    }

    /**
     * Shows the message of the first rule that fails as the field's error, and answers whether
     * all passed.
     */
    public boolean isValid() {
        String value = field.getText().toString();
        for (AbstractValidator validator : validators) {
            if (!validator.isValid(value)) {
                field.setError(validator.getMessage());
                return false;
            }
        }
        field.setError(null);
        return true;
    }
}
