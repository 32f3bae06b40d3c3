/*
 * Holds what a details sheet shows (a title, a description, an optional list of
 * title/description/color entries and two button labels) and carries it across Android Parcels.
 * writeToParcel and each nested Creator must handle fields in exactly the same order, and both the
 * entry list and each entry's color start with a presence int.
 */
package lanmetec.duapp.datamodels.models.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DetailsScreenSheetModel(
    var title: String? = null,
    var desc: String? = null,
    var descList: MutableList<TextViewProperties>? = null,
    val primaryButtonText: String? = null,
    val secondButtonText: String? = null,
) : Parcelable {

    /**
     * Only builds a new entry from the two strings: it neither reads nor changes descList, so the
     * caller must add the result itself.
     */
    fun addContentView(title: String?, desc: String?): TextViewProperties {
        return TextViewProperties(title, desc)
    }

    /**
     * Fields go out in a fixed order that Creator.createFromParcel reads back one by one, so
     * reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        // Presence flag, then the size and each item
        val descList = this.descList
        if (descList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list of two entries writes 1, then 2, then each entry's title, desc and color
            // block, so the reader knows how many entries to rebuild.
            parcel.writeInt(descList.size)
            for (properties in descList) {
                properties.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondButtonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    @Keep
    data class TextViewProperties(
        val title: String?,
        val desc: String? = null,
        val color: Int? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(desc)
            // Presence flag, then the value
            val color = this.color
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<TextViewProperties> {
            override fun createFromParcel(parcel: Parcel): TextViewProperties {
                val title = parcel.readString()
                val desc = parcel.readString()
                // The second readInt runs only when the flag is nonzero, so an absent color takes
                // up one int and a present one takes up two.
                val color = if (parcel.readInt() == 0) null else parcel.readInt()
                return TextViewProperties(title, desc, color)
            }

            override fun newArray(size: Int): Array<TextViewProperties?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextViewProperties> = Creator()
        }
    }


    class Creator : Parcelable.Creator<DetailsScreenSheetModel> {
        override fun createFromParcel(parcel: Parcel): DetailsScreenSheetModel {
            val title = parcel.readString()
            val desc = parcel.readString()
            val descList: MutableList<TextViewProperties>?
            if (parcel.readInt() == 0) {
                descList = null
            } else {
                // The loop runs as many times as this size says. An empty list comes back empty,
                // not null.
                val size = parcel.readInt()
                descList = ArrayList(size)
                for (i in 0 until size) {
                    descList.add(TextViewProperties.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments from left to right, so primaryButtonText is read before
            // secondButtonText, matching the write order.
            return DetailsScreenSheetModel(title, desc, descList, parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DetailsScreenSheetModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailsScreenSheetModel> = Creator()
    }


}
