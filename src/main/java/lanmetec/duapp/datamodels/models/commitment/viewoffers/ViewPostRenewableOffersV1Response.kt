/*
 * Sits at the top of the parsed tree under the RESPONSE key, so a full parcel nests Response,
 * OfferList, Offer, OfferDetailList and OfferDetail records, each behind its own presence int.
 * Unlike the other models it is a plain class, and its field has no @Expose.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ViewPostRenewableOffersV1Response(
    @SerializedName("RESPONSE")
    var response: Response? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val response = this.response
        // with no response the whole parcel is the single int 0.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewPostRenewableOffersV1Response> {
        override fun createFromParcel(parcel: Parcel): ViewPostRenewableOffersV1Response {
            return ViewPostRenewableOffersV1Response(
                if (parcel.readInt() == 0) null else Response.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ViewPostRenewableOffersV1Response?> {
            return arrayOfNulls(size)
        }
    }
}
