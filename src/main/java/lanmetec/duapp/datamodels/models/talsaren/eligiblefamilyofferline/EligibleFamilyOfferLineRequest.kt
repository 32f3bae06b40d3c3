/*
 * Describes a customer for a request: Gson writes the code, ID, segment and type, plus a channel
 * and a username, under the JSON keys given. Channel and username take fixed defaults when the
 * caller omits them. The class is also Parcelable, so it can pass between Android components, with
 * its six strings written to the Parcel and read back in the same order.
 */
package lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class EligibleFamilyOfferLineRequest(
    @Expose
    @SerializedName("custCode")
    val customerCode: String,

    @Expose
    @SerializedName("custID")
    val customerId: String,

    @Expose
    @SerializedName("segment")
    val segment: String,

    @Expose
    @SerializedName("customerType")
    val customerType: String,

    @Expose
    @SerializedName("channel")
    val channelName: String = "Sample-App",

    @Expose
    @SerializedName("username")
    val customerAccountUsername: String = "sample app"
): Parcelable {
    /**
     * Reads the six strings in the order writeToParcel writes them; a null string throws at the !!
     * operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerCode)
        parcel.writeString(customerId)
        parcel.writeString(segment)
        parcel.writeString(customerType)
        parcel.writeString(channelName)
        parcel.writeString(customerAccountUsername)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EligibleFamilyOfferLineRequest> {
        override fun createFromParcel(parcel: Parcel): EligibleFamilyOfferLineRequest {
            return EligibleFamilyOfferLineRequest(parcel)
        }

        override fun newArray(size: Int): Array<EligibleFamilyOfferLineRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EligibleFamilyOfferLineRequest> = Creator()
    }
}
