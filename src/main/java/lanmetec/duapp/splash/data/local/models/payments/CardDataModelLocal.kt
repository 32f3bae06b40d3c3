/*
 * Packs sixteen card payment values into one Parcelable so they can be passed between Android
 * components. writeToParcel writes the fields in a fixed order, and CardParcelCreator, reached
 * through the static CREATOR field, reads them back in that same order to rebuild the object. Any
 * field added, removed or moved must change in both places at the same position, or later values
 * are read into the wrong fields.
 */
package lanmetec.duapp.splash.data.local.models.payments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.card.Card

// Holds all card related data in one parcelable bundle
@Keep
data class CardDataModelLocal(val taskParam: Int,
                              val msisdn: String,
                              val isCardExist: Boolean,
                              var cardPaymentType: String,
                              val amount: String,
                              val ratePlan: String,
                              val contractId: String,
                              val card: Card?,
                              val friendAlias : String,
                              val bundleId : String,
                              val fMsisdn: String?,
                              val fCustomerCode: String?,
                              val accountType : String?,
                              val transactionType : String?,
                              val userMsisdnOrAccountCode : String?,
                              val paymentSubType: String?
) : Parcelable {


    /**
     * Returns 0, so the flattened form is marked as holding no special objects such as file
     * descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeInt(taskParam)
        out.writeString(msisdn)
        // The boolean is written as an int, 1 for true and 0 for false. The reader maps any
        // non-zero int back to true.
        out.writeInt(if (isCardExist) 1 else 0)
        out.writeString(cardPaymentType)
        out.writeString(amount)
        out.writeString(ratePlan)
        out.writeString(contractId)
        // writeParcelable can also write a null card. readParcelable needs a class loader that can
        // find Card, and this class's own loader is passed on the reading side.
        out.writeParcelable(card, flags)
        out.writeString(friendAlias)
        out.writeString(bundleId)
        // From here on the fields are nullable. writeString accepts null, and these slots are read
        // back with plain readString calls.
        out.writeString(fMsisdn)
        out.writeString(fCustomerCode)
        out.writeString(accountType)
        out.writeString(transactionType)
        out.writeString(userMsisdnOrAccountCode)
        out.writeString(paymentSubType)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardDataModelLocal> = CardParcelCreator()
    }

    class CardParcelCreator : Parcelable.Creator<CardDataModelLocal> {
        /**
         * Reads in exactly the write order. The non-null fields use !!, so a parcel holding null
         * in one of those slots throws NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): CardDataModelLocal {
            return CardDataModelLocal(
                taskParam =parcel.readInt(),
                msisdn = parcel.readString()!!,
                isCardExist = parcel.readInt() != 0,
                cardPaymentType = parcel.readString()!!,
                amount = parcel.readString()!!,
                ratePlan = parcel.readString()!!,
                contractId = parcel.readString()!!,
                card = parcel.readParcelable(CardDataModelLocal::class.java.classLoader),
                friendAlias = parcel.readString()!!,
                bundleId = parcel.readString()!!,
                fMsisdn = parcel.readString(),
                fCustomerCode = parcel.readString(),
                accountType = parcel.readString(),
                transactionType = parcel.readString(),
                userMsisdnOrAccountCode =parcel.readString(),
                paymentSubType = parcel.readString())
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<CardDataModelLocal?> {
            return arrayOfNulls(size)
        }
    }

}
