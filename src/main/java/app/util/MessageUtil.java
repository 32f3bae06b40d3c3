package app.util;

public final class MessageUtil {
    private MessageUtil() {
    }

    /** The annotation's own message when it gives one, else the default. */
    public static String messageOr(String message, String defaultMessage) {
        return message == null || message.isEmpty() ? defaultMessage : message;
    }
}
