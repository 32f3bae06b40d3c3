/*
 * Rejects empty or whitespace-only text, with the annotation's message or a default that names the
 * field.
 */
package app.validation3;

import static app.util.MessageUtil.messageOr;

import app.constraints.Digits;

public class NotBlankValidator implements Validator2<Digits, CharSequence> {

    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, Digits constraintAnnotation) {
        this.message = messageOr(constraintAnnotation.message(), name + " can't be blank");
    }

    @Override
    public boolean isValid(CharSequence charSequence) {
        // A null value passes; only non-null text is tested. After trim, "  " fails while " a "
        // passes.
        if (charSequence == null) {
            return true;
        }
        return charSequence.toString().trim().length() > 0;
    }
}
