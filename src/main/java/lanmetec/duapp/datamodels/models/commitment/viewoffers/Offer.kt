/*
 * Holds one offer that Gson reads from the OFFER_DETAIL_LIST and OFFER_TYPE keys, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, and the nested list is handed to OfferDetailList.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Offer(
    @Expose
    @SerializedName("OFFER_DETAIL_LIST")
    var offerDetailList: OfferDetailList?,
    @Expose
    @SerializedName("OFFER_TYPE")
    var offerType: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether the nested list is present
        val offerDetailList = this.offerDetailList
        if (offerDetailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offerDetailList.writeToParcel(parcel, flags)
        }
        parcel.writeString(offerType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // arguments evaluate left to right, matching the write order; with two details the
            // ints read are 1, 1, 2, then four strings, then offerType.
            return Offer(
                if (parcel.readInt() == 0) null else OfferDetailList.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
