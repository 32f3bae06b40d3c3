/*
 * Holds a nullable journey type code and a list of contract models, and moves both through an
 * Android Parcel. writeToParcel writes a presence flag, the type, the contract count, then each
 * contract. The Parcel constructor reads back in exactly that order, so the two must change
 * together or later fields get misread.
 */
package lanmetec.duapp.datamodels.models.selfcare.newmodels

import android.os.Parcel
import android.os.Parcelable

data class BririTraDashboardDataModels(
  var journeyType: Int?,
  val contractDetails: ArrayList<BririTraContractModel> = ArrayList()
) : Parcelable {

  /**
   * TYPE is each case's integer code, e.g. POSTPAID_ENTERPRISE_CASE is 2; journeyType itself is a
   * plain Int, not this enum.
   */
  enum class JourneyType(val TYPE: Int) {
    PREPAID_CONSUMER_CASE(0),
    POSTPAID_CONSUMER_CASE(1),
    POSTPAID_ENTERPRISE_CASE(2),
    FIXED_CONSUMER_CASE(3),
    PREPAID_ENTERPRISE_CASE(4),
    FIXED_ENTERPRISE_CASE(5)
  }

  // A leading 0 marks a null journey type, otherwise 1 is followed by the value
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    ArrayList<BririTraContractModel>().apply {
      // The count written by writeToParcel sets the loop length, e.g. 3 decodes three contracts in
      // order; zero yields an empty list.
      repeat(parcel.readInt()) {
        add(BririTraContractModel.CREATOR.createFromParcel(parcel))
      }
    }
  )


  override fun writeToParcel(parcel: Parcel, flags: Int) {
    val type = journeyType
    if (type == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(type)
    }
    parcel.writeInt(contractDetails.size)
    contractDetails.forEach {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BririTraDashboardDataModels> {
    override fun createFromParcel(parcel: Parcel): BririTraDashboardDataModels {
      return BririTraDashboardDataModels(parcel)
    }

    override fun newArray(size: Int): Array<BririTraDashboardDataModels?> {
      return arrayOfNulls(size)
    }
  }
}
