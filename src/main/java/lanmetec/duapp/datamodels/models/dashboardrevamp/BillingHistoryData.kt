/*
 * Moves a billing history snapshot (unbilled amount, highest bill, list of bills, deep-link flag)
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: string, double, list size, each bill, then the flag as an
 * int.
 */
package lanmetec.duapp.datamodels.models.dashboardrevamp

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.billing.BillDocModelLocal

data class BillingHistoryData(val unBilledAmount: String, val maxBill: Double, val billList: List<BillDocModelLocal>, val fromViewBillDeepLink: Boolean) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unBilledAmount)
        parcel.writeDouble(maxBill)
        // The count goes before the bills so createFromParcel knows how many readParcelable calls
        // to make. An empty list writes 0 and reads back as an empty list.
        parcel.writeInt(billList.size)
        billList.forEach {
            parcel.writeParcelable(it,flags)
        }
        parcel.writeInt(if (fromViewBillDeepLink) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BillingHistoryData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): BillingHistoryData {
            val unBilledAmount = parcel.readString()
            val maxBill = parcel.readDouble()
            val billDocModelLocalArrayLength = parcel.readInt()
            val billDocModelLocalArray = ArrayList<BillDocModelLocal?>(billDocModelLocalArrayLength)
            for( i in 0 until billDocModelLocalArrayLength) {
                billDocModelLocalArray.add(parcel.readParcelable(BillingHistoryData::class.java.classLoader))
            }
            val fromDeepLink = parcel.readInt() != 0
            return BillingHistoryData(unBilledAmount!!, maxBill, billDocModelLocalArray as List<BillDocModelLocal>, fromDeepLink)
        }

        override fun newArray(size: Int): Array<BillingHistoryData?> {
            return arrayOfNulls(size)
        }
    }
}
