/*
 * Holds the sheet's contract list and selected code; confirmEnabled is true only while a code is
 * selected, recomputed on each updateConfirmEnabled call.
 */
package app.ui.contractselect

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.customer.Contract

class ContractSelectionViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    lateinit var contractList: List<Contract>

    val selectedContractCode = MutableLiveData<String?>()

    val confirmEnabled = MutableLiveData<Boolean>()

    fun updateConfirmEnabled() {
        confirmEnabled.value = selectedContractCode.value != null
    }
}
