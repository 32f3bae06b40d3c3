/*
 * Response model that wraps one non-null FulfillmentService and parcels it by delegation alone, so
 * its parcel layout is the same as the service's layout.
 */
package lanmetec.duapp.datamodels.models.offers.monthdeals

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse

data class MonthDealPrepaidQueryRes (
    val fulfillmentService: FulfillmentService
) : BaseResponse(),
    Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Because the property is non-null, no presence flag comes before it, unlike the nullable
        // wrappers in the sibling responses.
        fulfillmentService.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthDealPrepaidQueryRes> = object : Parcelable.Creator<MonthDealPrepaidQueryRes> {
            override fun createFromParcel(source: Parcel): MonthDealPrepaidQueryRes
                    = MonthDealPrepaidQueryRes(FulfillmentService.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<MonthDealPrepaidQueryRes?> = arrayOfNulls(size)
        }
    }
}
