/*
 * Parcelable screen model holding an optional title and subtitle resource id and a list of
 * switches. writeToParcel and CREATOR.createFromParcel must read and write fields in the same
 * order. Each switch is written inline through its own writeToParcel.
 */
package lanmetec.duapp.datamodels.models.notification

import android.os.Parcel
import android.os.Parcelable

data class ManageNotificationLocalModel(
    val title: Int?,
    val subTitle: Int? = null,
    val arrayList: ArrayList<SwitchDataModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int goes out as a presence flag, 0 for null or 1 followed by the value, so a
     * null title takes one int and a set title takes two.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        if (title == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(title)
        }

        if (subTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subTitle)
        }
        // The size prefix tells the reader how many inline SwitchDataModel records follow; no
        // class name is written, so the reader calls SwitchDataModel.createFromParcel directly.
        out.writeInt(arrayList.size)
        arrayList.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ManageNotificationLocalModel> {
        override fun createFromParcel(parcel: Parcel): ManageNotificationLocalModel {
            val title: Int?
            if (parcel.readInt() == 0) {
                title = null
            } else {
                title = parcel.readInt()
            }
            val subTitle = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // A list of two switches writes 2, then two records, and repeat(2) reads them back in
            // the same order.
            val listSize = parcel.readInt()
            val arrayList = arrayListOf<SwitchDataModel>()
            repeat(listSize) {
                arrayList.add(SwitchDataModel.createFromParcel(parcel))
            }
            return ManageNotificationLocalModel(title, subTitle, arrayList)
        }

        override fun newArray(size: Int): Array<ManageNotificationLocalModel?> {
            return arrayOfNulls(size)
        }
    }
}
