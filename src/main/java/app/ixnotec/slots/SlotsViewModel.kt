package app.ixnotec.slots

import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import lanmetec.duapp.splash.data.remote.service.CmsService
import lanmetec.duapp.datamodels.models.ixnotec.slots.SlotsResponseWrapper

class SlotsViewModel(factory: RepositoryFactory)  : BaseViewModel<SlotsView>(factory){
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * This callback turns loading off on every response; only a response with a list delivers it.
     */
    fun loadSlots(){
        loadingLiveData.setValue(true)
        apiClient.session.activeRepo.create(CmsService::class.java).getAppointmentTimeSlots(false).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(
                object : ResponseCallback<SlotsResponseWrapper?>() {
                    override fun onSuccess2(slotsResponseWrapper: SlotsResponseWrapper?) {
                        // Only the first timeslot entry is used; otherwise the view gets no
                        // list, only the end of loading.
                        if (slotsResponseWrapper?.timeslot != null && slotsResponseWrapper.timeslot!!.size > 0
                            && slotsResponseWrapper.timeslot?.get(0)?.timeslotList != null) {
                            view?.onSlotsLoaded(slotsResponseWrapper.timeslot?.get(0)?.timeslotList!!)
                        }
                        loadingLiveData.setValue(false)
                    }

                    override fun getEndpointName(): String {
                        return "v2/cms/content?type=timeslots"
                    }
                }
            ))
    }
}
