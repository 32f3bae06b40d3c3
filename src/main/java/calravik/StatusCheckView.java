/*
 * Callback the status-check view model uses to deliver a received status.
 */
package calravik;

import lanmetec.duapp.datamodels.models.mnmi.MnmiCheckStatusResponse;

import app.base2.FragmentCallbacks;

public interface StatusCheckView extends FragmentCallbacks {
    void onStatusReceived(MnmiCheckStatusResponse response);
}
