/*
 * Bundles a title, message, action, a string map and a feedback-button flag for passing through a
 * Parcel. The map travels as its size followed by key/value pairs, and the flag as an Int, so the
 * constructor must read in the same order writeToParcel writes.
 */
package lanmetec.duapp.datamodels.models.success

import android.os.Parcel
import android.os.Parcelable

data class SuccessInfoModel(
  val title: String,
  val message: String,
  val action: String,
  val data: HashMap<String,String>,
  val isFeedbackBtnVisible : Boolean = false) : Parcelable {

  /**
   * Each !! throws if the parcel holds a null string at that position.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    hashMapOf<String,String>().apply {
      // For a map of two entries the writer emits 2, k1, v1, k2, v2, so this loop runs twice,
      // reading a key then its value.
      repeat(parcel.readInt()) {
        put(parcel.readString()!!,parcel.readString()!!)
      }
    },
    parcel.readInt() != 0) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(message)
    parcel.writeString(action)
    parcel.writeInt(data.size)
    data.entries.forEach {
      parcel.writeString(it.key)
      parcel.writeString(it.value)
    }
    // Written as 1 or 0; the constructor treats any nonzero Int as true.
    parcel.writeInt(if (isFeedbackBtnVisible) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SuccessInfoModel> {
    override fun createFromParcel(parcel: Parcel): SuccessInfoModel {
      return SuccessInfoModel(parcel)
    }

    override fun newArray(size: Int): Array<SuccessInfoModel?> {
      return arrayOfNulls(size)
    }
  }
}
