package lanmetec.duapp.splash.views.renveren

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

// Parcelable states of the manage-SIM flow. RenveRenFragmentState is declared with the rest of this class.
sealed class RenveRenState : Parcelable {

    /**
     * Flow-level idle state with no fields. It is a different class from
     * RenveRenAuthenticateFragmentState.IdleState below, so a check against one never matches the
     * other.
     */
    class IdleState : RenveRenState() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The 1 is only a placeholder. Reading discards it, so its value never matters.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance: IdleState = IdleState()
            @JvmField
            val CREATOR: Parcelable.Creator<IdleState> = IdleStateCreator()
        }

        class IdleStateCreator : Parcelable.Creator<IdleState> {
            override fun createFromParcel(parcel: Parcel): IdleState {
                // Consumes the placeholder written by writeToParcel, so the parcel position stays
                // in step with what was written.
                parcel.readInt()
                // Returns the shared instance instead of building a new object. These stateless
                // classes do not override equals, so an identity check against instance still
                // holds after a restore.
                return instance
            }

            override fun newArray(size: Int): Array<IdleState?> = arrayOfNulls(size)
        }
    }

    class InitState : RenveRenState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance: InitState = InitState()

            @JvmField
            val CREATOR: Parcelable.Creator<InitState> = InitStateCreator()
        }

        class InitStateCreator : Parcelable.Creator<InitState> {
            override fun createFromParcel(parcel: Parcel): InitState {
                parcel.readInt()
                return instance
            }

            override fun newArray(size: Int): Array<InitState?> = arrayOfNulls(size)
        }
    }

    /**
     * Sealed group for the authenticate screen. Only classes that extend it directly belong to it;
     * being nested inside it does not make a class a member.
     */
    sealed class RenveRenAuthenticateFragmentState : RenveRenState() {
        class IdleState : RenveRenAuthenticateFragmentState() {
            override fun describeContents() = 0
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val instance: IdleState = IdleState()
                @JvmField
                val CREATOR: Parcelable.Creator<IdleState> = AuthenticateIdleStateCreator()
            }

            class AuthenticateIdleStateCreator : Parcelable.Creator<IdleState> {
                override fun createFromParcel(parcel: Parcel): IdleState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<IdleState?> = arrayOfNulls(size)
            }
        }

        class InitState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: InitState = InitState()
                @JvmField
                val CREATOR: Parcelable.Creator<InitState> = AuthenticateInitStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class AuthenticateInitStateCreator : Parcelable.Creator<InitState> {
                override fun createFromParcel(parcel: Parcel): InitState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitState?> = arrayOfNulls(size)
            }
        }

        class HideTrialCountState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: HideTrialCountState = HideTrialCountState()
                @JvmField
                val CREATOR: Parcelable.Creator<HideTrialCountState> = HideTrialCountStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class HideTrialCountStateCreator : Parcelable.Creator<HideTrialCountState> {
                override fun createFromParcel(parcel: Parcel): HideTrialCountState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<HideTrialCountState?> = arrayOfNulls(size)
            }
        }

        /**
         * Dialog contents for an account mismatch. All five texts are non-null, which is what lets
         * the creator assert each read value with !!.
         */
        class ShowAccountMismatchMessageState(val dialogTitle: String,
                                              val dialogDesc: String,
                                              val confirmQuest: String,
                                              val topBtnText: String,
                                              val bottomButtonText: String,
                                              val isCancelVisible: Boolean) : RenveRenAuthenticateFragmentState() {

            /**
             * 0 means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int = 0

            /**
             * This field order is the parcel layout. createFromParcel reads the five strings and
             * then the int in exactly this order, so both sides must change together.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(dialogTitle)
                out.writeString(dialogDesc)
                out.writeString(confirmQuest)
                out.writeString(topBtnText)
                out.writeString(bottomButtonText)
                // The Boolean is written as 1 or 0. Reading treats any non-zero value as true.
                out.writeInt(if(isCancelVisible) 1 else 0)
            }

            /**
             * Compares all six fields, matching the fields hashCode combines, so equal states
             * always hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is ShowAccountMismatchMessageState) return false

                val state = other
                if(dialogTitle != state.dialogTitle) return false
                if(dialogDesc != state.dialogDesc) return false
                if(confirmQuest != state.confirmQuest) return false
                if(topBtnText != state.topBtnText) return false
                if(bottomButtonText != state.bottomButtonText) return false
                if(isCancelVisible != state.isCancelVisible) return false
                return true
            }

            /**
             * Combines fields with the usual 31 multiplier in declaration order. isCancelVisible
             * adds 1 or 0 last, so two states that differ only in that flag hash exactly one
             * apart.
             */
            override fun hashCode(): Int {
                var result = dialogTitle.hashCode()
                result = 31 * result + dialogDesc.hashCode()
                result = 31 * result + confirmQuest.hashCode()
                result = 31 * result + topBtnText.hashCode()
                result = 31 * result + bottomButtonText.hashCode()
                result = 31 * result + if (isCancelVisible) 1 else 0
                return result
            }

            override fun toString(): String {
                return "ShowAccountMismatchMessageState(dialogTitle=$dialogTitle, dialogDesc=$dialogDesc, confirmQuest=$confirmQuest, topBtnText=$topBtnText, bottomButtonText=$bottomButtonText, isCancelVisible=$isCancelVisible)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ShowAccountMismatchMessageState> = ShowAccountMismatchMessageStateCreator()
            }

            class ShowAccountMismatchMessageStateCreator : Parcelable.Creator<ShowAccountMismatchMessageState> {
                override fun createFromParcel(parcel: Parcel): ShowAccountMismatchMessageState = ShowAccountMismatchMessageState(
                        dialogTitle = parcel.readString()!!,
                        dialogDesc = parcel.readString()!!,
                        confirmQuest = parcel.readString()!!,
                        topBtnText = parcel.readString()!!,
                        bottomButtonText = parcel.readString()!!,
                        isCancelVisible = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<ShowAccountMismatchMessageState?> = arrayOfNulls(size)
            }
        }

        /**
         * Extends RenveRenFragmentState, not RenveRenAuthenticateFragmentState, so a when over
         * the authenticate group does not include it.
         */
        class InitiateBelmeTraAuthState : RenveRenFragmentState() {
            companion object {
                @JvmField
                val instance: InitiateBelmeTraAuthState = InitiateBelmeTraAuthState()
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateBelmeTraAuthState> = InitiateBelmeTraAuthStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class InitiateBelmeTraAuthStateCreator : Parcelable.Creator<InitiateBelmeTraAuthState> {
                override fun createFromParcel(parcel: Parcel): InitiateBelmeTraAuthState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitiateBelmeTraAuthState?> = arrayOfNulls(size)
            }
        }

        class OTPVerificationResponseState(val isSuccess: Boolean) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if(isSuccess) 1 else 0)
            }

            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is OTPVerificationResponseState) return false

                val state = other
                if (isSuccess != state.isSuccess) return false
                return true
            }

            override fun hashCode(): Int {
                // Only two hashes are possible: 1 for success and 0 for failure, the same values
                // written to the parcel.
                return if (isSuccess) 1 else 0
            }

            override fun toString(): String {
                return "OTPVerificationResponseState(isSuccess=$isSuccess)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OTPVerificationResponseState> = OTPVerificationResponseStateCreator()
            }

            class OTPVerificationResponseStateCreator : Parcelable.Creator<OTPVerificationResponseState> {
                override fun createFromParcel(parcel: Parcel): OTPVerificationResponseState = OTPVerificationResponseState( isSuccess = parcel.readInt() != 0)

                override fun newArray(size: Int): Array<OTPVerificationResponseState?> = arrayOfNulls(size)
            }
        }

        class InitiateOTPFailureState(val errorMessage: String) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
               out.writeString(errorMessage)
            }

            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitiateOTPFailureState) return false

                val state = other
                if(errorMessage != state.errorMessage) return false
                return true
            }

            override fun hashCode(): Int {
                return errorMessage.hashCode()
            }

            override fun toString(): String {
                return "InitiateOTPFailureState(errorMessage=$errorMessage)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateOTPFailureState> = InitiateOTPFailureStateCreator()
            }

            class InitiateOTPFailureStateCreator : Parcelable.Creator<InitiateOTPFailureState> {
                /**
                 * Reads back the single string written. errorMessage is non-null, so writeToParcel
                 * never writes a null for the !! to hit.
                 */
                override fun createFromParcel(parcel: Parcel): InitiateOTPFailureState = InitiateOTPFailureState(parcel.readString()!!)
                override fun newArray(size: Int): Array<InitiateOTPFailureState?> = arrayOfNulls(size)
            }
        }

        /**
         * The uri may be null, and null survives a round trip: writeParcelable writes a null
         * marker, and readParcelable returns null for it.
         */
        class InitateEsimDataSharingState(val uri: Uri? = null) : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(uri, flags)
            }

            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitateEsimDataSharingState) return false

                val state = other
                if(uri != state.uri) return false
                return true
            }

            override fun hashCode(): Int {
                // A missing uri hashes to 0, so two states without a uri are equal and hash alike.
                return uri?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "InitateEsimDataSharingState(uri=$uri)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitateEsimDataSharingState> = InitateEsimDataSharingStateCreator()
            }

            class InitateEsimDataSharingStateCreator : Parcelable.Creator<InitateEsimDataSharingState> {
                /**
                 * The class loader is passed so readParcelable can resolve the Uri type when the
                 * parcel is unmarshalled.
                 */
                override fun createFromParcel(parcel: Parcel): InitateEsimDataSharingState = InitateEsimDataSharingState(parcel.readParcelable<Uri>(InitateEsimDataSharingState::class.java.classLoader))
                override fun newArray(size: Int): Array<InitateEsimDataSharingState?> = arrayOfNulls(size)
            }
        }

        class InitiateCredentialsOTPVerification : RenveRenFragmentState() {
            companion object {
                @JvmField
                val instance: InitiateCredentialsOTPVerification = InitiateCredentialsOTPVerification()
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateCredentialsOTPVerification> = InitiateCredentialsOTPVerificationCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class InitiateCredentialsOTPVerificationCreator : Parcelable.Creator<InitiateCredentialsOTPVerification> {
                override fun createFromParcel(parcel: Parcel): InitiateCredentialsOTPVerification {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<InitiateCredentialsOTPVerification?> = arrayOfNulls(size)
            }
        }

        class ForgotPasswordState : RenveRenAuthenticateFragmentState() {
            companion object {
                @JvmField
                val instance: ForgotPasswordState = ForgotPasswordState()
                @JvmField
                val CREATOR: Parcelable.Creator<ForgotPasswordState> = ForgotPasswordStateCreator()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            class ForgotPasswordStateCreator : Parcelable.Creator<ForgotPasswordState> {
                override fun createFromParcel(parcel: Parcel): ForgotPasswordState {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int): Array<ForgotPasswordState?> = arrayOfNulls(size)
            }
        }

        /**
         * Both fields default to empty strings and are never null, which is what lets the creator
         * assert each read with !!.
         */
        class InitiateCredentialsAuthState(val username: String = "", val password: String = "") : RenveRenFragmentState() {
            override fun describeContents(): Int = 0

            /**
             * username is written before password, and the creator reads them back in the same
             * order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(username)
                out.writeString(password)
            }

            override fun equals(other: Any?): Boolean {
                if(this === other) return true
                if(other !is InitiateCredentialsAuthState) return false

                val state = other
                if(username != state.username) return false
                if(password != state.password) return false
                return true
            }

            /**
             * Example: username "a" (hash 97) and password "b" (hash 98) give 31 * 97 + 98 = 3105.
             */
            override fun hashCode(): Int {
                var result = username.hashCode()
                result = 31 * result + password.hashCode()
                return result
            }

            override fun toString(): String {
                return "InitiateCredentialsAuthState(username=$username, password=$password)"
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InitiateCredentialsAuthState> = InitiateCredentialsAuthStateCreator()
            }

            class InitiateCredentialsAuthStateCreator : Parcelable.Creator<InitiateCredentialsAuthState> {
                override fun createFromParcel(parcel: Parcel): InitiateCredentialsAuthState = InitiateCredentialsAuthState(
                        username = parcel.readString()!!,
                        password = parcel.readString()!!)

                override fun newArray(size: Int): Array<InitiateCredentialsAuthState?> = arrayOfNulls(size)
            }
        }
    }
}
