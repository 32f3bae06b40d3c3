/*
 * Describes one self-care add-on as six strings and an optional list of Param, and makes it
 * Parcelable. The Parcel constructor reads back exactly the sequence that writeToParcel writes.
 * Nested Params are delegated to Param's own parcel code.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.ixralor.addon.Param
import java.util.ArrayList

data class
AddOnsItem(val wcsKey: String = "",
                val addOnCode: String = "",
                 val AddOnType: String = "",
                 val addOnDescription: String = "",
                 val status: String = "",
                 val price: String = "",
                var params: ArrayList<Param>?=null,

) : Parcelable {
    // The non-null assertions match the writer, since the six String fields are non-null and never
    // written as null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
       params = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
           ArrayList<Param>(size).apply {
               // The list is read as a presence flag, then a count, then that many Param bodies.
               // For example, two params are read as 1, 2, then two Param records.
               for (i in 0 until size) {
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
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after a round trip.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params!!.size)
            // Each Param writes itself in place with the same flags, so its layout must match what
            // Param.CREATOR reads.
            params!!.forEach { param ->
                param.writeToParcel(parcel, flags)
            }
        }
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
