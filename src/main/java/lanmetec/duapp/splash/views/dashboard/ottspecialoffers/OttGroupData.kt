/*
 * Holds one titled group of special-offer items and writes it into a Parcel field by field, so a
 * group can travel inside an Intent or Bundle. writeToParcel and the nested creator must write and
 * read the fields in the same order.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData

@Keep
data class OttGroupData(var groupTitleResId: Int,
                        var freeCount: String = "",
                        var childItems: MutableList<OttSpecialOfferData>): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(groupTitleResId)
        out.writeString(freeCount)
        // The item count is written before the items so that the creator knows how many
        // readParcelable calls to make.
        out.writeInt(childItems.size)
        for (c in childItems) {
            out.writeParcelable(c, flags)
        }
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OttGroupData> = OttGroupDataCreator()
    }

    class OttGroupDataCreator: Parcelable.Creator<OttGroupData>{
        override fun createFromParcel(parcel: Parcel): OttGroupData {
            val groupTitleResId = parcel.readInt()
            val freeCount = parcel.readString()
            val count = parcel.readInt()
            val childItems = ArrayList<OttSpecialOfferData>(count)
            for (i in 0 until count) {
                // This class's loader is passed so the item's creator can be found. The read order
                // matches writeToParcel: title id, free count, size, then the items.
                childItems.add(parcel.readParcelable(OttGroupData::class.java.classLoader))
            }

            return OttGroupData(groupTitleResId, freeCount!!, childItems)
        }

        override fun newArray(size: Int): Array<OttGroupData?> {
            return arrayOfNulls(size)
        }
    }
}
