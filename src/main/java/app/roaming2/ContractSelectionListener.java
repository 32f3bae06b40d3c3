/*
 * Callback that receives the Contract chosen on the roaming selection screen.
 */
package app.roaming2;

import lanmetec.duapp.datamodels.models.customer.Contract;

public interface ContractSelectionListener {

    void onContractSelected(Contract contract);
}
