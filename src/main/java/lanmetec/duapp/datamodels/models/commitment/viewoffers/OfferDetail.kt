/*
 * Holds the two name strings of one offer detail, filled by Gson from OFFER_COMMERCIAL_NAME and
 * OFFER_NAME and parcelled as two plain strings.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferDetail(
    @Expose
    @SerializedName("OFFER_COMMERCIAL_NAME")
    var oFFERCOMMERCIALNAME: String?,
    @Expose
    @SerializedName("OFFER_NAME")
    var oFFERNAME: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString takes null, so both nullable fields go out without a presence flag; the
        // commercial name must stay first because createFromParcel reads by position.
        parcel.writeString(oFFERCOMMERCIALNAME)
        parcel.writeString(oFFERNAME)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetail> {
        override fun createFromParcel(parcel: Parcel): OfferDetail {
            return OfferDetail(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfferDetail?> {
            return arrayOfNulls(size)
        }
    }
}
