/*
 * Callback for reacting when a contract is picked.
 */
package app.contract;

import lanmetec.duapp.datamodels.models.customer.Contract;

public interface ContractListener {
    void onContractSelected(Contract contract);
}
