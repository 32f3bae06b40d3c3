package lanmetec.duapp.splash.views.renveren

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.payment.Customer
import kotlinx.parcelize.Parcelize

// Parcelable states for the idle, init, authentication, error and fragment screens of SIM management.
sealed class RenveRenState : Parcelable {
    @Parcelize
    object IdleState : RenveRenState()

    @Parcelize
    object InitState : RenveRenState()

    sealed class RenveRenFragmentState : RenveRenState() {
        @Parcelize
        object ShowFindStoreNearMeFragment : RenveRenFragmentState()

        /**
         * Hand-written Parcelable: the constructor taking a Parcel must read fields in exactly the
         * order writeToParcel writes them, and each read must match its write type. Adding,
         * removing or reordering a field means changing both places, or later fields are read from
         * the wrong bytes.
         */
        class InitiatePaymentResponseState(
            val isSuccess: Boolean,
            var customer: Customer? = null,
            val billAmount: String? = null,
            val minAmount: String? = null,
            val dueDate: String? = null,
            val unBilledAmount: String? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * The non-null assertion on the last read holds only for parcels written by this
             * class, because api is non-nullable and always written. Any other parcel that has a
             * null there throws a NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable(Customer::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // isSuccess goes into one byte here. The same-named class under the error states
                // writes it as an int, so parcels from one cannot be read by the other.
                parcel.writeByte(if (isSuccess) 1 else 0)
                parcel.writeParcelable(customer, flags)
                parcel.writeString(billAmount)
                parcel.writeString(minAmount)
                parcel.writeString(dueDate)
                parcel.writeString(unBilledAmount)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is InitiatePaymentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                // customer is a var, so changing it after the instance is stored in a hash-based
                // collection changes its hash and the entry can no longer be found.
                if (customer != other.customer) return false
                if (billAmount != other.billAmount) return false
                if (minAmount != other.minAmount) return false
                if (dueDate != other.dueDate) return false
                if (unBilledAmount != other.unBilledAmount) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Boolean.hashCode() gives 1231 for true and 1237 for false. The copy under the
                // error states seeds with 1 or 0, so equal field values hash differently across
                // the two classes.
                var result = isSuccess.hashCode()
                result = 31 * result + (customer?.hashCode() ?: 0)
                result = 31 * result + (billAmount?.hashCode() ?: 0)
                result = 31 * result + (minAmount?.hashCode() ?: 0)
                result = 31 * result + (dueDate?.hashCode() ?: 0)
                result = 31 * result + (unBilledAmount?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            /**
             * Android finds the creator through the static field named CREATOR, so the companion
             * must keep that name.
             */
            companion object CREATOR : Parcelable.Creator<InitiatePaymentResponseState> {
                override fun createFromParcel(parcel: Parcel): InitiatePaymentResponseState {
                    return InitiatePaymentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<InitiatePaymentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        @Parcelize
        object CallTaltaNorEligibilityApiState : RenveRenFragmentState()

        class BelmeTraEsimConsentResponseState(
            val isSuccess: Boolean,
            val uri: Uri? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * Reads mirror writeToParcel: the flag as a byte, then uri, code, message, and api
             * last. The assertion on api fails only for a parcel that has a null in that slot.
             */
            constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Byte encoding. The copy under the authentication states uses an int, so their
                // parcel formats differ.
                parcel.writeByte(if (isSuccess) 1 else 0)
                parcel.writeParcelable(uri, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BelmeTraEsimConsentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (uri != other.uri) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                var result = isSuccess.hashCode()
                result = 31 * result + (uri?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            companion object CREATOR : Parcelable.Creator<BelmeTraEsimConsentResponseState> {
                override fun createFromParcel(parcel: Parcel): BelmeTraEsimConsentResponseState {
                    return BelmeTraEsimConsentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<BelmeTraEsimConsentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Some objects here share names with objects in other branches, such as IdleState, InitState
     * and ShowFindStoreNearMeFragment. They are different types, so a when branch must use the
     * qualified name.
     */
    sealed class RenveRenErrorFragmentState : RenveRenState() {
        @Parcelize
        object IdleState : RenveRenErrorFragmentState()

        @Parcelize
        object ShowSupportedDeviceState : RenveRenErrorFragmentState()

        @Parcelize
        object InitState : RenveRenErrorFragmentState()

        @Parcelize
        object InitiatePaymentState : RenveRenErrorFragmentState()

        @Parcelize
        object ShowFindStoreNearMeFragment : RenveRenErrorFragmentState()

        @Parcelize
        object InitiateIdRenewalFragmentState : RenveRenErrorFragmentState()

        @Parcelize
        object InitiateChatWithUsState : RenveRenErrorFragmentState()

        // Declared under the error states but handled as a fragment state.
        class InitiatePaymentResponseState(
            val isSuccess: Boolean,
            var customer: Customer? = null,
            val billAmount: String? = null,
            val minAmount: String? = null,
            val dueDate: String? = null,
            val unBilledAmount: String? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * The flag is read as an int to match writeInt below. It must stay an int unless both
             * sides change together.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(InitiatePaymentResponseState::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(customer, flags)
                parcel.writeString(billAmount)
                parcel.writeString(minAmount)
                parcel.writeString(dueDate)
                parcel.writeString(unBilledAmount)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Inside this class the name refers to this nested class, so it is never equal to
                // the fragment-state class of the same name, even with identical fields.
                if (other !is InitiatePaymentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (customer != other.customer) return false
                if (billAmount != other.billAmount) return false
                if (minAmount != other.minAmount) return false
                if (dueDate != other.dueDate) return false
                if (unBilledAmount != other.unBilledAmount) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Worked example: isSuccess true with every nullable field null gives 1, then
                // seven multiplications by 31, and 31 * result + api.hashCode() with Int overflow
                // wrapping.
                var result = if (isSuccess) 1 else 0
                result = 31 * result + (customer?.hashCode() ?: 0)
                result = 31 * result + (billAmount?.hashCode() ?: 0)
                result = 31 * result + (minAmount?.hashCode() ?: 0)
                result = 31 * result + (dueDate?.hashCode() ?: 0)
                result = 31 * result + (unBilledAmount?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            /**
             * Prints every field, including customer and message. The fragment-state counterpart
             * keeps the default toString.
             */
            override fun toString(): String {
                return "InitiatePaymentResponseState(isSuccess=$isSuccess, customer=$customer, billAmount=$billAmount" +
                        ", minAmount=$minAmount, dueDate=$dueDate, unBilledAmount=$unBilledAmount, code=$code" +
                        ", message=$message, api=$api)"
            }

            companion object CREATOR : Parcelable.Creator<InitiatePaymentResponseState> {
                override fun createFromParcel(parcel: Parcel): InitiatePaymentResponseState {
                    return InitiatePaymentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<InitiatePaymentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    sealed class RenveRenAuthenticateFragmentState : RenveRenState() {
        @Parcelize
        object IdleState : RenveRenAuthenticateFragmentState()

        @Parcelize
        object ShowErrorFragmentState : RenveRenAuthenticateFragmentState()

        @Parcelize
        object ShowFindStoreNearMeFragmentState : RenveRenAuthenticateFragmentState()

        @Parcelize
        object InitState : RenveRenAuthenticateFragmentState()

        // Declared under the authentication states but handled as a fragment state.
        class BelmeTraEsimConsentResponseState(
            val isSuccess: Boolean,
            val uri: Uri? = null,
            val code: String? = null,
            val message: String? = null,
            val api: String
        ) : RenveRenFragmentState() {
            /**
             * Reads the flag as an int, then uri, code, message and api, in the order
             * writeToParcel writes them.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readParcelable(BelmeTraEsimConsentResponseState::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isSuccess) 1 else 0)
                parcel.writeParcelable(uri, flags)
                parcel.writeString(code)
                parcel.writeString(message)
                parcel.writeString(api)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BelmeTraEsimConsentResponseState) return false

                if (isSuccess != other.isSuccess) return false
                if (uri != other.uri) return false
                if (code != other.code) return false
                if (message != other.message) return false
                if (api != other.api) return false

                return true
            }

            override fun hashCode(): Int {
                // Worked example: isSuccess true with uri, code and message null gives 1 → 31 →
                // 961 → 29791, then 923521 + api.hashCode().
                var result = if (isSuccess) 1 else 0
                result = 31 * result + (uri?.hashCode() ?: 0)
                result = 31 * result + (code?.hashCode() ?: 0)
                result = 31 * result + (message?.hashCode() ?: 0)
                result = 31 * result + api.hashCode()
                return result
            }

            override fun toString(): String {
                return "BelmeTraEsimConsentResponseState(isSuccess=$isSuccess, uri=$uri, code=$code, message=$message" +
                        ", api=$api)"
            }

            companion object CREATOR : Parcelable.Creator<BelmeTraEsimConsentResponseState> {
                override fun createFromParcel(parcel: Parcel): BelmeTraEsimConsentResponseState {
                    return BelmeTraEsimConsentResponseState(parcel)
                }

                override fun newArray(size: Int): Array<BelmeTraEsimConsentResponseState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
