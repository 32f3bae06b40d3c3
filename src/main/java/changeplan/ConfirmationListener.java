/*
 * Callback the host activity implements to receive the confirmed calledFrom and bundle name.
 */
package changeplan;

public interface ConfirmationListener {
    void onConfirmed(String calledFrom, String wowBundleName);
}
