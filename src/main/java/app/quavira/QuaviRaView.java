/*
 * Callback through which QuaviRaViewModel reports a successful contract update to its screen.
 */
package app.quavira;

import lanmetec.duapp.datamodels.models.customer.Contract;

import app.base2.FragmentCallbacks;

public interface QuaviRaView extends FragmentCallbacks {

    public void onContractUpdated(Contract updatedContract);
}
