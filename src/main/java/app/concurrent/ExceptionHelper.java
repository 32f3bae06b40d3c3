/*
 * Static helpers for an AtomicReference used as an error accumulator: addThrowable merges errors
 * in a CAS loop, terminate swaps in the TERMINATED sentinel, and the remaining methods build
 * null-check exceptions or rethrow errors.
 */
package app.concurrent;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {

    public static final Throwable TERMINATED = new TerminalException();

    public static boolean addThrowable(AtomicReference<Throwable> field, Throwable exception) {
        for (; ; ) {
            Throwable current = field.get();
            if (current == TERMINATED) {
                return false;
            }
            Throwable update;
            // The first error is stored as is; a later one nests, so A then B becomes a
            // CompositeException of A and B.
            if (current == null) {
                update = exception;
            } else {
                update = new CompositeException(current, exception);
            }
            // On a lost race the loop rereads the field and retries, so no concurrent error is
            // dropped.
            if (field.compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public static NullPointerException nullPointerException(String message) {
        return new NullPointerException(nullMessage(message));
    }

    public static <T> T requireNonNull(T item, String message) {
        if (item == null) {
            throw nullPointerException(message);
        }
        return item;
    }

    public static String nullMessage(String message) {
        return message + " Null values are generally not allowed in 3.x operators and sources.";
    }

    public static Throwable terminate(AtomicReference<Throwable> field) {
        Throwable current = field.get();
        // Skipping getAndSet once terminated keeps repeated calls cheap; every call after the
        // first returns TERMINATED.
        if (current != TERMINATED) {
            current = field.getAndSet(TERMINATED);
        }
        return current;
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        // Errors are thrown rather than returned, and checked throwables are wrapped so the caller
        // can throw the result.
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }

    public static final class TerminalException extends Throwable {

        public TerminalException() {
            super("No further exceptions");
        }

        @Override
        public Throwable fillInStackTrace() {
            return this;
        }
    }
}
