/*
 * Single-method listener with no arguments, called on cancellation.
 */
package listeners;

public interface CancelListener {

    void onCancel();
}
