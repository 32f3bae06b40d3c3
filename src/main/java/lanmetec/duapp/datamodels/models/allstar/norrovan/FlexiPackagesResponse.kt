/*
 * Maps a JSON response holding "Annual" and "Monthly" package groups to Kotlin objects through
 * Gson, and lets those objects pass between Android components as Parcelables. Each level writes
 * its fields in a fixed order, and its CREATOR reads them back in exactly that order. The nesting
 * runs from the response to two FlexiPackages, each holding two DataVoice values and an optional
 * OtherBenefitsItem list, and each DataVoice holding an optional Price list. Any change to fields
 * or layout must be made in both writeToParcel and createFromParcel.
 */
package lanmetec.duapp.datamodels.models.allstar.norrovan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class FlexiPackagesResponse(
   @SerializedName("Annual")
   @Expose var annualPackages: FlexiPackages?,
   @SerializedName("Monthly")
   @Expose var monthlyPackages: FlexiPackages?
) : BaseResponse(), Parcelable {

   // Nullable values are preceded by a 0/1 presence marker
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The property is copied into a local because it is a var, and Kotlin only smart-casts the
      // local to non-null.
      val annualPackages = this.annualPackages
      if (annualPackages == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         // The nested object writes inline into the same parcel with no length prefix, so the
         // reader must consume exactly its fields next.
         annualPackages.writeToParcel(parcel, flags)
      }
      // The monthly block starts where the annual block ends; with annual null the parcel holds 0,
      // then 1, then the monthly fields.
      val monthlyPackages = this.monthlyPackages
      if (monthlyPackages == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         monthlyPackages.writeToParcel(parcel, flags)
      }
   }

   override fun describeContents(): Int {
      return 0
   }

   /**
    * Naming the companion object CREATOR supplies the static field Android looks up to rebuild
    * Parcelables.
    */
   companion object CREATOR : Parcelable.Creator<FlexiPackagesResponse> {
      override fun createFromParcel(parcel: Parcel): FlexiPackagesResponse {
         // Arguments are evaluated left to right, so the first readInt is the annual marker and
         // the second is the monthly marker; both checks treat 0 as absent.
         return FlexiPackagesResponse(
                 if (parcel.readInt() == 0) null else FlexiPackages.CREATOR.createFromParcel(parcel),
                 if (parcel.readInt() != 0) FlexiPackages.CREATOR.createFromParcel(parcel) else null)
      }

      override fun newArray(size: Int): Array<FlexiPackagesResponse?> {
         return arrayOfNulls(size)
      }
   }

   /**
    * Holds one period's packages; both flavors are non-null, so they are written without presence
    * markers.
    */
   @Keep
   data class FlexiPackages(
      @SerializedName("Data")
      @Expose var dataFlavor: DataVoice,
      @SerializedName("Voice")
      @Expose var voiceFlavor: DataVoice,
      @SerializedName("otherBenefits")
      @Expose var otherBenefits: List<OtherBenefitsItem>? = null
   ) : Parcelable {

      /**
       * The layout is data fields, then voice fields, then 0 for null benefits, or 1, a count and
       * the items; two benefits give 1, 2, item, item.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
         dataFlavor.writeToParcel(parcel, flags)
         voiceFlavor.writeToParcel(parcel, flags)
         val otherBenefits = this.otherBenefits
         if (otherBenefits == null) {
            parcel.writeInt(0)
         } else {
            parcel.writeInt(1)
            parcel.writeInt(otherBenefits.size)
            for (item in otherBenefits) {
               item.writeToParcel(parcel, flags)
            }
         }
      }

      override fun describeContents(): Int {
         return 0
      }

      companion object CREATOR : Parcelable.Creator<FlexiPackages> {
         override fun createFromParcel(parcel: Parcel): FlexiPackages {
            val dataFlavor = DataVoice.CREATOR.createFromParcel(parcel)
            val voiceFlavor = DataVoice.CREATOR.createFromParcel(parcel)
            val otherBenefits: ArrayList<OtherBenefitsItem>?
            if (parcel.readInt() == 0) {
               otherBenefits = null
            } else {
               // A 1 marker with size 0 yields an empty list, so an empty list stays distinct from
               // null.
               val size = parcel.readInt()
               otherBenefits = ArrayList(size)
               for (i in 0 until size) {
                  otherBenefits.add(OtherBenefitsItem.CREATOR.createFromParcel(parcel))
               }
            }
            return FlexiPackages(dataFlavor, voiceFlavor, otherBenefits)
         }

         override fun newArray(size: Int): Array<FlexiPackages?> {
            return arrayOfNulls(size)
         }
      }

      /**
       * Carries a price list plus Arabic and English title and subtitle text for one flavor.
       */
      @Keep
      data class DataVoice(

         @SerializedName("prices")
         @Expose var prices: List<Price?>?,

         @Expose @SerializedName("subtitle_ar")
         var subtitleAr: String?,

         @Expose @SerializedName("subtitle_en")
         var subtitleEn: String?,

         @Expose @SerializedName("title_ar")
         var titleAr: String?,

         @Expose @SerializedName("title_en")
         var titleEn: String?

      ) : Parcelable {

         override fun writeToParcel(parcel: Parcel, flags: Int) {
            val prices = this.prices
            if (prices == null) {
               parcel.writeInt(0)
            } else {
               parcel.writeInt(1)
               parcel.writeInt(prices.size)
               // Each entry gets its own marker because the list may hold nulls; [p, null] writes
               // 1, 2, 1, p's fields, 0.
               for (price in prices) {
                  if (price == null) {
                     parcel.writeInt(0)
                     continue
                  }
                  parcel.writeInt(1)
                  price.writeToParcel(parcel, flags)
               }
            }
            // writeString encodes null itself, so the strings need no marker.
            parcel.writeString(subtitleAr)
            parcel.writeString(subtitleEn)
            parcel.writeString(titleAr)
            parcel.writeString(titleEn)
         }

         override fun describeContents(): Int {
            return 0
         }

         companion object CREATOR : Parcelable.Creator<DataVoice> {
            override fun createFromParcel(parcel: Parcel): DataVoice {
               val prices: ArrayList<Price?>?
               if (parcel.readInt() == 0) {
                  prices = null
               } else {
                  val size = parcel.readInt()
                  prices = ArrayList(size)
                  for (i in 0 until size) {
                     prices.add(if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel))
                  }
               }
               // The four readString calls fill subtitleAr, subtitleEn, titleAr and titleEn in
               // argument order, matching the write order.
               return DataVoice(
                       prices,
                       parcel.readString(),
                       parcel.readString(),
                       parcel.readString(),
                       parcel.readString())
            }

            /**
             * arrayOfNulls returns an array of the given size with every slot null.
             */
            override fun newArray(size: Int): Array<DataVoice?> {
               return arrayOfNulls(size)
            }
         }
      }
   }
}
