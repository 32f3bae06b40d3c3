/*
 * The fulfillment reply to a prepaid monthly-offer subscription: code, status and description,
 * each optional, parcelled as three strings.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

data class FulfillmentServiceRes(
    val responseCode: String? = null,
    val status: String? = null,
    val responseDescription: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the three strings in declaration order. The with block returns writeString's Unit,
     * which fits the override's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(responseCode)
        writeString(status)
        writeString(responseDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FulfillmentServiceRes> = object : Parcelable.Creator<FulfillmentServiceRes> {
            // Reads responseCode, status and responseDescription in the order they were written;
            // any of them may come back null.
            override fun createFromParcel(source: Parcel): FulfillmentServiceRes =
                FulfillmentServiceRes(source.readString(), source.readString(), source.readString())
            override fun newArray(size: Int): Array<FulfillmentServiceRes?> = arrayOfNulls(size)
        }
    }
}
