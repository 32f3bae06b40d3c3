/*
 * Callback the host activity implements to handle the done button.
 */
package app.roaming5;

public interface RoamingSuccessListener {
    void onDone();
}
