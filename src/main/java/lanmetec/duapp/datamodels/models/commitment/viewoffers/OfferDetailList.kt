/*
 * Wraps the OFFER_DETAIL list, whose JSON shape OfferDetailDeserializer evens out, and parcels it
 * element by element. The write side emits a flag, the size and each OfferDetail, and the read
 * side consumes them in that order through OfferDetail.CREATOR, so the two must stay in step.
 */
package lanmetec.duapp.datamodels.models.commitment.viewoffers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class OfferDetailList(
    @Expose
    @SerializedName("OFFER_DETAIL")
    @JsonAdapter(OfferDetailDeserializer::class)
    var offerDetail: List<OfferDetail>? = listOf()
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether the list is present, followed by its size and items
        val offerDetail = this.offerDetail
        if (offerDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerDetail.size)
            for (detail in offerDetail) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferDetailList> {
        override fun createFromParcel(parcel: Parcel): OfferDetailList {
            val list: ArrayList<OfferDetail>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // capacity set to the written size; each repeat pass reads exactly the two strings
                // that one OfferDetail wrote.
                list = ArrayList(size)
                repeat(size) {
                    list.add(OfferDetail.CREATOR.createFromParcel(parcel))
                }
            }
            return OfferDetailList(list)
        }

        override fun newArray(size: Int): Array<OfferDetailList?> {
            return arrayOfNulls(size)
        }
    }
}
