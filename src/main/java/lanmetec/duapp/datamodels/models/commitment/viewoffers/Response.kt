/*
 * Carries the ACTUAL_MRC and DISCOUNTED_MRC strings plus the optional OFFER_LIST branch, and
 * parcels them as two strings, a presence int, then the nested OfferList.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(
    @Expose
    @SerializedName("ACTUAL_MRC")
    var actualMrc: String?,
    @Expose
    @SerializedName("DISCOUNTED_MRC")
    var discountMrc: String?,
    @Expose
    @SerializedName("OFFER_LIST")
    var OfferList: OfferList?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actualMrc)
        parcel.writeString(discountMrc)
        // the property shares its name with the OfferList type; copying it into a val gives a
        // stable value for the null check.
        val list = this.OfferList
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            list.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // arguments evaluate left to right, matching the write order: actualMrc, discountMrc,
            // then the flag and the list.
            return Response(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else OfferList.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
