/*
 * Holds the VOD item from the latest InitState. It publishes a navigation state when the item's
 * key equals "emailupdate_campaign", ignoring case. A RefreshState deletes the stored item through
 * the content service: the request runs on the IO scheduler, and results arrive on the main
 * thread. Success and remote errors are only logged, and no state follows them.
 * isEmailUpdateCampaign reads the same stored item, so it returns false until an InitState has
 * arrived.
 */
package lanmetec.duapp.splash.views.dashboard.vodlink

import device.ApiClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcs
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem

class VodViewModel (useCaseProvider: RepositoryFactory): BaseViewModel<FragmentCallbacks?>(useCaseProvider) {

    /**
     * Because it starts as LoadingState, a new observer receives that value immediately.
     */
    private val stateData = MutableLiveData<VodState>(VodState.LoadingState)
    val state: LiveData<VodState> = stateData
    /**
     * Stays null until an InitState arrives, and while it is null a RefreshState does nothing.
     */
    private var selectedItem: PrisaVelWcsItem?=null

    /**
     * Deletes the given VOD item on the server and logs the result.
     */
    fun deleteVodItem(item: PrisaVelWcsItem) {
        // The item's id is the only entry in the request map.
        ApiClient.getContentService().getPrisaVelNotificationDelete(hashMapOf("id" to item.id), true)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback(
                    object : ResponseCallback<PrisaVelWcs>() {

                        override fun getEndpointName() = "/v2/cms/content?type=nags_campaign_update"


                        override fun onSuccess2(response: PrisaVelWcs) {
                            DuLogs.v(
                                this@VodViewModel.getTruncatedSimpleName(),
                                "VOD Delete Response. Update List $response"
                            )
                        }

                        override fun onRemoteError(code: String, message: String) {
                            DuLogs.v(this@VodViewModel.getTruncatedSimpleName(), "$code $message")
                        }
                    }
                )
            )
    }

    fun isEmailUpdateCampaign(): Boolean {
        // A null item or a null key gives false.
        return selectedItem?.key?.equals("emailupdate_campaign", ignoreCase = true) ?: false
    }

    fun setState(state: VodState) {
        when (state) {
            is VodState.InitState -> {
                selectedItem = state.vod
                // Case-insensitive match; any other item is only stored and no state is
                // published.
                if(state.vod.key?.equals("emailupdate_campaign", ignoreCase = true) == true){
                    stateData.value = VodState.NavigateEmailUpdateScreenState(state.vod)
                }
            }
            is VodState.RefreshState -> {
                selectedItem?.let {
                    deleteVodItem(it)
                }
            }
            else -> {
                // LoadingState, or a NavigateEmailUpdateScreenState passed in directly, is
                // published unchanged.
                stateData.value = state
            }
        }
    }
}
