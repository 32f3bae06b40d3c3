/*
 * Rejects null or zero-length strings, taking its message from the annotation or a default that
 * names the field.
 */
package app.validation3;

import static app.util.MessageUtil.messageOr;

import android.text.TextUtils;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import app.constraints.Negative;

public class NotEmptyValidator implements Validator2<Negative, String> {

    public String message;

    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, Negative constraintAnnotation) throws KfsValidationException {
        message = messageOr(constraintAnnotation.message(), name + " can't be empty");
    }

    @Override
    public boolean isValid(String s) {
        // TextUtils.isEmpty is true for both null and "". Whitespace isn't trimmed, so " " still
        // passes.
        return !TextUtils.isEmpty(s);
    }
}
