/*
 * Holds the customer's service requests for the home-service tabs. One fetch fills
 * orderAndTTsList, and the open and closed pages each read a filtered view of it. The fetch sends
 * parameters built from the session settings together with the current relocation summary, so
 * setRelocationSummary must run before fetchOrderDetails for a new summary to be sent. Remote
 * errors are forwarded to the attached view along with the endpoint name.
 */
package homeservice

import device.ApiClient
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import io.reactivex.schedulers.Schedulers
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary
import lanmetec.duapp.datamodels.models.troubletickets.data.ManageOrdersAndTTs
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeServiceRequestViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

   lateinit var customerAccount: CustomerAccount
    val orderAndTTsList = MutableLiveData<ArrayList<OrderAndTTsData>>()

    private var relocationSummary = RelocationSummary()

    /**
     * Only "Y" counts as open, and getClosedOrders takes only "N". Any other or null flag appears
     * in neither list, and both are empty before the first fetch completes.
     */
    fun getOpenOrders(): List<OrderAndTTsData> {
        return orderAndTTsList.value?.filter { it.isOpenRequest == "Y" } ?: emptyList()
    }

    fun getClosedOrders(): List<OrderAndTTsData> {
        return orderAndTTsList.value?.filter { it.isOpenRequest == "N" } ?: emptyList()
    }
    fun getRelocationSummary(): RelocationSummary {
        return relocationSummary
    }

    /**
     * A null summary is ignored and the previous one kept.
     */
    fun setRelocationSummary(summary: RelocationSummary?) {
        summary?.let { relocationSummary = it }
    }

    fun fetchOrderDetails(customerType: String, prgCode: String, requestType: String?) {
        ApiClient.getOrderService()
            .getManageOrdersAndTts(buildCustomerParams(customerType, prgCode), relocationSummary, requestType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : BaseViewModel.ResponseCallback<ManageOrdersAndTTs>() {
                override fun onSuccess2(response: ManageOrdersAndTTs) {
                    // Replaces the whole list on the main thread, where LiveData's value setter
                    // must run.
                    orderAndTTsList.value = response.listOfTTsAndOrdersRequest
                }

                override fun getEndpointName(): String {

                    return "v2/services/getQueryOrderDetails"
                }

                // Keeps the base handling, then also reports the code, message and endpoint name
                // to the view.
                override fun onRemoteError(code: String, message: String) {
                    super.onRemoteError(code, message)
                    view2?.onResultIgnored(code, message, endpointName)
                }

            }))
    }

    /**
     * customerCode and customerId come from the session's current user, not from customerAccount.
     */
    fun buildCustomerParams(customerType: String, prgCode: String): Map<String, String> {
        return hashMapOf(
            "customerCode" to ApiClient.getSession().getSettings().getCurrentUserCode() ,
            "customerId" to ApiClient.getSession().getSettings().getCurrentUserId() ,
            "accountType" to customerType,
            "Segment" to prgCode,
            "Channel" to "Du-App",
            "Platform" to "android"
        )
    }
}
