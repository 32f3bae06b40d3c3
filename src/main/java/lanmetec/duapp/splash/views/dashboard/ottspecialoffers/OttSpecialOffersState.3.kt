package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import kotlinx.parcelize.Parcelize

sealed class OttSpecialOffersState() : Parcelable {
    /**
     * Each nested sealed group is its own closed set. A `when` over one group needs no else
     * branch, so adding a leaf makes existing exhaustive `when`s fail to compile until they handle
     * it.
     */
    sealed class OttSpecialOffersFragmentState : OttSpecialOffersState() {
        /**
         * InitState is declared in three sibling groups, so refer to it with its group prefix to
         * pick the right one.
         */
        @Parcelize
        object InitState : OttSpecialOffersFragmentState()
        @Parcelize
        object NoSpecialOffersFoundState : OttSpecialOffersFragmentState()
        @Parcelize
        object ShowErrorState : OttSpecialOffersFragmentState()
        @Parcelize
        object AddProductSuccessState : OttSpecialOffersFragmentState()
        @Parcelize
        object RemoveProductSuccessState : OttSpecialOffersFragmentState()
        @Parcelize
        object VerifyRemoveProduct : OttSpecialOffersFragmentState()
        @Parcelize
        object UpdateProductSuccess : OttSpecialOffersFragmentState()
        /**
         * The count is kept as a String and is not parsed here.
         */
        @Parcelize
        data class MovieCountDisplayState(val movieCount: String) : OttSpecialOffersFragmentState()

    }
    sealed class OttSpecialOffersItemFragmentState : OttSpecialOffersState() {
        @Parcelize
        object InitState : OttSpecialOffersItemFragmentState()
        @Parcelize
        object ManageOnClickState : OttSpecialOffersItemFragmentState()
        @Parcelize
        object ManageOttAppsTileClickState : OttSpecialOffersItemFragmentState()
        @Parcelize
        object NavigateBackState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object TvNowSetupTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object OsnInitState : OttSpecialOffersItemFragmentState()
        @Parcelize
        object StartOsnSubscription : OttSpecialOffersItemFragmentState()


        @Parcelize
        object StartSubscription : OttSpecialOffersItemFragmentState()
        @Parcelize
        object ActivateApplePlayStoreState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object ManageApplePlayStoreState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object ActivationTabState : OttSpecialOffersItemFragmentState()
        @Parcelize
        object UpsTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object ManageTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object HelpTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object OsnTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        object OsnSubscribeTabState : OttSpecialOffersItemFragmentState()

        @Parcelize
        data class ShowActivateHbo(val pkgId: String) : OttSpecialOffersItemFragmentState()
        @Parcelize
        data class ShowHboApp(val pkgId: String) : OttSpecialOffersItemFragmentState()

        /**
         * The exception is written to the parcel as Serializable, so parcelling fails at runtime
         * if the exception holds non-serializable state.
         */
        @Parcelize
        data class SafeExceptionState(val exception: Exception) : OttSpecialOffersItemFragmentState()

        @Parcelize
        data class OnGetActiveAppReq(
            val appSubscriptionId: String,
            val cuid: String,
            val appName: String,
            val isNashApp: Boolean
        ) : OttSpecialOffersItemFragmentState()
        @Parcelize
        data class OnManageReq(
            val appSubscriptionId: String,
            val cuid: String,
            val appName: String
        ) : OttSpecialOffersItemFragmentState()

        @Parcelize
        data class OnTncLoadedReq(
            val tncUrl: String
        ) : OttSpecialOffersItemFragmentState()

        @Parcelize
        data class OnFailureRequest(
            val appSubscriptionId: String,
            val cuid: String,
            val appName: String,
            val isNashApp : Boolean
        ) : OttSpecialOffersItemFragmentState()
        /**
         * Unlike the other request states, cuid may be null here.
         */
        @Parcelize
        data class OnSuccessRequest(
            val appSubscriptionId: String,
            val cuid: String?,
            val appName: String,
            val activationCode: String
        ) : OttSpecialOffersItemFragmentState()

        @Parcelize
        data class OnSuccessControl(
            val appSubscriptionId: String,
            val cuid: String,
            val appName: String,
            val expiryDate: String,
            val emballamount: String,
            val isChecked: Boolean,
            val isBundle: Boolean
        ) : OttSpecialOffersItemFragmentState()


    }

    sealed class OsnSubscriptionFragmentState : OttSpecialOffersState() {

        @Parcelize
        data class OnClickOsnSubscribe(val emailId: String) : OsnSubscriptionFragmentState()
        /**
         * The three data objects must themselves be parcelable or serializable for this state to
         * be written to a Bundle.
         */
        @Parcelize
        data class SubscribeToOsnState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle,
            val action: OttSpecialOfferData.OttClickAction
        ) :
                OsnSubscriptionFragmentState()

        /**
         * code, message and data default to null, so a response can be built with only the flags
         * and api.
         */
        @Parcelize
        data class SubscribeToOsnResponseState(
            val isSuccess: Boolean,
            val isEmailIssue: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) : OsnSubscriptionFragmentState()

        @Parcelize
        data class ManageOttServicesState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) : OsnSubscriptionFragmentState()

        @Parcelize
        object InitState : OsnSubscriptionFragmentState()
        @Parcelize
        object EmailVerificationSuccessState : OsnSubscriptionFragmentState()
        @Parcelize
        object EmailVerificationFailedState : OsnSubscriptionFragmentState()


        @Parcelize
        object UserIdAlreadyRegisteredState : OsnSubscriptionFragmentState()


    }
}
