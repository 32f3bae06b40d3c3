/*
 * Defines the Parcelable UI states for the OTT special offers screens as one sealed hierarchy.
 * Nested groups collect the states of each screen or flow, and top-level data classes open each
 * sub-screen. The base implements Parcelable, so every subtype can be stored in a Bundle or sent
 * across processes. Some groups write their fields by hand with a matching CREATOR, and others
 * rely on @Parcelize. In each hand-written pair, createFromParcel must read fields in exactly the
 * order writeToParcel wrote them. The hand-written stateless entries write one marker int, which
 * the creator reads back before returning a single shared instance.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.adapter.CheckboxAdapterData

@SuppressLint("ParcelCreator")
sealed class OttSpecialOffersState : Parcelable {

    /**
     * This group is abstract rather than sealed, so subclasses may be declared outside this file.
     * A when over this group therefore cannot be exhaustive without an else branch.
     */
    abstract class AmazonSubscriptionFragmentState : OttSpecialOffersState() {

        /**
         * Singleton start state of this group, carrying no data; it is distinct from the other
         * InitState types in this file, so code outside must qualify the name.
         */
        object InitState : AmazonSubscriptionFragmentState() {

            /**
             * Returning 0 tells the framework that this parcel holds no file descriptors; every
             * describeContents in this file returns the same value.
             */
            override fun describeContents() = 0

            /**
             * Writes a marker int. The creator reads exactly one int back, which keeps any values
             * that follow in a shared parcel aligned.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<InitState> {

                // apply runs the read on the singleton and then returns the singleton itself.
                // Unparcelling never makes a second instance, so identity comparison still works.
                override fun createFromParcel(parcel: Parcel) = InitState.apply {
                    parcel.readInt()
                }

                // Used by the framework when it needs a typed array of this state; all slots start
                // as null.
                override fun newArray(size: Int) = arrayOfNulls<InitState>(size)
            }
        }

        /**
         * Carries the three inputs of the subscribe request: the chosen offer, the customer
         * account and the contract bundle.
         */
        data class SubscribeToAmazon(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            /**
             * writeParcelable records each value's class name before its content, so the reader
             * can rebuild the exact type. The order is data, then account, then contract.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<SubscribeToAmazon> {

                    // Kotlin evaluates constructor arguments left to right, so the three reads
                    // fill data, customerAccount and ottContractInfo in the order they were
                    // written. The !! holds because all three properties are non-null when
                    // written.
                    override fun createFromParcel(parcel: Parcel) = SubscribeToAmazon(
                        parcel.readParcelable<OttSpecialOfferData>(SubscribeToAmazon::class.java.classLoader)!!,
                        parcel.readParcelable<CustomerAccount>(SubscribeToAmazon::class.java.classLoader)!!,
                        parcel.readParcelable<OttSpecialOfferContractBundle>(SubscribeToAmazon::class.java.classLoader)!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SubscribeToAmazon>(size)
                }
            }
        }

        /**
         * Result of the subscribe call. isSuccess gives the outcome, code, message and
         * createAccountLink are optional, and api is the only required string.
         */
        data class SubscribeToAmazonResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val createAccountLink: String? = null
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Parcels have no boolean writer used here, so the flag travels as an int: 1 for
                // true and 0 for false. The reader treats any non-zero value as true.
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
                parcel.writeString(createAccountLink)
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<SubscribeToAmazonResponseState> {

                    // Reads in write order: flag, code, message, api, createAccountLink. Only api
                    // is forced non-null, matching its type. For example, a success with just an
                    // api writes 1, null, null, api, null and reads back those same values.
                    override fun createFromParcel(parcel: Parcel) = SubscribeToAmazonResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<SubscribeToAmazonResponseState>(size)
                }
            }
        }

        /**
         * Holds the url and title that the screen needs to open a web page; both are required.
         */
        data class StartWebViewState(
            val url: String,
            val title: String
        ) : AmazonSubscriptionFragmentState() {

            override fun describeContents() = 0

            /**
             * Writes url first, then title; the creator reads them in that order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(title);
            }

            companion object {

                @JvmField
                val CREATOR = object : Parcelable.Creator<StartWebViewState> {

                    // Both reads use !! because both properties are non-null, so writeString
                    // always wrote a real value.
                    override fun createFromParcel(parcel: Parcel) = StartWebViewState(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )

                    override fun newArray(size: Int) = arrayOfNulls<StartWebViewState>(size)
                }
            }
        }
    }

    /**
     * Top-level singleton for going back to the dashboard. It uses the same marker-int pattern as
     * the singleton start states.
     */
    object BackToDashboardState : OttSpecialOffersState() {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Marker int, consumed and discarded by createFromParcel.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BackToDashboardState> {

            // Returns the object itself after consuming the marker, so it stays a single instance
            // across parcelling.
            override fun createFromParcel(parcel: Parcel) = BackToDashboardState.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<BackToDashboardState>(size)
        }
    }


    /**
     * Empty state, does nothing
     */
    class IdleState : OttSpecialOffersState() {
        /**
         * Writes the marker int that the creator reads back and ignores.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            /**
             * Shared instance returned when unparcelling. IdleState is a plain class with identity
             * equality, so a fresh IdleState() is never equal to this one; compare by type rather
             * than with ==.
             */
            @JvmField
            val instance = IdleState()

            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = object : Parcelable.Creator<IdleState> {

                // Ignores the marker value and returns the shared instance, so every unparcelled
                // IdleState is the same object.
                override fun createFromParcel(parcel: Parcel): IdleState {
                    parcel.readInt()
                    return instance
                }


                override fun newArray(size: Int): Array<IdleState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Initial state
     */
    class InitState : OttSpecialOffersState() {
        /**
         * Marker int only. This class carries no data, and its creator rebuilds nothing from the
         * parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            /**
             * Instance used by the creator. This InitState sits directly under
             * OttSpecialOffersState, while several nested groups declare their own InitState, so
             * outside code must qualify the name to pick one.
             */
            @JvmField
            val instance = InitState()

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {

                override fun createFromParcel(parcel: Parcel): InitState {
                    // Consumes the marker so the parcel position moves past this entry, then hands
                    // back the shared instance.
                    parcel.readInt()
                    return instance
                }


                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * State to start loading customer account
     */
    class LoadCustomerAccountState : OttSpecialOffersState() {
        /**
         * Marker int, read back and discarded by the creator.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            /**
             * Shared instance. As with IdleState, equality is by identity because this is a plain
             * class.
             */
            @JvmField
            val instance = LoadCustomerAccountState()

            @JvmField
            val CREATOR: Parcelable.Creator<LoadCustomerAccountState> = object : Parcelable.Creator<LoadCustomerAccountState> {

                override fun createFromParcel(parcel: Parcel): LoadCustomerAccountState {
                    // Reads the marker and returns the shared instance rather than building a new
                    // state.
                    parcel.readInt()
                    return instance
                }


                override fun newArray(size: Int): Array<LoadCustomerAccountState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Fragment states related to the BeInConnect Fragment
     */
    sealed class BeInConnectFragmentState : OttSpecialOffersState() {

        /**
         * Start state of this group. Like the top-level plain-class states, it writes a marker int
         * and unparcels to a shared instance.
         */
        class InitState : BeInConnectFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                /**
                 * Instance returned by createFromParcel; new InitState() calls create separate,
                 * unequal objects.
                 */
                @JvmField
                val instance = InitState()

                @JvmField
                val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {

                    override fun createFromParcel(parcel: Parcel): InitState {
                        // The marker value is read only to advance the parcel and is not checked.
                        parcel.readInt()
                        return instance
                    }


                    override fun newArray(size: Int): Array<InitState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Subscribe request for this group. It has the same three fields and the same parcel order
         * as the subscribe request in the amazon group.
         */
        data class SubscribeToBeinConnectState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) : BeInConnectFragmentState() {
            /**
             * Order is data, account, contract, each with a class-name header written by
             * writeParcelable.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<SubscribeToBeinConnectState> =
                    object : Parcelable.Creator<SubscribeToBeinConnectState> {

                        // Rebuilds the three values in write order using this class's loader. The
                        // !! matches the non-null properties.
                        override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectState {
                            return SubscribeToBeinConnectState(
                                parcel.readParcelable<OttSpecialOfferData>(SubscribeToBeinConnectState::class.java.classLoader)!!,
                                parcel.readParcelable<CustomerAccount>(SubscribeToBeinConnectState::class.java.classLoader)!!,
                                parcel.readParcelable<OttSpecialOfferContractBundle>(SubscribeToBeinConnectState::class.java.classLoader)!!
                            )
                        }

                        override fun newArray(size: Int): Array<SubscribeToBeinConnectState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds the e-mail and password entered on the form. Both are non-null and are written as
         * plain strings.
         */
        data class OnClickBeinConnectSubscribe(val emailId: String, val password: String) : BeInConnectFragmentState() {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * emailId is written first, then password; reversing either side would swap the two
             * values on read.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(emailId)
                out.writeString(password)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<OnClickBeinConnectSubscribe> = object : Parcelable.Creator<OnClickBeinConnectSubscribe> {
                    override fun createFromParcel(parcel: Parcel): OnClickBeinConnectSubscribe {
                        // Arguments are evaluated left to right, so the first readString fills
                        // emailId and the second fills password.
                        return OnClickBeinConnectSubscribe(parcel.readString()!!, parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<OnClickBeinConnectSubscribe?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Although declared inside BeInConnectFragmentState, this type extends
         * OsnSubscriptionFragmentState. A when over OsnSubscriptionFragmentState matches it, while
         * one over BeInConnectFragmentState does not.
         */
        data class SubscribeToBeinConnectResponseState(
            val isSuccess: Boolean,
            val isEmailIssue: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) : OsnSubscriptionFragmentState() {
            /**
             * Two flags go first as ints, then the three strings. The optional data goes last
             * through writeParcelable, which also records a null value.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeInt(if (isEmailIssue) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
                out.writeParcelable(data, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SubscribeToBeinConnectResponseState> =
                    object : Parcelable.Creator<SubscribeToBeinConnectResponseState> {
                        override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectResponseState {
                            // Reads in the order isSuccess, isEmailIssue, code, message, api,
                            // data. data has no !! because it comes back null when null was
                            // written.
                            return SubscribeToBeinConnectResponseState(
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readParcelable(SubscribeToBeinConnectResponseState::class.java.classLoader)
                            )
                        }

                        override fun newArray(size: Int): Array<SubscribeToBeinConnectResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * This type also extends OsnSubscriptionFragmentState, and that group has its own object
         * with the same simple name.
         */
        class UserIdAlreadyRegisteredState : OsnSubscriptionFragmentState() {
            /**
             * Marker int only; this state carries no fields.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val instance = UserIdAlreadyRegisteredState()

                /**
                 * The creator's types use the qualified BeInConnectFragmentState name, so they
                 * refer to this class and not to the object of the same name in
                 * OsnSubscriptionFragmentState.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<BeInConnectFragmentState.UserIdAlreadyRegisteredState> = object : Parcelable.Creator<BeInConnectFragmentState.UserIdAlreadyRegisteredState> {
                    override fun createFromParcel(parcel: Parcel): BeInConnectFragmentState.UserIdAlreadyRegisteredState {
                        // Consumes the marker and returns the shared instance.
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int): Array<BeInConnectFragmentState.UserIdAlreadyRegisteredState?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Go to OTT sign in state
     * */
    data class ContinueToOttActivationState(val data: OttSpecialOfferData) : OttDeactivationFragmentState() {

        /**
         * Although declared at the top level of OttSpecialOffersState, this type extends
         * OttDeactivationFragmentState, so a when over the deactivation group matches it. It
         * writes only the offer data.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(data, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<ContinueToOttActivationState> = object : Parcelable.Creator<ContinueToOttActivationState> {

                override fun createFromParcel(parcel: Parcel): ContinueToOttActivationState {
                    // The single offer is read with this class's loader and must be non-null,
                    // mirroring the non-null property.
                    return ContinueToOttActivationState(parcel.readParcelable<OttSpecialOfferData>(ContinueToOttActivationState::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ContinueToOttActivationState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    sealed class OttSpecialOffersFragmentState : OttSpecialOffersState() {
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
         * movieCount is held as text, not as a number.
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

        /**
         * Both HBO states carry only a package id.
         */
        @Parcelize
        data class ShowActivateHbo(val pkgId: String) : OttSpecialOffersItemFragmentState()
        @Parcelize
        data class ShowHboApp(val pkgId: String) : OttSpecialOffersItemFragmentState()

        /**
         * The plugin can parcel this field because Throwable is Serializable, so the exception
         * goes through Java serialization.
         */
        @Parcelize
        data class SafeExceptionState(val exception: Exception) : OttSpecialOffersItemFragmentState()

        /**
         * Request state with four fields; OnFailureRequest declares the same four, while
         * OnManageReq omits isNashApp.
         */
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
         * cuid is nullable here, unlike in the other request states of this group. activationCode
         * is required.
         */
        @Parcelize
        data class OnSuccessRequest(
            val appSubscriptionId: String,
            val cuid: String?,
            val appName: String,
            val activationCode: String
        ) : OttSpecialOffersItemFragmentState()

        /**
         * expiryDate and emballamount are kept as strings, alongside the two independent flags
         * isChecked and isBundle.
         */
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
         * Like the other subscribe requests, this holds the offer, account and contract, plus an
         * action of type OttClickAction; the plugin has to be able to parcel that type too.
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
         * Has the same fields as the hand-written SubscribeToBeinConnectResponseState, but here
         * the parcel code is generated.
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

        /**
         * Carries the same offer, account and contract trio as the subscribe states.
         */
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


        /**
         * This object is distinct from BeInConnectFragmentState.UserIdAlreadyRegisteredState,
         * although both extend this class.
         */
        @Parcelize
        object UserIdAlreadyRegisteredState : OsnSubscriptionFragmentState()


    }


    /**
     * Of the four types nested here, only InitState and OttUpdateNewPasswordApiState extend this
     * group; the other two extend different bases.
     */
    sealed class OttChangePasswordFragmentState : OttSpecialOffersState(), Parcelable {

        // Nested here, but part of the OSN subscription flow
        data class OttUpdatePasswordResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) : OsnSubscriptionFragmentState() {
            /**
             * No file descriptors are written, so 0.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout: isSuccess as an int, code, message, api, then data through writeParcelable.
             * The reader below must follow this order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
                out.writeParcelable(data, flags)
            }

            companion object CREATOR : Parcelable.Creator<OttUpdatePasswordResponseState> {
                /**
                 * Holds the actual read logic. The companion creates a new instance of it on each
                 * call, and that is harmless because it keeps no state.
                 */
                class OttUpdatePasswordResponseStateCreator : Parcelable.Creator<OttUpdatePasswordResponseState> {
                    override fun createFromParcel(parcel: Parcel): OttUpdatePasswordResponseState {
                        // Named arguments make the mapping readable, but the parcel is still read
                        // in argument order, which matches the write order.
                        return OttUpdatePasswordResponseState(
                            isSuccess = (parcel.readInt() != 0),
                            code = parcel.readString(),
                            message = parcel.readString(),
                            api = parcel.readString()!!,
                            data = parcel.readParcelable<OttSpecialOfferData>(OttUpdatePasswordResponseState::class.java.classLoader)
                        )
                    }

                    /**
                     * Array factory with all slots initially null.
                     */
                    override fun newArray(size: Int): Array<OttUpdatePasswordResponseState?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Delegates to a fresh nested creator; the result is the same as calling that
                 * creator directly.
                 */
                override fun createFromParcel(parcel: Parcel): OttUpdatePasswordResponseState {
                    return OttUpdatePasswordResponseStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdatePasswordResponseState?> {
                    return OttUpdatePasswordResponseStateCreator().newArray(size)
                }
            }
        }

        object InitState : OttChangePasswordFragmentState(), Parcelable {
            class InitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // Discards the marker and returns the object, so unparcelling keeps a single
                    // instance.
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            /**
             * Writes the marker that InitStateCreator reads back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR = InitStateCreator()
        }
        /**
         * This type extends OttSpecialOffersState directly, so it belongs to no sub-group even
         * though it is nested here.
         */
        data class OttUpdatePasswordSuccessFragmentState(
            val emailId: String,
            val expiryDate: String
        ) : OttSpecialOffersState(){
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes emailId then expiryDate; both are non-null.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(emailId)
                out.writeString(expiryDate)
            }

            companion object CREATOR : Parcelable.Creator<OttUpdatePasswordSuccessFragmentState> {
                class OttUpdatePasswordSuccessFragmentStateCreator : Parcelable.Creator<OttUpdatePasswordSuccessFragmentState> {
                    /**
                     * Reads emailId first and expiryDate second, and uses !! because both
                     * properties are non-null.
                     */
                    override fun createFromParcel(parcel: Parcel): OttUpdatePasswordSuccessFragmentState {
                        return OttUpdatePasswordSuccessFragmentState(
                            parcel.readString()!!,
                            parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<OttUpdatePasswordSuccessFragmentState?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Forwards to a new nested creator on each call.
                 */
                override fun createFromParcel(parcel: Parcel): OttUpdatePasswordSuccessFragmentState {
                    return OttUpdatePasswordSuccessFragmentStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdatePasswordSuccessFragmentState?> {
                    return OttUpdatePasswordSuccessFragmentStateCreator().newArray(size)
                }
            }
        }

        /**
         * Change-password request holding the offer, account and contract. It is one of the two
         * types that actually extend OttChangePasswordFragmentState.
         */
        data class OttUpdateNewPasswordApiState(val data: OttSpecialOfferData, val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle) : OttChangePasswordFragmentState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Parcel order is data, account, contract.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            companion object CREATOR : Parcelable.Creator<OttUpdateNewPasswordApiState> {
                class OttUpdateNewPasswordApiStateCreator : Parcelable.Creator<OttUpdateNewPasswordApiState> {
                    /**
                     * Reads the three values in write order; every one must be non-null to satisfy
                     * the constructor.
                     */
                    override fun createFromParcel(parcel: Parcel): OttUpdateNewPasswordApiState {
                        return OttUpdateNewPasswordApiState(
                            parcel.readParcelable<OttSpecialOfferData>(OttUpdateNewPasswordApiState::class.java.classLoader)!!,
                            parcel.readParcelable<CustomerAccount>(OttUpdateNewPasswordApiState::class.java.classLoader)!!,
                            parcel.readParcelable<OttSpecialOfferContractBundle>(OttUpdateNewPasswordApiState::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<OttUpdateNewPasswordApiState?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * The companion named CREATOR supplies the static field and forwards to the nested
                 * creator.
                 */
                override fun createFromParcel(parcel: Parcel): OttUpdateNewPasswordApiState {
                    return OttUpdateNewPasswordApiStateCreator().createFromParcel(parcel)
                }

                override fun newArray(size: Int): Array<OttUpdateNewPasswordApiState?> {
                    return OttUpdateNewPasswordApiStateCreator().newArray(size)
                }
            }
        }
    }

    // Parcelable states for the OTT deactivation and OTT special offers main fragment flows.
    // Each state keeps its values, equality, string form and parcel reading and writing,
    // and each has its own creator.

    sealed class OttDeactivationFragmentState : OttSpecialOffersState() {
        /**
         * Start state of the deactivation screen, a singleton that writes only a marker int.
         */
        object InitState : OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                // Consumes the marker and returns the object itself.
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds one OttGroupData whose services are to be loaded for deactivation.
         */
        data class FetchDeactivationServiceState(val data: OttGroupData) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes the group's fields inline, without the class-name header that
                // writeParcelable adds. The reader therefore has to call OttGroupData.CREATOR
                // directly, and changing only one side breaks reading.
                data.writeToParcel(parcel, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FetchDeactivationServiceState> =
                    object : Parcelable.Creator<FetchDeactivationServiceState> {
                        override fun createFromParcel(parcel: Parcel): FetchDeactivationServiceState {
                            // Rebuilds the group with its own creator, matching the inline write
                            // above.
                            return FetchDeactivationServiceState(
                                OttGroupData.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<FetchDeactivationServiceState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Holds the list of checkbox rows that is ready for display.
         */
        data class FetchDeactivationServiceReadyState(val data: List<CheckboxAdapterData>) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes a length prefix, then each item inline. For example, two items write 2
                // followed by each item's fields, and the reader uses that 2 to know how many
                // items to rebuild.
                parcel.writeInt(data.size)
                for (checkboxAdapterData in data) {
                    checkboxAdapterData.writeToParcel(parcel, flags)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<FetchDeactivationServiceReadyState> =
                    object : Parcelable.Creator<FetchDeactivationServiceReadyState> {
                        override fun createFromParcel(parcel: Parcel): FetchDeactivationServiceReadyState {
                            // Reads the count first and sizes the list with it. A count of 0 skips
                            // the loop and yields an empty list.
                            val size = parcel.readInt()
                            val list = ArrayList<CheckboxAdapterData>(size)
                            for (i in 0 until size) {
                                // Items are rebuilt with CheckboxAdapterData.CREATOR because they
                                // were written inline, without a class header.
                                list.add(CheckboxAdapterData.CREATOR.createFromParcel(parcel))
                            }
                            return FetchDeactivationServiceReadyState(list)
                        }

                        override fun newArray(size: Int): Array<FetchDeactivationServiceReadyState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }


        /**
         * Unsubscribe request for the deactivation screen. A class with the same name and fields
         * exists in OttUnsubscribeConfirmFragmentState, so the enclosing name decides the group.
         */
        data class UnSubscribeServiceState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ) :
            OttDeactivationFragmentState() {

            override fun describeContents() = 0

            /**
             * Order is data, account, contract, each with a class header.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceState> =
                    object : Parcelable.Creator<UnSubscribeServiceState> {
                        override fun createFromParcel(parcel: Parcel): UnSubscribeServiceState {
                            // The three reads infer their types from the constructor parameters
                            // and are taken in data, account, contract order.
                            return UnSubscribeServiceState(
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!,
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!,
                                parcel.readParcelable(
                                    UnSubscribeServiceState::class.java.classLoader
                                )!!

                            )
                        }

                        override fun newArray(size: Int): Array<UnSubscribeServiceState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        /**
         * Result of the unsubscribe call: isSuccess and api are required, and code, message and
         * data are optional.
         */
        data class UnSubscribeServiceResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: OttSpecialOfferData? = null
        ) :
            OttDeactivationFragmentState() {
            override fun describeContents() = 0

            /**
             * Flag as 0 or 1, then code, message and api, then the optional data.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
                parcel.writeParcelable(data, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceResponseState> =
                    object : Parcelable.Creator<UnSubscribeServiceResponseState> {
                        override fun createFromParcel(parcel: Parcel): UnSubscribeServiceResponseState {
                            // Named arguments mirror the write order. data stays nullable, so no
                            // !! is applied to it.
                            return UnSubscribeServiceResponseState(
                                isSuccess = parcel.readInt() != 0,
                                code = parcel.readString(),
                                message = parcel.readString(),
                                api = parcel.readString()!!,
                                data = parcel.readParcelable(
                                    UnSubscribeServiceResponseState::class.java.classLoader
                                )
                            )
                        }

                        override fun newArray(size: Int): Array<UnSubscribeServiceResponseState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }
    }

    // Main fragment states (voucher redemption and Disney errors) and the unsubscribe confirmation states,
    // with their parcel creators.

    sealed class OttSpecialOffersMainFragmentState : OttSpecialOffersState() {
        /**
         * Holds the offer whose voucher redemption is being confirmed.
         */
        data class ConfirmRedeemVoucherState(val ottSpecialOfferData: OttSpecialOfferData) :
            OttSpecialOffersMainFragmentState() {
            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes the single offer with its class header.
                parcel.writeParcelable(ottSpecialOfferData, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ConfirmRedeemVoucherState> =
                    object : Parcelable.Creator<ConfirmRedeemVoucherState> {
                        override fun createFromParcel(parcel: Parcel): ConfirmRedeemVoucherState {
                            // The offer is required, so the read uses !!.
                            return ConfirmRedeemVoucherState(
                                parcel.readParcelable(
                                    ConfirmRedeemVoucherState::class.java.classLoader
                                )!!
                            )
                        }

                        override fun newArray(size: Int): Array<ConfirmRedeemVoucherState?> {
                            return arrayOfNulls(size)
                        }
                    }
            }
        }

        @SuppressLint("ParcelCreator")
        data class RedeemVoucherConfirmedState(
            val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle,
            val ottSpecialOfferData: OttSpecialOfferData
        ) : OttSpecialOffersMainFragmentState() {

            /**
             * Parcel order starts with the account here, unlike the other three-field states,
             * which lead with the offer data. The creator below reads in this account-first order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
                out.writeParcelable(ottSpecialOfferData, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named creator class; the companion keeps one instance of it as the static CREATOR.
             */
            class RedeemVoucherConfirmedStateCreator : Parcelable.Creator<RedeemVoucherConfirmedState> {
                override fun createFromParcel(parcel: Parcel): RedeemVoucherConfirmedState {
                    // Reads account, contract and then offer, matching writeToParcel.
                    return RedeemVoucherConfirmedState(
                        parcel.readParcelable<CustomerAccount>(RedeemVoucherConfirmedState::class.java.classLoader)!!,
                        parcel.readParcelable<OttSpecialOfferContractBundle>(RedeemVoucherConfirmedState::class.java.classLoader)!!,
                        parcel.readParcelable<OttSpecialOfferData>(RedeemVoucherConfirmedState::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<RedeemVoucherConfirmedState?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RedeemVoucherConfirmedState> = RedeemVoucherConfirmedStateCreator()
            }
        }

        @SuppressLint("ParcelCreator")
        data class RedeemVoucherFailed(
            val code: String?, val message: String?,
            val api: String
        ) : OttSpecialOffersMainFragmentState() {

            /**
             * code and message may be null; api is required.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            class RedeemVoucherFailedCreator : Parcelable.Creator<RedeemVoucherFailed> {
                override fun createFromParcel(parcel: Parcel): RedeemVoucherFailed {
                    // api is read last with !!, matching the order code, message, api.
                    return RedeemVoucherFailed(parcel.readString(), parcel.readString(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<RedeemVoucherFailed?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * A single creator instance is exposed as the static CREATOR field.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<RedeemVoucherFailed> = RedeemVoucherFailedCreator()
            }
        }

        /** Loads the streaming offers of the contracts for the account. */
        @Parcelize
        data class FetchOttStreamingServicesState(
            val ottContractInfo: OttSpecialOfferContractBundle,
            val customerAccount: CustomerAccount
        ) : OttSpecialOffersMainFragmentState()

        /** On success data holds the offer groups; on failure code, message and api describe it. */
        @Parcelize
        data class FetchOttStreamingServicesResponseState(
            val isSuccess: Boolean,
            val code: String? = null,
            val message: String? = null,
            val api: String,
            val data: List<OttGroupData>? = null,
            val showFreeOtt: Boolean = false
        ) : OttSpecialOffersMainFragmentState()

        /**
         * The offer is optional; the generated parcel code records a null when it is absent.
         */
        @Parcelize
        data class OnClickChangePasswordState(val data: OttSpecialOfferData?) : OttSpecialOffersMainFragmentState()

        /** Opens the Disney subscription page, posting postData to url. */
        @Parcelize
        data class OpenWebViewForDisneySubscription(val url: String, val postData: String?) :
            OttSpecialOffersMainFragmentState()

        @SuppressLint("ParcelCreator")
        data class ShowCanNotSubscribeDisneyError(val error: String? = null) : OttSpecialOffersMainFragmentState() {
            /**
             * error defaults to null. writeString and readString carry a null through unchanged,
             * so a missing error survives the round trip.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(error)
            }

            override fun describeContents(): Int {
                return 0
            }

            class ShowCanNotSubscribeDisneyErrorCreator : Parcelable.Creator<ShowCanNotSubscribeDisneyError> {
                override fun createFromParcel(parcel: Parcel): ShowCanNotSubscribeDisneyError {
                    // Reads the single, possibly null, error string.
                    return ShowCanNotSubscribeDisneyError(parcel.readString())
                }

                override fun newArray(size: Int): Array<ShowCanNotSubscribeDisneyError?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * Exposes the nested creator instance as the static CREATOR field.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ShowCanNotSubscribeDisneyError> = ShowCanNotSubscribeDisneyErrorCreator()
            }
        }
    }

    sealed class OttUnsubscribeConfirmFragmentState : OttSpecialOffersState() {
        /**
         * Same fields and write order as the deactivation group's UnSubscribeServiceState, but
         * this is a separate type in the confirm group.
         */
        @SuppressLint("ParcelCreator")
        data class UnSubscribeServiceState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle
        ) : OttUnsubscribeConfirmFragmentState() {

            /**
             * Writes data, then account, then contract.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            class UnSubscribeServiceStateCreator : Parcelable.Creator<UnSubscribeServiceState> {
                override fun createFromParcel(parcel: Parcel): UnSubscribeServiceState {
                    // Reads data, account and contract in write order, each non-null.
                    return UnSubscribeServiceState(
                        parcel.readParcelable<OttSpecialOfferData>(UnSubscribeServiceState::class.java.classLoader)!!,
                        parcel.readParcelable<CustomerAccount>(UnSubscribeServiceState::class.java.classLoader)!!,
                        parcel.readParcelable<OttSpecialOfferContractBundle>(UnSubscribeServiceState::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<UnSubscribeServiceState?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * The static CREATOR holds one instance of the nested creator class.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceState> = UnSubscribeServiceStateCreator()
            }
        }

        /**
         * Result of the unsubscribe call in the confirm group, with the same layout as the
         * deactivation group's response state.
         */
        @SuppressLint("ParcelCreator")
        data class UnSubscribeServiceResponseState(
            val isSuccess: Boolean,
            val code: String? = null, val message: String? = null,
            val api: String, val data: OttSpecialOfferData? = null
        ) : OttUnsubscribeConfirmFragmentState() {

            /**
             * Flag as 0 or 1, then code, message, api and the optional data.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
                out.writeParcelable(data, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            class UnSubscribeServiceResponseStateCreator : Parcelable.Creator<UnSubscribeServiceResponseState> {
                override fun createFromParcel(parcel: Parcel): UnSubscribeServiceResponseState {
                    // Positional reads: flag, code, message, api with !!, then data, which may be
                    // null.
                    return UnSubscribeServiceResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(), parcel.readString(), parcel.readString()!!,
                        parcel.readParcelable<OttSpecialOfferData>(UnSubscribeServiceResponseState::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<UnSubscribeServiceResponseState?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                /**
                 * Exposes the nested creator as the static CREATOR field.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceResponseState> = UnSubscribeServiceResponseStateCreator()
            }
        }

        /**
         * Singleton start state of the confirm screen.
         */
        @SuppressLint("ParcelCreator")
        object InitState : OttUnsubscribeConfirmFragmentState() {

            /**
             * Marker int that InitStateCreator consumes.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            class InitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // Discards the marker and returns the object, so the singleton is kept.
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A static field on the object, set to a new InitStateCreator instance.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = InitStateCreator()
        }
    }


    sealed class VoucherFragmentState: OttSpecialOffersState() {
        object InitState: VoucherFragmentState(), Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Marker int, read back by the creator and not checked.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            // An object cannot hold a companion, so the creator is exposed as a static field
            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = object : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    // run takes the marker int as its receiver, ignores it and returns the
                    // InitState object.
                    return parcel.readInt().run {
                        InitState
                    }
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same fields as the amazon group's StartWebViewState, but this is a separate type in the
         * voucher group.
         */
        data class StartWebViewState(val url: String, val title: String): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(title)
            }

            /**
             * A companion named CREATOR becomes the static field, with the read logic inline.
             */
            companion object CREATOR : Parcelable.Creator<StartWebViewState> {
                override fun createFromParcel(parcel: Parcel): StartWebViewState {
                    // Both strings are required and are read in url, title order.
                    return StartWebViewState(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StartWebViewState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The offer may be null here, so the creator reads it without !!.
         */
        data class SubscribeToBeInResponseState(val data: OttSpecialOfferData?): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeInResponseState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeInResponseState {
                    // readParcelable returns null when null was written, which this nullable
                    // property accepts.
                    return SubscribeToBeInResponseState(parcel.readParcelable(SubscribeToBeInResponseState::class.java.classLoader))
                }

                override fun newArray(size: Int): Array<SubscribeToBeInResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike the response state above, the offer here is required.
         */
        data class SubscribeToBeInState(val data: OttSpecialOfferData): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeInState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeInState {
                    // The !! holds because a non-null offer is always written.
                    return SubscribeToBeInState(parcel.readParcelable(SubscribeToBeInState::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<SubscribeToBeInState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Voucher-group copy of the subscribe request, with the same three fields and order as the
         * other subscribe states.
         */
        data class SubscribeToBeinConnectState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount,
            val ottContractInfo: OttSpecialOfferContractBundle
        ): VoucherFragmentState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(data, flags)
                parcel.writeParcelable(customerAccount, flags)
                parcel.writeParcelable(ottContractInfo, flags)
            }

            companion object CREATOR : Parcelable.Creator<SubscribeToBeinConnectState> {
                override fun createFromParcel(parcel: Parcel): SubscribeToBeinConnectState {
                    // The three reads take their types from the constructor and follow the data,
                    // account, contract write order.
                    return SubscribeToBeinConnectState(
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!,
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!,
                        parcel.readParcelable(SubscribeToBeinConnectState::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<SubscribeToBeinConnectState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Parcelize
    data class StartAmazonSubscriptionFragmentState(val data: OttSpecialOfferData) : OttSpecialOffersState()

    @Parcelize
    data class StartOsnSubscriptionFragmentState(val data: OttSpecialOfferData) : OttSpecialOffersState()

    @Parcelize
    data class StartBeInConnectSubscriptionFragmentState(val data: OttSpecialOfferData) : OttSpecialOffersState()

    @Parcelize
    data class StartBeInConnectChangePassFragmentState(val data: OttSpecialOfferData) : OttSpecialOffersState()

    /** The success screen for the account emailId, valid until expiryDate. */
    @Parcelize
    data class StartOttSubscriptionSuccessFragmentState(
        val emailId: String,
        val expiryDate: String,
        val action: OttSpecialOfferData.ManageOttSuccessAction
    ) : OttSpecialOffersState()

    /** Verifies emailId by OTP sent to the masked customer's contacts. */
    @Parcelize
    data class StartOtpVerificationState(
        val emailId: String,
        val customerMaskedResponse: CustomerMaskedResponse
    ) : OttSpecialOffersState()

    /**
     * ottInfo is a var, so it can be replaced after construction. Because it is in the primary
     * constructor, equals and hashCode change along with it.
     */
    data class StartVoucherFragmentState(
        val vouchers: List<OttSpecialOfferData.Vouchers>,
        var ottInfo: OttSpecialOfferData.OttInfo? = null,
        val isShowOnly: Boolean = false
    ): OttSpecialOffersState() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: voucher count, each voucher through writeParcelable, ottInfo (possibly null),
         * then isShowOnly as 0 or 1. For example, two vouchers, no info and show-only give 2, v1,
         * v2, a null marker, 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeInt(vouchers.size)
                for (item in vouchers) {
                    writeParcelable(item, flags)
                }
                writeParcelable(ottInfo, flags)
                writeInt(if (isShowOnly) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<StartVoucherFragmentState> {
            /**
             * Silences the warning for the cast below, from a list of nullable vouchers to a list
             * of non-null ones.
             */
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StartVoucherFragmentState {
                return parcel.run {
                    // Collects each read into a list typed as nullable, because readParcelable
                    // returns a nullable value.
                    val vouchers = mutableListOf<OttSpecialOfferData.Vouchers?>()
                    // Reads the count first; a count of 0 skips the loop and gives an empty
                    // voucher list.
                    val vouchersLength = readInt()
                    for (i in 0 until vouchersLength) {
                        vouchers.add(readParcelable(StartVoucherFragmentState::class.java.classLoader))
                    }
                    // After the vouchers, the remaining reads are ottInfo and then the flag, in
                    // the order they were written.
                    StartVoucherFragmentState(
                        vouchers as List<OttSpecialOfferData.Vouchers>,
                        readParcelable(StartVoucherFragmentState::class.java.classLoader),
                        readInt() != 0
                    )
                }
            }

            override fun newArray(size: Int): Array<StartVoucherFragmentState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
