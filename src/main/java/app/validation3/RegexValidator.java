/*
 * Checks a string against a regular expression taken from an Email annotation and records a fixed
 * message on failure. initialize must run first so that the pattern is set.
 */
package app.validation3;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.constraints.Email;

public class RegexValidator implements Validator2<Email, String> {

    public String pattern;
    public String message;

    public String getMessage() {
        return this.message;
    }

    @Override
    public void initialize(String fieldName, Email constraintAnnotation) throws KfsValidationException {
        pattern = constraintAnnotation.regex();
    }

    @Override
    public boolean isValid(String value) {
        if (value == null) {
            message = "string is null";
            return false;
        }
        // String.matches requires the whole value to match, so the pattern a+ rejects "aab".
        if (value.matches(pattern)) {
            return true;
        }
        message = "value is not match";
        return false;
    }
}
