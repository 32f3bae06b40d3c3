/*
 * Loads the charity content list and stores it in LiveData for observers. It also keeps the
 * charity and amount item the user picked, so that screens sharing this view model read the same
 * selection.
 */
package app.charity

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import device.ApiClient
import app.offers2.AmountsAvailableItem
import app.offers2.CharityListItem
import app.offers2.ResponseCharity

class CharityViewModel (useCaseProvider: RepositoryFactory) : BaseViewModel<CharityListener>(useCaseProvider) {

    private val charityMutable: MutableLiveData<ResponseCharity> = MutableLiveData()
    private val detailMutable: MutableLiveData<CharityListItem> = MutableLiveData()
    private val articleMutable: MutableLiveData<AmountsAvailableItem> = MutableLiveData()

    val charityLiveData: LiveData<ResponseCharity> = charityMutable
    val detailLiveData: LiveData<CharityListItem> = detailMutable
    val articleLiveData: LiveData<AmountsAvailableItem> = articleMutable
    var loadingVisibility: ObservableInt = ObservableInt(View.GONE)
    var loading: ObservableBoolean = ObservableBoolean(false)

    /**
     * Results are delivered on the main thread, and remote errors are forwarded without touching
     * charityMutable, so observers keep the last list they received.
     */
    fun fetchCharity() {

        ApiClient.contentService()
            .loadCharityList(false)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createResponseCallback(object : ResponseCallback<ResponseCharity>() {

                override fun getEndpointName(): String {
                    return "/v2/cms/content?type=charity"
                }

                override fun onRemoteError(code: String, message: String) {
                    view?.onResultIgnored(code, message, endpointName)
                }

                override fun onSuccess2(responseCharity: ResponseCharity) {
                    // Each successful load replaces the whole response.
                    charityMutable.setValue(responseCharity)
                }


            }))
    }



    /**
     * Stores the chosen amount item so that any observer of articleLiveData sees it; it must be
     * called on the main thread because it uses setValue.
     */
    fun postArticle(item: AmountsAvailableItem) {
        articleMutable.setValue(item)
    }

    /**
     * Stores the selected charity in the same way, and a later call replaces it.
     */
    fun postDetail(item: CharityListItem) {
        detailMutable.setValue(item)
    }
}
