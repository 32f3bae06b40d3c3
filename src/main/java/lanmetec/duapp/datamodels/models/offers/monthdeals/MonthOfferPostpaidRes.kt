/*
 * Response model for the JSON key Result, holding an optional Result that defaults to a new
 * instance. It is parcelled with an int presence marker ahead of the Result's own fields.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class MonthOfferPostpaidRes(@SerializedName("Result")
                                  var result: Result? = Result()) : BaseResponse(), Parcelable {

    override fun describeContents() = 0

    // A leading flag marks whether the nested value is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A local copy of the mutable property lets the non-null branch smart-cast it.
        val value = result
        if (value == null) {
            writeInt(0)
        } else {
            writeInt(1)
            value.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthOfferPostpaidRes> = object : Parcelable.Creator<MonthOfferPostpaidRes> {
            // Example: written as 1 followed by the Result data, it reads back as a Result;
            // written as 0, it reads back as null.
            override fun createFromParcel(source: Parcel): MonthOfferPostpaidRes = MonthOfferPostpaidRes(
                    if (source.readInt() == 0) null else Result.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<MonthOfferPostpaidRes?> = arrayOfNulls(size)
        }
    }
}
