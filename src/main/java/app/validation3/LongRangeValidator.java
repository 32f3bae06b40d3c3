/*
 * Checks that a Long lies within an inclusive range read from a DecimalMax annotation. initialize
 * must run before isValid, which compares against the stored bounds.
 */
package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.constraints.DecimalMax;

public class LongRangeValidator implements Validator2<DecimalMax, Long> {

    public Long min;
    public Long max;
    public String message;
    public String fieldName;

    public String getMessage() {
        return this.message;
    }

    @Override
    public void initialize(String fieldName, DecimalMax constraintAnnotation) throws KfsValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(Long value) {
        if (value == null) {
            message = fieldName + " is null";
            return false;
        }
        // The boxed bounds are unboxed for comparison. With min 0 and max 100, -1 fails with "must
        // >= 0" and 100 passes.
        if (min > value) {
            message = fieldName + " must >= " + min;
            return false;
        }
        if (max < value) {
            message = fieldName + " must <= " + max;
            return false;
        }
        return true;
    }
}
