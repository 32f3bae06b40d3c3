/*
 * Rejects only null values of any type. The failure message comes from the annotation or defaults
 * to "<name> can't be null".
 */
package app.validation3;

import static app.util.MessageUtil.messageOr;

import app.constraints.NotNull;

public class NotNullValidator implements Validator2<NotNull, Object> {

    public String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isValid(Object o) {
        return o != null;
    }

    @Override
    public void initialize(String name, NotNull constraintAnnotation) {
        message = messageOr(constraintAnnotation.message(), name + " can't be null");
    }
}
