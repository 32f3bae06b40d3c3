/*
 * Carries a chosen offer Category, its campaign position and the main service number through a
 * Parcel, written and read in that same fixed order.
 */
package lanmetec.duapp.datamodels.models.specialoffer

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.offers.Category

data class SelectedSpecialOfferDetails(
  val selectedOffer: Category,
  val campaignPosition: Int,
  val mainServiceNumber: String
) : Parcelable {

  /**
   * readParcelable resolves Category with this class's class loader; the !! asserts throw if the
   * parcel holds null for the offer or the string.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable(SelectedSpecialOfferDetails::class.java.classLoader)!!,
    parcel.readInt(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(selectedOffer, flags)
    parcel.writeInt(campaignPosition)
    parcel.writeString(mainServiceNumber)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SelectedSpecialOfferDetails> {
    override fun createFromParcel(parcel: Parcel): SelectedSpecialOfferDetails {
      return SelectedSpecialOfferDetails(parcel)
    }

    override fun newArray(size: Int): Array<SelectedSpecialOfferDetails?> {
      return arrayOfNulls(size)
    }
  }
}
