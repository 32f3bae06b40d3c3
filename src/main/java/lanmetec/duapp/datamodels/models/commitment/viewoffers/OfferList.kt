/*
 * Despite its name, holds a single optional Offer under the OFFER key, parcelled as a presence int
 * followed, when the int is 1, by the Offer's own fields.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OfferList(

    @Expose
    @SerializedName("OFFER")
    var offer: Offer?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val offer = this.offer
        // a null offer writes a lone 0, and createFromParcel then returns OfferList(null) without
        // calling Offer.CREATOR.
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferList> {
        override fun createFromParcel(parcel: Parcel): OfferList {
            return OfferList(
                if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OfferList?> {
            return arrayOfNulls(size)
        }
    }
}
