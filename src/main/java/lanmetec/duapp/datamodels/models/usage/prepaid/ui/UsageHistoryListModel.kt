/*
 * Carries a total of minutes and a list of usage records across Android parcels. writeToParcel and
 * Creator.createFromParcel must keep the same order: totalMin, then the list size, then each
 * record.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.ui

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr

data class UsageHistoryListModel(
    var totalMin: Int = 0,
    val list: ArrayList<Edr> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalMin)
        // list is written as its size followed by each element
        parcel.writeInt(list.size)
        for (edr in list) {
            parcel.writeParcelable(edr, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UsageHistoryListModel> {
        override fun createFromParcel(parcel: Parcel): UsageHistoryListModel {
            val totalMin = parcel.readInt()
            val size = parcel.readInt()
            // Capacity is set from the stored count, and the loop reads exactly that many records;
            // a stored size of 3 reads three records in sequence.
            val list = ArrayList<Edr?>(size)
            var i = 0
            while (i != size) {
                // Each record is read using the class loader of this class.
                list.add(parcel.readParcelable(UsageHistoryListModel::class.java.classLoader))
                i++
            }
            // Records are read as nullable, and the list is then cast to the non-null list type
            // that the constructor takes.
            @Suppress("UNCHECKED_CAST")
            return UsageHistoryListModel(totalMin, list as ArrayList<Edr>)
        }

        override fun newArray(size: Int): Array<UsageHistoryListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks it up when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UsageHistoryListModel> = Creator()
    }
}
