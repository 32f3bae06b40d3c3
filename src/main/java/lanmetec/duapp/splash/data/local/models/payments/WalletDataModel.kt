/*
 * Defines a payment wallet request as a Parcelable record of fifteen fields so it can be passed
 * between Android components. writeToParcel writes the fields in constructor order, and
 * WalletDataModelCreator reads them back in that same order to rebuild the object. The last six
 * strings may be null, while the first nine must be present when read back.
 */
package lanmetec.duapp.splash.data.local.models.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WalletDataModel(
    val msisdn :String,
    var cardPaymentType :String,
    val amount :String,
    val ratePlan :String,
    val contractId :String,
    val token :String,
    val is3Step :Boolean,
    val friendAlias :String,
    val bundleId :String,
    val fMsisdn :String?,
    val fCustomerCode :String?,
    val accountType :String?,
    val transactionType :String?,
    val userMsisdnOrAccountCode :String?,
    val paymentSubType :String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletDataModel> = WalletDataModelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, because a Parcel
     * stores values by position with no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(msisdn)
            writeString(cardPaymentType)
            writeString(amount)
            writeString(ratePlan)
            writeString(contractId)
            writeString(token)
            // The Boolean is stored as an int, 1 or 0, and read back as true for any non-zero
            // value.
            writeInt(if (is3Step) 1 else 0)
            writeString(friendAlias)
            writeString(bundleId)
            writeString(fMsisdn)
            writeString(fCustomerCode)
            writeString(accountType)
            writeString(transactionType)
            writeString(userMsisdnOrAccountCode)
            writeString(paymentSubType)
        }
    }

    class WalletDataModelCreator : Parcelable.Creator<WalletDataModel> {
        override fun createFromParcel(parcel: Parcel): WalletDataModel {
            // The first nine strings use !!, so a null in any of those positions throws
            // NullPointerException during unparcelling; the last six accept null.
            return WalletDataModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WalletDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
