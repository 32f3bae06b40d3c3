/*
 * Single-method listener with no arguments, called on dismissal.
 */
package listeners;

public interface DismissListener {

    void onDismiss();
}
