/*
 * Checks whether a CharSequence's length lies within the min and max of a Size2 annotation.
 * initialize must run first: it checks the range through RangeValidator, stores both bounds and
 * builds the message that getMessage returns. isValid accepts null and any length inside the
 * inclusive bounds.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.security.Messages;

import constraints.Size2;

import app.validation3.Validator2;

import validation.RangeValidator;

/**
 * This class is applied to {@code CharSequence} values to know if
 * min and max length are respected.
 */
public class StringLengthValidator implements Validator2<Size2, CharSequence> {

    /**
     * Both bounds stay 0 until initialize runs.
     */
    public int minLength;
    public int maxLength;
    public String errorMessage;

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldToValidate, Size2 length) throws KfsValidationException {
        RangeValidator.validateRange(length);
        minLength = length.min();
        maxLength = length.max();
        // The message is built from the annotation and the field name, so it is ready before any
        // check fails.
        errorMessage = Messages.format(length, fieldToValidate);
    }

    @Override
    public boolean isValid(CharSequence fragment) {
        // Allow `null` values.
        if (fragment == null) {
            return true;
        }

        // length() counts UTF-16 char units, so a character outside the Basic Multilingual Plane
        // counts as 2.
        int length = fragment.length();
        // Both bounds are inclusive; for example, with min 2 and max 5, "ab" and "abcde" pass
        // while "a" and "abcdef" fail.
        if (length < minLength || length > maxLength) {
            return false;
        } else {
            return true;
        }
    }
}
