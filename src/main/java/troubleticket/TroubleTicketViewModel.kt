/*
 * Loads the current user's trouble tickets once, when built, and exposes them as LiveData. The
 * user code is read from the session at construction. The fetch runs on the IO scheduler and
 * delivers on the main thread. On success the whole list is replaced. On a remote error the base
 * handling runs and then view2 gets the code, message and endpoint.
 */
package troubleticket

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import lanmetec.duapp.datamodels.models.custrequest.ticket.AllTTData
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData

class TroubleTicketViewModel(factory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(factory) {

    private var userCode: String =
        factory.getSession().settings.currentUserCode

    private var ticketList = MutableLiveData<ArrayList<TroubleTicketData>>()

    /**
     * Hands out the same mutable instance, so callers can also set its value.
     */
    fun getTickets() : MutableLiveData<ArrayList<TroubleTicketData>> {
        return ticketList
    }

    /**
     * Runs after the userCode and ticketList initializers because Kotlin runs them in declaration
     * order; moved above them, the fetch would see uninitialized fields.
     */
    init {
        fetchTicketList()
    }

    fun fetchTicketList() {
        apiClient.customerRepository.fetchTroubleTickets(userCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<AllTTData>() {

                override fun getEndpointName(): String {
                    return "/v2/trouble-tickets/getTTInfo"
                }

                override fun onSuccess2(allTTData: AllTTData) {
                    // Setting value directly is allowed here because observeOn delivers on the
                    // main thread.
                    getTickets().value = allTTData.listTTData
                }

                override fun onRemoteError(code: String, message: String) {
                    super.onRemoteError(code, message)
                    // If view2 is null, the error reaches no screen after base handling.
                    view2?.onResultIgnored(code, message, getEndpointName())
                }

            }))
    }


}
