/*
 * Checks that a string's length lies within an inclusive range from a Length2 annotation.
 * initialize must run before isValid, which reads the stored bounds and field name.
 */
package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.constraints.Length2;

public class LengthRangeValidator implements Validator2<Length2, String> {

    public int min;
    public int max;
    public String message;
    public String fieldName;

    public String getMessage() {
        return this.message;
    }

    @Override
    public void initialize(String fieldName, Length2 constraintAnnotation) throws KfsValidationException {
        min = constraintAnnotation.min();
        max = constraintAnnotation.max();
        this.fieldName = fieldName;
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            message = fieldName + " is null";
            return false;
        }
        // Length counts UTF-16 chars. With min 2, the one-char "a" fails with "name length must >=
        // 2", while "ab" passes.
        if (value.length() < min) {
            message = fieldName + " length must >= " + min;
            return false;
        }
        if (value.length() > max) {
            message = fieldName + " length must <= " + max;
            return false;
        }
        return true;
    }
}
