/*
 * Holds a list of ServiceList entries and moves it through an Android Parcel. writeToParcel writes
 * a count followed by each entry's own encoding, and CREATOR reads them back in that same order to
 * rebuild the list.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribeMonthOffers(
    @SerializedName(value = "ServiceList")
    var serviceList: ArrayList<ServiceList> = arrayListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the reader has no other way to know how many entries
        // follow; an empty list writes just 0.
        parcel.writeInt(serviceList.size)
        for (item in serviceList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeMonthOffers> {
        override fun createFromParcel(parcel: Parcel): SubscribeMonthOffers {
            val size = parcel.readInt()
            val serviceList = ArrayList<ServiceList>(size)
            for (i in 0 until size) {
                // ServiceList's creator must read exactly what ServiceList.writeToParcel wrote, or
                // every later entry is misread.
                serviceList.add(ServiceList.CREATOR.createFromParcel(parcel))
            }
            return SubscribeMonthOffers(serviceList)
        }

        override fun newArray(size: Int): Array<SubscribeMonthOffers?> {
            return arrayOfNulls(size)
        }
    }
}
