/*
 * Listener told the value when one is selected or cleared.
 */
package listeners;

public interface ValueListener {

    void onValueSelected(String value);

    void onValueCleared(String value);
}
