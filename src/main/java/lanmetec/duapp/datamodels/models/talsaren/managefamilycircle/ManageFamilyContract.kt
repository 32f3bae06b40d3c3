/*
 * Holds nine string fields for a family-circle contract, mapped to JSON keys by Gson annotations
 * and passed between Android components as a Parcelable. writeToParcel writes the fields in
 * constructor order. Creator.createFromParcel reads them back by position straight into the
 * constructor, so both lists must stay in the same order.
 */
package lanmetec.duapp.datamodels.models.talsaren.managefamilycircle

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ManageFamilyContract(
    @Expose
    @SerializedName("contractType")
    var contractType: String,
    @Expose
    @SerializedName("memberContractCode")
    var memberContractCode: String,
    @Expose
    @SerializedName("memberMSISDN")
    var memberMsisdn: String,
    @Expose
    @SerializedName("memberRatePlan")
    var memberRatePlan: String,
    @Expose
    @SerializedName("headContractCode")
    var headContractCode: String,
    @Expose
    @SerializedName("headContractId")
    var headContractId: String,
    @Expose
    @SerializedName("headMSISDN")
    var headMsisdn: String,
    @Expose
    @SerializedName("headRatePlan")
    var headRatePlan: String,
    @Expose
    @SerializedName("offerCode")
    var offerCode: String
) : Parcelable {

    /**
     * Any field added or moved here must be added or moved at the same position in
     * Creator.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractType)
        parcel.writeString(memberContractCode)
        parcel.writeString(memberMsisdn)
        parcel.writeString(memberRatePlan)
        parcel.writeString(headContractCode)
        parcel.writeString(headContractId)
        parcel.writeString(headMsisdn)
        parcel.writeString(headRatePlan)
        parcel.writeString(offerCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManageFamilyContract> = Creator()
    }

    class Creator : Parcelable.Creator<ManageFamilyContract> {
        override fun createFromParcel(parcel: Parcel): ManageFamilyContract {
            // Arguments are read left to right, one readString per field. The !! throws
            // NullPointerException if the parcel holds null at that slot.
            return ManageFamilyContract(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ManageFamilyContract?> {
            return arrayOfNulls(size)
        }
    }
}
