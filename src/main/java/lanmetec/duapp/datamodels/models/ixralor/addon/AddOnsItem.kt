/*
 * Moves one add-on's fields and its optional Param list between Android components through a
 * Parcel. writeToParcel writes six strings and then the params block, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package lanmetec.duapp.datamodels.models.ixralor.addon

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.ixralor.getaddon.Param

data class AddOnsItem(
    val wcsKey: String = "",
    val addOnCode: String = "",
    val AddOnType: String = "",
    val addOnDescription: String = "",
    val status: String = "",
    val price: String = "",
    var params: ArrayList<Param>? = null
) : Parcelable {
    /**
     * Each string read uses !!, which holds because the six properties are non-null, so
     * writeToParcel never writes a null string for them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Param>(size).apply {
                repeat(size) {
                    add(Param.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wcsKey)
        parcel.writeString(addOnCode)
        parcel.writeString(AddOnType)
        parcel.writeString(addOnDescription)
        parcel.writeString(status)
        parcel.writeString(price)
        // A null list becomes a single 0. A list becomes 1, then its size, then each item, so an
        // empty list writes 1, 0 and reads back as an empty list rather than null.
        params?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { p ->
                p.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOnsItem> {
        override fun createFromParcel(parcel: Parcel): AddOnsItem {
            return AddOnsItem(parcel)
        }

        override fun newArray(size: Int): Array<AddOnsItem?> {
            return arrayOfNulls(size)
        }
    }
}
