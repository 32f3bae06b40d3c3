/*
 * Holds one bundle offer's descriptive strings, an optional numeric id and its list of countries,
 * and flattens them into a Parcel to pass between Android components. writeToParcel and the Parcel
 * constructor, used through CREATOR, follow the same order: eight strings, the id block, four
 * strings, then the country count and its entries. Any change to one side must be made to the
 * other.
 */
package lanmetec.duapp.datamodels.models.ixralor.getaddon

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.selfcare.CountriesItem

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
    val family: String? = null,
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
        // a presence flag precedes the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<CountriesItem>().apply {
            // Countries are always present: a count followed by that many entries. An empty list
            // writes just 0 and reads back as an empty list.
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
        // The argument is evaluated before the outer writeInt runs. A non-null id therefore writes
        // 1 and then the value (42 gives 1, 42), while null writes only 0, which is the flag the
        // constructor checks first.
        parcel.writeInt(addonId.let {
            if (it == null) {
                0
            } else {
                parcel.writeInt(1)
                it
            }
        })
        parcel.writeString(transaction)
        parcel.writeString(technicalType)
        parcel.writeString(order)
        parcel.writeString(family)
        with(countries) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundlesItem> {
        override fun createFromParcel(parcel: Parcel): BundlesItem {
            return BundlesItem(parcel)
        }

        override fun newArray(size: Int): Array<BundlesItem?> {
            return arrayOfNulls(size)
        }
    }
}
