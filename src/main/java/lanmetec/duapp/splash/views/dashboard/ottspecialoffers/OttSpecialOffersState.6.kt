package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

// Main fragment states (voucher redemption and Disney errors) and the unsubscribe confirmation states,
// with their parcel creators.
@SuppressLint("ParcelCreator")
sealed class OttSpecialOffersState : Parcelable {

    /**
     * These states are emitted to the main offers screen. OttUnsubscribeConfirmFragmentState holds
     * those for the unsubscribe confirmation screen.
     */
    sealed class OttSpecialOffersMainFragmentState : OttSpecialOffersState() {
        @SuppressLint("ParcelCreator")
        data class RedeemVoucherConfirmedState(
            val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle,
            val ottSpecialOfferData: OttSpecialOfferData
        ) : OttSpecialOffersMainFragmentState() {

            /**
             * Fields are written in constructor order, and createFromParcel must read them back in
             * exactly this order. Reordering either side shifts every later value.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
                out.writeParcelable(ottSpecialOfferData, flags)
            }

            /**
             * Zero means none of these states carry file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            class RedeemVoucherConfirmedStateCreator : Parcelable.Creator<RedeemVoucherConfirmedState> {
                override fun createFromParcel(parcel: Parcel): RedeemVoucherConfirmedState {
                    // The !! calls throw if a parcel holds null in a slot. All three properties
                    // are non-null, so a parcel written by writeToParcel always fills them.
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
                    // Arguments follow the write order: code, message, api. Only api uses !!,
                    // because it is the one non-null property.
                    return RedeemVoucherFailed(parcel.readString(), parcel.readString(), parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<RedeemVoucherFailed?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RedeemVoucherFailed> = RedeemVoucherFailedCreator()
            }
        }

        @SuppressLint("ParcelCreator")
        data class ShowCanNotSubscribeDisneyError(val error: String? = null) : OttSpecialOffersMainFragmentState() {
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(error)
            }

            override fun describeContents(): Int {
                return 0
            }

            class ShowCanNotSubscribeDisneyErrorCreator : Parcelable.Creator<ShowCanNotSubscribeDisneyError> {
                override fun createFromParcel(parcel: Parcel): ShowCanNotSubscribeDisneyError {
                    // A null error is written and read back as null, so a default-constructed
                    // state round-trips unchanged.
                    return ShowCanNotSubscribeDisneyError(parcel.readString())
                }

                override fun newArray(size: Int): Array<ShowCanNotSubscribeDisneyError?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShowCanNotSubscribeDisneyError> = ShowCanNotSubscribeDisneyErrorCreator()
            }
        }
    }

    sealed class OttUnsubscribeConfirmFragmentState : OttSpecialOffersState() {
        @SuppressLint("ParcelCreator")
        data class UnSubscribeServiceState(
            val data: OttSpecialOfferData,
            val customerAccount: CustomerAccount, val ottContractInfo: OttSpecialOfferContractBundle
        ) : OttUnsubscribeConfirmFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(data, flags)
                out.writeParcelable(customerAccount, flags)
                out.writeParcelable(ottContractInfo, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            class UnSubscribeServiceStateCreator : Parcelable.Creator<UnSubscribeServiceState> {
                /**
                 * Reads data, customerAccount, ottContractInfo. This order differs from
                 * RedeemVoucherConfirmedState, so the two creators cannot be swapped.
                 */
                override fun createFromParcel(parcel: Parcel): UnSubscribeServiceState {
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
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceState> = UnSubscribeServiceStateCreator()
            }
        }

        @SuppressLint("ParcelCreator")
        data class UnSubscribeServiceResponseState(
            val isSuccess: Boolean,
            val code: String? = null, val message: String? = null,
            val api: String, val data: OttSpecialOfferData? = null
        ) : OttUnsubscribeConfirmFragmentState() {

            /**
             * The write order here must match the argument order in createFromParcel. The Boolean
             * goes first as an int, 1 or 0, and the nullable data goes last.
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
                    // Any non-zero int reads as true, matching the 1 or 0 written. Data is read
                    // without !!, so a null written for it comes back as null.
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
                @JvmField
                val CREATOR: Parcelable.Creator<UnSubscribeServiceResponseState> = UnSubscribeServiceResponseStateCreator()
            }
        }

        @SuppressLint("ParcelCreator")
        object InitState : OttUnsubscribeConfirmFragmentState() {

            /**
             * This single int exists only so the object writes something. createFromParcel reads
             * and discards it, so both sides consume the same bytes.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            override fun describeContents(): Int {
                return 0
            }

            class InitStateCreator : Parcelable.Creator<InitState> {
                /**
                 * Returns the existing object, so a restored state is the same instance and
                 * compares equal by identity.
                 */
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return InitState
                }

                override fun newArray(size: Int): Array<InitState?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = InitStateCreator()
        }
    }
}
