/*
 * Guards against null arguments by throwing NullPointerException with the caller's message.
 */
package util.guard;

public final class Preconditions {

    public static void checkNotNull(final Object value, final String messageTemplate) {
        if (value == null) {
            throw new NullPointerException(messageTemplate);
        }
    }

}
