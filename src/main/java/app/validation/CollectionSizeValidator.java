/*
 * Checks whether a Collection's size lies within the min and max of a Size2 annotation. initialize
 * must run first: it checks the range through RangeValidator, stores both bounds and builds the
 * message that getMessage returns. isValid accepts null and any size inside the inclusive bounds.
 */
package app.validation;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.util.Collection;

import app.security.Messages;

import constraints.Size2;

import app.validation3.Validator2;

import validation.RangeValidator;

/**
 * This class is applied to {@code Collection} values to know if
 * min and max size are respected.
 */
public class CollectionSizeValidator implements Validator2<Size2, Collection> {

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
    public boolean isValid(Collection fragment) {
        // Allow `null` values.
        if (fragment == null) {
            return true;
        }

        int size = fragment.size();

        // Both bounds are inclusive; for example, with min 1 and max 3, sizes 1 to 3 pass while 0
        // and 4 fail.
        if (size < minSize || size > maxSize) {
            return false;
        } else {
            return true;
        }
    }
}
