/*
 * Receives notice that a contract's service change request succeeded.
 */
package app.contract.service;

import lanmetec.duapp.datamodels.models.customer.Contract;

import app.base2.FragmentCallbacks;

public interface ContractServiceView extends FragmentCallbacks {
    void onContractServiceChanged(Contract contract);
}
