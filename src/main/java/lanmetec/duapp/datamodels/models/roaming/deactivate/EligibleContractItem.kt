/*
 * Models one contract, as a type and a number, that is eligible for refund, and parcels it as two
 * strings. DuAccountRefundModel embeds these inline in its own parcel.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

// this model contains data of contract_item for DuAccountRefundModel Model
data class EligibleContractItem(val contractType: String ,  var msisdnNo: String): Parcelable {

    /**
     * The write order must match the read order in createFromParcel, because DuAccountRefundModel
     * parcels items back to back with no separators.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractType)
        parcel.writeString(msisdnNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EligibleContractItem> {
        /**
         * Both values are non-null Strings when written, so the !! asserts hold for any parcel
         * this class produced.
         */
        override fun createFromParcel(parcel: Parcel): EligibleContractItem {
            return EligibleContractItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EligibleContractItem?> {
            return arrayOfNulls(size)
        }
    }
}
