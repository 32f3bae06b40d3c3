/*
 * Callbacks the view model uses to report a failed load and a finished unsubscribe back to the
 * screen.
 */
package app.vas;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.vas.type.UnsubscribingType;

public interface ManageVasView extends FragmentCallbacks {
    void showEmptyState();
    void onUnsubscribed(UnsubscribingType type);
}
