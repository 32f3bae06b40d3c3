/*
 * Carries the contract, rate plan, customer and channel values sent to fetch acquisition offers,
 * and can be passed through an Android Parcel as six nullable strings.
 */
package lanmetec.duapp.datamodels.models.offers.acquisition

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse

data class AcquisitionOffersReq(
    var contractId : String? = null,
    var contractCode : String? = null,
    var rateplanId : String? = null,
    var customerType: String? = null,
    val channel: String? = null,
    var customerCode: String? = null
) : BaseResponse(), Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them, and a field that was
     * written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * This field order is the parcel format, so reordering or adding a field here must be matched
     * in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractId)
        parcel.writeString(contractCode)
        parcel.writeString(rateplanId)
        parcel.writeString(customerType)
        parcel.writeString(channel)
        parcel.writeString(customerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcquisitionOffersReq> {
        override fun createFromParcel(parcel: Parcel): AcquisitionOffersReq {
            return AcquisitionOffersReq(parcel)
        }

        override fun newArray(size: Int): Array<AcquisitionOffersReq?> {
            return arrayOfNulls(size)
        }
    }
}
