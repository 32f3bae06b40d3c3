/*
 * Checks whether a Map's entry count lies within the min and max of a Size2 annotation. initialize
 * must run first: it checks the range through RangeValidator, stores both bounds and builds the
 * message that getMessage returns. isValid accepts null and any size inside the inclusive bounds.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.util.Map;

import app.security.Messages;

import constraints.Size2;

import app.validation3.Validator2;

import validation.RangeValidator;

/**
 * This class is applied to {@code Map} values to know if
 * min and max size are respected.
 */
public class MapSizeValidator implements Validator2<Size2, Map> {

    /**
     * Both bounds stay 0 until initialize runs.
     */
    public int minSize;
    public int maxSize;
    public String errorMessage;

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public void initialize(String fieldToValidate, Size2 size) throws KfsValidationException {
        RangeValidator.validateRange(size);
        minSize = size.min();
        maxSize = size.max();
        // The message is built from the annotation and the field name, so it is ready before any
        // check fails.
        errorMessage = Messages.format(size, fieldToValidate);
    }

    @Override
    public boolean isValid(Map fragment) {
        // Allow `null` values.
        if (fragment == null) {
            return true;
        }

        int size = fragment.size();

        // Both bounds are inclusive; for example, with min 0 and max 2, maps of 0 to 2 entries
        // pass and a map of 3 entries fails.
        if (size < minSize || size > maxSize) {
            return false;
        } else {
            return true;
        }
    }
}
