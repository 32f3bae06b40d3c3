/*
 * Checks that an Integer lies within an inclusive range taken from a DecimalMin annotation.
 * initialize must run first, because isValid reads the bounds and field name it stores.
 */
package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.constraints.DecimalMin;

public class IntegerRangeValidator implements Validator2<DecimalMin, Integer> {

    public int min;
    public int max;
    public String message;
    public String fieldName;

    public String getMessage() {
        return this.message;
    }

    @Override
    public void initialize(String fieldName, DecimalMin constraintAnnotation) throws KfsValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(Integer value) {
        if (value == null) {
            message = fieldName + " is null";
            return false;
        }
        // With min 1 and max 10, both 1 and 10 pass, while 0 leaves the message "age must >= 1"
        // for a field named age.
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
