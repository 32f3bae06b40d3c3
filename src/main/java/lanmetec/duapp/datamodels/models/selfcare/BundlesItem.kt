/*
 * Writes one bundle entry into an Android Parcel and rebuilds it from one, with each CountriesItem
 * nested in the same stream. A Parcel carries no field names, so the Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Swapping any two would shift every later
 * value. Nullable strings go straight through writeString and readString, while the nullable
 * addonId is written after a presence flag.
 */
package lanmetec.duapp.datamodels.models.selfcare

import android.os.Parcel
import android.os.Parcelable

data class BundlesItem(
    val transactionType: String? = null,
    val des: String? = null,
    val unsubscribe: String? = null,
    val price: String? = null,
    val shdes: String? = null,
    val entSeqNumber: String? = null,
    val type: String? = null,
    val recurrent: String? = null,
    val addonId: Int? = null,
    val transaction: String? = null,
    val technicalType: String? = null,
    val order: String? = null,
    val countries: ArrayList<CountriesItem> = ArrayList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<CountriesItem>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(CountriesItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        parcel.writeString(des)
        parcel.writeString(unsubscribe)
        parcel.writeString(price)
        parcel.writeString(shdes)
        parcel.writeString(entSeqNumber)
        parcel.writeString(type)
        parcel.writeString(recurrent)
        // addonId is written as a flag int (0 for null, 1 otherwise) followed by the value. For
        // example, 42 becomes 1 then 42, and the constructor reads the flag before deciding
        // whether to read a second int.
        if (addonId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addonId)
        }
        parcel.writeString(transaction)
        parcel.writeString(technicalType)
        parcel.writeString(order)
        // The count comes first so the constructor's repeat loop knows how many CountriesItem
        // records to read. An empty list writes only 0.
        parcel.writeInt(countries.size)
        countries.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BundlesItem> {
        override fun createFromParcel(parcel: Parcel): BundlesItem {
            return BundlesItem(parcel)
        }

        override fun newArray(size: Int): Array<BundlesItem?> {
            return arrayOfNulls(size)
        }
    }
}
