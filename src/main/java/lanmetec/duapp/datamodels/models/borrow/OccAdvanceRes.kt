/*
 * Models a response with three optional strings, code, statusCode and transactionId. It extends
 * BaseResponse and moves itself into a Parcel and back through writeToParcel and the CREATOR
 * companion, both of which rely on one fixed field order.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class OccAdvanceRes(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("statusCode")
    val statusCode: String? = null,
    @field:SerializedName("transactionId")
    val transactionId: String? = null,
) : BaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.statusCode)
        dest.writeString(this.transactionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OccAdvanceRes> {
        override fun createFromParcel(parcel: Parcel): OccAdvanceRes {
            // The three positional reads map onto code, statusCode and transactionId; reordering
            // either side would silently swap values.
            return OccAdvanceRes(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OccAdvanceRes?> {
            return arrayOfNulls(size)
        }

    }
}
