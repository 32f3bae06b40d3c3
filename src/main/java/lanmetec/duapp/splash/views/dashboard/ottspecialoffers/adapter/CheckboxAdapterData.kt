/*
 * Holds one checkbox entry (checked flag, Arabic and English titles, id) and flattens it into an
 * Android Parcel. writeToParcel and CheckboxAdapterCreator.createFromParcel must use the same
 * field order, or the fields come back swapped.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.adapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckboxAdapterData(
    var isChecked: Boolean, var titleAr: String, var titleEn: String, var id: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0, and on reading any nonzero value counts as
        // checked.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeString(titleAr)
        parcel.writeString(titleEn)
        parcel.writeString(id)
    }

    class CheckboxAdapterCreator : Parcelable.Creator<CheckboxAdapterData> {
        override fun createFromParcel(parcel: Parcel): CheckboxAdapterData {
            // Reads in the order written; each readString()!! throws if that slot holds a null
            // string.
            return CheckboxAdapterData(
                parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckboxAdapterData?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckboxAdapterData> = CheckboxAdapterCreator()
    }

}
