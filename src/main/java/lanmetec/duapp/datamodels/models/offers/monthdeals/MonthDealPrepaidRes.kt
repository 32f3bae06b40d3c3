/*
 * Response model holding an optional FulfillmentServiceRes, which is a new instance when built
 * without arguments. When parcelled, a 1 or 0 int comes first, so a null service survives the
 * round trip.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lanmetec.duapp.datamodels.models.BaseResponse

data class MonthDealPrepaidRes(@SerializedName("fulfillmentService")
                                 var fulfillmentService: FulfillmentServiceRes? = FulfillmentServiceRes()) : BaseResponse(), Parcelable {

    override fun describeContents() = 0

    // A leading flag marks whether the nested value is present
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copying the var into a local lets the null check smart-cast, since a mutable property
        // could change between the check and its use.
        val service = fulfillmentService
        if (service == null) {
            writeInt(0)
        } else {
            writeInt(1)
            service.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthDealPrepaidRes> = object : Parcelable.Creator<MonthDealPrepaidRes> {
            // Reading 0 gives null without consuming more bytes; any other value goes on to read
            // the service.
            override fun createFromParcel(source: Parcel): MonthDealPrepaidRes = MonthDealPrepaidRes(
                    if (source.readInt() == 0) null else FulfillmentServiceRes.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<MonthDealPrepaidRes?> = arrayOfNulls(size)
        }
    }
}
