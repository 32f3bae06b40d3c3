/*
 * Holds three non-null plan strings and writes them to a Parcel in a fixed order that Creator
 * reads back in that same order.
 */
package lanmetec.duapp.datamodels.models.pretopost

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HwMigrationItemCode(
    var sourcePlanID: String,
    var newRatePlan: String,
    var itemCode: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sourcePlanID)
        writeString(newRatePlan)
        writeString(itemCode)
    }

    class Creator : Parcelable.Creator<HwMigrationItemCode> {
        /**
         * Each !! requires a non-null string. A null read here throws a NullPointerException
         * instead of building an item.
         */
        override fun createFromParcel(source: Parcel): HwMigrationItemCode = HwMigrationItemCode(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<HwMigrationItemCode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HwMigrationItemCode> = Creator()
    }
}
