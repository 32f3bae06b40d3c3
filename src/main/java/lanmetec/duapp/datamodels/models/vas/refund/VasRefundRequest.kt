/*
 * Carries the details of a refund request as twelve nullable strings, each mapped by Gson to the
 * key in its annotation and null until set. The Parcelable support writes and reads one int and
 * rebuilds the object through the no-argument constructor.
 */
package lanmetec.duapp.datamodels.models.vas.refund

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class VasRefundRequest() : Parcelable {

    @SerializedName("vasServiceName")
    var vasServiceName: String? = null

    @SerializedName("billingAmount")
    var billingAmount: String? = null

    @SerializedName("platform")
    var platform: String? = null

    @SerializedName("contractStatus")
    var contractStatus: String? = null

    @SerializedName("subscriptionDate")
    var subscriptionDate: String? = null

    @SerializedName("customerSegment")
    var customerSegment: String? = null

    @SerializedName("msisdn")
    var msisdn: String? = null

    @SerializedName("contractType")
    var contractType: String? = null

    @SerializedName("ratePlanDesc")
    var ratePlanDesc: String? = null

    @SerializedName("contractCode")
    var contractCode: String? = null

    @SerializedName("customerType")
    var customerType: String? = null

    @SerializedName("accountCode")
    var accountCode: String? = null

    /**
     * Only the constant 1 goes into the parcel; none of the properties above are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
     * Android looks up the creator of a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<VasRefundRequest> {
        override fun createFromParcel(parcel: Parcel): VasRefundRequest {
            // This read consumes the one int written by writeToParcel, which keeps the parcel
            // position in step for whatever data follows.
            parcel.readInt()
            return VasRefundRequest()
        }

        override fun newArray(size: Int): Array<VasRefundRequest?> {
            return arrayOfNulls(size)
        }
    }
}
