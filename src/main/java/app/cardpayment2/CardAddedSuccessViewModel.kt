/*
 * Holds the selected customer account and a postpaid flag derived from its contracts. The fragment
 * stores the account, calls updatePostpaidFlag, then reads isPostpaid.
 */
package app.cardpayment2

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount

import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

class CardAddedSuccessViewModel(
    repositoryFactory: RepositoryFactory,
) : BaseViewModel<FragmentCallbacks>(repositoryFactory) {

    /**
     * Starts false; only updatePostpaidFlag sets it.
     */
    private var postpaid = false
    lateinit var currentCustomerAccount: CustomerAccount
    /**
     * The first Postpaid contract wins at once; otherwise the last Prepaid one is returned. With
     * neither type, including an empty list, it returns null.
     */
    fun selectContract(contracts: List<Contract>): Contract? {
        var saECareAccount: Contract? = null
        for (contract in contracts) {
            if (contract.contractType.equals("Postpaid", ignoreCase = true)) {
                return contract
            } else if (contract.contractType.equals("Prepaid", ignoreCase = true)) {
                saECareAccount = contract
            }
        }
        return saECareAccount
    }

    fun updatePostpaidFlag() {
        val contractsList = currentCustomerAccount.contractsList
        // A null selection makes the nullable equals return false, leaving the flag alone.
        // Contracts [Prepaid, Postpaid] select the Postpaid one and set it true; [Prepaid] alone
        // leaves it unchanged.
        if (selectContract(contractsList)?.contractType.equals("Postpaid", true)) {
            this.postpaid = true
        }
    }

    fun isPostpaid(): Boolean {
        return postpaid
    }
}
