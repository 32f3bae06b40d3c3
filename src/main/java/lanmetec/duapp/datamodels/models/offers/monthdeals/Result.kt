/*
 * A result code and description that extends BaseResponse and is parcelable, written and read as
 * two nullable strings.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

data class Result(@field:SerializedName("ResultCode")var resultCode:String? =null, @field:SerializedName("ResultDescription") var resultDescription:String? =null): BaseResponse(),Parcelable  {
    companion object {
        @JvmField
        val CREATOR = creator()
    }

    override fun describeContents() =  0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(resultDescription)
    }
}

private fun creator() = object : Parcelable.Creator<Result> {
    override fun newArray(size: Int) = arrayOfNulls<Result>(size)
    // The order matches writeToParcel: resultCode is read first because it was written first.
    // Either value may come back null, which the nullable properties accept.
    override fun createFromParcel(parcel: Parcel): Result = Result(
                    parcel.readString(),
                    parcel.readString()
            )
}
