package com.evtenex.android.common.libs.validator;

import java.util.ArrayList;

/**
 * Part of a stand-in for the form-validator library: the fields of one form.
 */
public class Form {

    private final ArrayList<Validate> validates = new ArrayList<>();

    public void addValidates(Validate validate) {
        validates.add(validate);
    }

    /**
     * Checks every field, so that each one shows its own error, and answers whether all passed.
     */
    public boolean validate() {
        boolean valid = true;
        for (Validate validate : validates) {
            valid &= validate.isValid();
        }
        return valid;
    }
}
