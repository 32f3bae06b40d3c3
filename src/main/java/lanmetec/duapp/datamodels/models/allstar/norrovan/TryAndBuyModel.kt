/*
 * Holds a try-and-buy offer's benefit list and its Arabic and English title and subtitle, and
 * moves them through an Android Parcel. The list is written first, as a presence int, a count and
 * each OtherBenefitsItem's own strings, and the four strings follow it. Creator reads the same
 * sequence back and passes each item to OtherBenefitsItem.CREATOR.
 */
package lanmetec.duapp.datamodels.models.allstar.norrovan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TryAndBuyModel(


   val description: List<OtherBenefitsItem>? = null,
   val subtitleAr: String? = null,
   val subtitleEn: String? = null,
   val titleAr: String? = null,
   val titleEn: String? = null,

) : Parcelable {

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Presence flag, then the size and each item
      val description = this.description
      if (description == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // Two items write 1, then 2, then eight strings. A null list writes only 0, so the reader
         // goes straight on to subtitleAr.
         parcel.writeInt(description.size)
         for (item in description) {
            item.writeToParcel(parcel, flags)
         }
      }
      parcel.writeString(subtitleAr)
      parcel.writeString(subtitleEn)
      parcel.writeString(titleAr)
      parcel.writeString(titleEn)
   }

   override fun describeContents(): Int {
      return 0
   }

   class Creator : Parcelable.Creator<TryAndBuyModel> {
      override fun createFromParcel(parcel: Parcel): TryAndBuyModel {
         val description: MutableList<OtherBenefitsItem>?
         if (parcel.readInt() == 0) {
            description = null
         } else {
            val size = parcel.readInt()
            description = ArrayList(size)
            for (i in 0 until size) {
               description.add(OtherBenefitsItem.CREATOR.createFromParcel(parcel))
            }
         }
         // The list has to be read before the strings because it was written first. The remaining
         // reads then fill subtitleAr, subtitleEn, titleAr and titleEn in that order.
         return TryAndBuyModel(
            description,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<TryAndBuyModel?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<TryAndBuyModel> = Creator()
   }


}
