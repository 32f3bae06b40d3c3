/*
 * Callback a host implements to receive the chosen add-on bundle, number and outcome.
 */
package app.quaridex

import lanmetec.duapp.datamodels.models.ixralor.IxraLorAddOnBundle

public interface AddOnSelectionListener {
    public abstract fun onAddOnSelected(bundle: IxraLorAddOnBundle?, number: String?, success: Boolean): Unit
}
