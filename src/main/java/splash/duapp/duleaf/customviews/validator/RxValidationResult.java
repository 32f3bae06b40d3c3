/*
 * An immutable holder built only through two factories. createSuccess leaves the message null, so
 * getMessage carries text only when isProper is false.
 */
package splash.duapp.duleaf.customviews.validator;

/**
 * The outcome of validating an item: proper, or improper with the message to show.
 */
public class RxValidationResult<T> {

    private final T item;
    private final boolean proper;
    private final String message;

    private RxValidationResult(T item, boolean proper, String message) {
        this.item = item;
        this.proper = proper;
        this.message = message;
    }

    /**
     * RxValidator emits this as its fallback result when none of its rules fails.
     */
    public static <T> RxValidationResult<T> createSuccess(T item) {
        return new RxValidationResult<>(item, true, null);
    }

    public static <T> RxValidationResult<T> createImproper(T item, String message) {
        return new RxValidationResult<>(item, false, message);
    }

    public boolean isProper() {
        return proper;
    }

    public String getMessage() {
        return message;
    }

    public T getItem() {
        return item;
    }
}
