/*
 * Callback for one action, with no arguments, run when an action is clicked.
 */
package app.ui.actions;

public interface ActionListener {
    void onActionClicked();
}
