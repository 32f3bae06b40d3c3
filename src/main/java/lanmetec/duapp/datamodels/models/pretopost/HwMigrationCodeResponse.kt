/*
 * Wraps a list of HwMigrationItemCode entries in a BaseResponse subtype that can be written to a
 * Parcel. The list is written as a count followed by each item's own fields. Creator reads that
 * count back and rebuilds exactly that many items through HwMigrationItemCode.CREATOR.
 */
package lanmetec.duapp.datamodels.models.pretopost

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.util.ArrayList

@Keep
data class HwMigrationCodeResponse(
    var WirelessPlansMatrixItemCode: ArrayList<HwMigrationItemCode>
) : BaseResponse(), Parcelable {

    override fun describeContents() = 0

    // The item count is followed by each item's fields, without per-item null flags
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val list = WirelessPlansMatrixItemCode
        dest.writeInt(list.size)
        for (code in list) {
            code.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<HwMigrationCodeResponse> {
        override fun createFromParcel(source: Parcel): HwMigrationCodeResponse {
            val count = source.readInt()
            // For example, a count of 3 makes the loop call the item creator three times,
            // consuming nine strings.
            val list = ArrayList<HwMigrationItemCode>(count)
            for (i in 0 until count) {
                list.add(HwMigrationItemCode.CREATOR.createFromParcel(source))
            }
            return HwMigrationCodeResponse(list)
        }

        override fun newArray(size: Int): Array<HwMigrationCodeResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HwMigrationCodeResponse> = Creator()
    }
}
