/*
 * Carries the outcome of a payment across Android components as a Parcelable. writeToParcel writes
 * six values in a fixed order, and PaymentParcelCreator, exposed through CREATOR, reads them back
 * in that order.
 */
package lanmetec.duapp.splash.data.local.models.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

// Holds the payment result data in one parcelable bundle
@Keep
data class PaymentSuccessfulModel(
    val code: String,
    val message: String,
    val timestamp: String,
    val transCode: String,
    val saveCard: Boolean,
    val cardPaymentType: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(message)
        writeString(timestamp)
        writeString(transCode)
        // saveCard is written as 1 or 0, and the reader treats any non-zero int as true.
        writeInt(if (saveCard) 1 else 0)
        writeString(cardPaymentType)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessfulModel> = PaymentParcelCreator()
    }

    class PaymentParcelCreator : Parcelable.Creator<PaymentSuccessfulModel> {
        /**
         * Each string is read with !!, so a null string slot raises NullPointerException. The read
         * order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): PaymentSuccessfulModel {
            return PaymentSuccessfulModel(
                code = parcel.readString()!!,
                message = parcel.readString()!!,
                timestamp = parcel.readString()!!,
                transCode = parcel.readString()!!,
                saveCard = parcel.readInt() != 0,
                cardPaymentType = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentSuccessfulModel?> {
            return arrayOfNulls(size)
        }
    }
}
