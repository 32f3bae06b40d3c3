package app.security;

import static app.util.MessageUtil.messageOr;

import constraints.Size2;
import rules.Max;

/** Failure messages of the bean validators: the constraint's own message, else one naming the field and its bounds. */
public final class Messages {
    private Messages() {
    }

    public static String format(Size2 size, String fieldName) {
        return messageOr(size.message(), fieldName + " size must be between " + size.min() + " and " + size.max());
    }

    public static String resolve(Max rule, String fieldName) {
        return messageOr(rule.message(), fieldName + " must be <= " + rule.value());
    }
}
