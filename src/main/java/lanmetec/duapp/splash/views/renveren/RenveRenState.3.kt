package lanmetec.duapp.splash.views.renveren

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerMasked

/**
 * Every concrete state carries its own CREATOR, because the platform looks that field up on the
 * exact class it writes, not on this parent.
 */
sealed class RenveRenState: Parcelable {

    sealed class RenveRenAuthenticateFragmentState : RenveRenState() {

        data class ShowOtpVerificationCredentialsAuthFragment(
            val customerMasked: CustomerMasked,
            val contract: Contract
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(customerMasked, flags)
                out.writeParcelable(contract, flags)
            }

            override fun describeContents(): Int = 0

            /**
             * A companion object named CREATOR is compiled to a static CREATOR field on the
             * enclosing class, which is what Parcel looks up.
             */
            companion object CREATOR : Parcelable.Creator<ShowOtpVerificationCredentialsAuthFragment> {

                /**
                 * Fields must be read in the same order writeToParcel wrote them. The `!!` turns a
                 * null written for either field into a crash on restore.
                 */
                override fun createFromParcel(parcel: Parcel): ShowOtpVerificationCredentialsAuthFragment {
                    return ShowOtpVerificationCredentialsAuthFragment(
                        parcel.readParcelable(ShowOtpVerificationCredentialsAuthFragment::class.java.classLoader)!!,
                        parcel.readParcelable(ShowOtpVerificationCredentialsAuthFragment::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<ShowOtpVerificationCredentialsAuthFragment?> {
                    return arrayOfNulls(size)
                }

            }
        }

        data class BelmeTraAuthSuccessResponseState(
            val accessCode: String = "",
            val state: String = ""
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(accessCode)
                out.writeString(state)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BelmeTraAuthSuccessResponseState> {

                /**
                 * The defaults are empty strings, not null, so the `!!` holds for an instance
                 * built without arguments. A round trip returns "" as "".
                 */
                override fun createFromParcel(parcel: Parcel): BelmeTraAuthSuccessResponseState {
                    return BelmeTraAuthSuccessResponseState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BelmeTraAuthSuccessResponseState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        data class BelmeTraAuthAPIResponseState(
            val isSuccess: Boolean,
            val code: String?= null,
            val message: String?= null,
            val api: String,
        ) :
            RenveRenFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The Boolean is stored as an int; any nonzero value reads back as true.
                out.writeInt(if (isSuccess) 1 else 0)
                out.writeString(code)
                out.writeString(message)
                out.writeString(api)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<BelmeTraAuthAPIResponseState> {

                override fun createFromParcel(parcel: Parcel): BelmeTraAuthAPIResponseState {
                    // Only code and message may be null and are read without `!!`. The api value
                    // must be non-null on both sides.
                    return BelmeTraAuthAPIResponseState(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BelmeTraAuthAPIResponseState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        // Stateless singletons write a marker int and read it back before returning the instance.
        object BelmeTraAuthFailureResponseState : RenveRenFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<BelmeTraAuthFailureResponseState> = object : Parcelable.Creator<BelmeTraAuthFailureResponseState> {

                override fun createFromParcel(parcel: Parcel): BelmeTraAuthFailureResponseState {
                    // The value is discarded, but reading it keeps the parcel position in step
                    // with the single int writeToParcel wrote. Otherwise anything parceled after
                    // this state would be read four bytes early.
                    parcel.readInt()
                    // Returning the singleton keeps identity checks and `when` matches working
                    // after restore; no second instance is ever created.
                    return BelmeTraAuthFailureResponseState
                }

                override fun newArray(size: Int): Array<BelmeTraAuthFailureResponseState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        object ShowPendingBelmeTraErrorState : RenveRenAuthenticateFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowPendingBelmeTraErrorState> = object : Parcelable.Creator<ShowPendingBelmeTraErrorState> {

                override fun createFromParcel(parcel: Parcel): ShowPendingBelmeTraErrorState {
                    // Same rule as the other singletons: consume exactly the one int written
                    // below, then return the shared instance.
                    parcel.readInt()
                    return ShowPendingBelmeTraErrorState
                }

                override fun newArray(size: Int): Array<ShowPendingBelmeTraErrorState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }

        object ShowFindUsFragmentState: RenveRenFragmentState() {

            @JvmField
            val CREATOR: Parcelable.Creator<ShowFindUsFragmentState> = object : Parcelable.Creator<ShowFindUsFragmentState> {

                override fun createFromParcel(parcel: Parcel): ShowFindUsFragmentState {
                    parcel.readInt()
                    return ShowFindUsFragmentState
                }

                override fun newArray(size: Int): Array<ShowFindUsFragmentState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

        }

        data class ShowInlineMessageState(
            val message: String = ""
        ): RenveRenAuthenticateFragmentState() {

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(message)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ShowInlineMessageState> {

                override fun createFromParcel(parcel: Parcel): ShowInlineMessageState {
                    return ShowInlineMessageState(
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ShowInlineMessageState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        data class ShowInvalidAccountMessageState(
            val dialogTitle: String,
            val dialogDesc: String,
            val confirmQuest: String,
            val topBtnText: String,
            val bottomButtonText: String,
            val isCancelVisible: Boolean
        ) :
            RenveRenAuthenticateFragmentState() {

            /**
             * The read order in createFromParcel is five strings then one int. Reordering either
             * side silently swaps the dialog texts.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(dialogTitle)
                out.writeString(dialogDesc)
                out.writeString(confirmQuest)
                out.writeString(topBtnText)
                out.writeString(bottomButtonText)
                out.writeInt(if (isCancelVisible) 1 else 0)
            }

            override fun describeContents(): Int = 0


            companion object CREATOR : Parcelable.Creator<ShowInvalidAccountMessageState> {

                override fun createFromParcel(parcel: Parcel): ShowInvalidAccountMessageState {
                    // All five texts are non-null, so a null written for any of them fails here
                    // with a NullPointerException.
                    return ShowInvalidAccountMessageState(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ShowInvalidAccountMessageState?> {
                    return arrayOfNulls(size)
                }

            }

        }

        object ShowAccountNotSupportedState : RenveRenAuthenticateFragmentState() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowAccountNotSupportedState> = object : Parcelable.Creator<ShowAccountNotSupportedState> {

                override fun createFromParcel(parcel: Parcel): ShowAccountNotSupportedState {
                    // The int is consumed only to match writeToParcel; its value is never checked.
                    parcel.readInt()
                    return ShowAccountNotSupportedState
                }

                override fun newArray(size: Int): Array<ShowAccountNotSupportedState?> {
                    return arrayOfNulls(size)
                }

            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }
        }
    }

}
