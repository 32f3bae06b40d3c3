/*
 * Carries a voucher number and end date between Android components through hand-written Parcelable
 * code.
 */
package lanmetec.duapp.datamodels.models.dutvott

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DTOTTVouchers(
    var voucherNumber: String,
    var voucherEndDate: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DTOTTVouchers> = Creator()
    }

    class Creator : Parcelable.Creator<DTOTTVouchers> {
        /**
         * Reads number then end date, the order writeToParcel writes them; changing either side
         * alone swaps the fields.
         */
        override fun createFromParcel(parcel: Parcel): DTOTTVouchers {
            return DTOTTVouchers(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DTOTTVouchers?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(voucherNumber)
        out.writeString(voucherEndDate)
    }
}
