/*
 * Holds an optional list of Operation records plus a VAT percentage string, offers the list newest
 * first, and parcels both. The list is written as a presence flag, a count and each Operation's
 * own encoding, and the creator must read that same sequence before the trailing string.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class BorrowedHistoryRes(
    @SerializedName(value = "operationList")
    val operationList: List<Operation>? = null,
    @SerializedName(value = "vatPercentage")

    val vatPercentage: String? = null
) : BaseResponse(), Parcelable {
    fun getSortedDataByDate(): List<Operation> {
        // Sorts by timestamp parsed as a Long, highest first, with null or unparsable timestamps
        // counting as 0, so "300", "abc", "100" come out as 300, 100, abc; a null list gives an
        // empty list.
        return operationList?.sortedByDescending {
            it.timestamp?.toLongOrNull() ?: 0L
        } ?: emptyList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then size and each operation
        if (operationList == null) {
            // A 0 marks a null list so the reader can tell it apart from an empty one.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(operationList.size)
            for (operation in operationList) {
                operation.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(vatPercentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BorrowedHistoryRes> {
        override fun createFromParcel(parcel: Parcel): BorrowedHistoryRes {
            val operationList: ArrayList<Operation>?
            if (parcel.readInt() == 0) {
                operationList = null
            } else {
                val size = parcel.readInt()
                operationList = ArrayList(size)
                var i = 0
                while (i != size) {
                    operationList.add(Operation.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return BorrowedHistoryRes(operationList, parcel.readString())
        }

        override fun newArray(size: Int): Array<BorrowedHistoryRes?> {
            return arrayOfNulls(size)
        }
    }
}
