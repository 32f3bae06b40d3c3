/*
 * Defines the states an OttServicePresenter publishes. The top-level states drive loading, web
 * views and success, while the nested sealed Event family carries one-off screen actions and data.
 * Because Event is itself a ServiceState2, events travel on the same stream, and classes in other
 * files of this package extend Event too.
 */
package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.dutvott.enums.DTManageOttAction
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.datamodels.models.tv.TvChannels

sealed class ServiceState2 {
    object Initial : ServiceState2()

    /**
     * When loading is true, the activity shows its dialog; when it is false, the activity hides
     * it.
     */
    data class Loading(val loading: Boolean) : ServiceState2()

    data class OpenWebView(val url: String, val title: String) : ServiceState2()

    /**
     * msisdn may be null, and the activity passes it on unchanged to the summary mapper.
     */
    data class SuccessState(
        val dtServiceUIModel: DTServiceUIModel,
        val response: ManageOttResponse,
        val action: DTManageOttAction,
        val msisdn: String?
    ) : ServiceState2()

    /**
     * Any when over ServiceState2 must also cover Event subtypes declared in other files, or else
     * fall back to an else branch.
     */
    sealed class Event : ServiceState2() {
        object Idle : Event()

        data class ShowTvPackagesList(
            val channelsCount: Int,
            val channelModel: Map<String, ArrayList<TvChannels>>
        ) : Event()

        data class ShowError(val error: ErrorInfo) : Event()

        data class ParseTvPackagesState(val isArabic: Boolean) : Event()

        data class ManageOttAPICall(val dtServiceUIModel: DTServiceUIModel) : Event()

        data class OnActionButtonClicked(
            val action: DTManageOttAction,
            val dtServiceUIModel: DTServiceUIModel
        ) : Event()

        data class ShowVoucherList(
            var model: DTServiceUIModel,
            var voucherList: List<OttSpecialOfferData.Vouchers>?
        ) : Event()

        data class OpenIntegrationActionSheet(val dtServiceUIModel: DTServiceUIModel) : Event()
    }
}
