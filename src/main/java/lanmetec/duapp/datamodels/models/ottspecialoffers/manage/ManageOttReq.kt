/*
 * Holds thirteen nullable string fields that Gson maps to JSON and that also travel through
 * Android parcels. @Expose marks each field for a Gson built to skip unexposed fields.
 * @SerializedName fixes the JSON key, so renaming a property leaves the JSON unchanged.
 * writeToParcel and the parcel constructor handle the strings in the same declaration order, so
 * the two must change together.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers.manage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ManageOttReq(
    @field:Expose
    @field:SerializedName("accountCode")
    var accountCode: String? = null,
    @field:Expose
    @field:SerializedName("actionCode")
    var actionCode: String? = null,
    @field:Expose
    @field:SerializedName("channel")
    var channel: String? = null,
    @field:Expose
    @field:SerializedName("contractCode")
    var contractCode: String? = null,
    @field:Expose
    @field:SerializedName("contractType")
    var contractType: String? = null,
    @field:Expose
    @field:SerializedName("customerType")
    var customerType: String? = null,
    @field:Expose
    @field:SerializedName("language")
    var language: String? = null,
    @field:Expose
    @field:SerializedName("msisdn")
    var msisdn: String? = null,
    @field:Expose
    @field:SerializedName("ottId")
    var ottId: String? = null,
    @field:Expose
    @field:SerializedName("ottName")
    var ottName: String? = null,
    @field:Expose
    @field:SerializedName("ottUniqueId")
    var ottUniqueId: String? = null,
    @field:Expose
    @field:SerializedName("planShdes")
    var planShdes: String? = null,
    @field:Expose
    @field:SerializedName("ratePlanDescription")
    var ratePlanDescription: String? = null
) : Parcelable {
    /**
     * Reads positionally: each readString fills the next parameter, matching the write order from
     * accountCode to ratePlanDescription, and a string written as null comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order of these writes defines the parcel layout that the parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCode)
        parcel.writeString(actionCode)
        parcel.writeString(channel)
        parcel.writeString(contractCode)
        parcel.writeString(contractType)
        parcel.writeString(customerType)
        parcel.writeString(language)
        parcel.writeString(msisdn)
        parcel.writeString(ottId)
        parcel.writeString(ottName)
        parcel.writeString(ottUniqueId)
        parcel.writeString(planShdes)
        parcel.writeString(ratePlanDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageOttReq> {
        override fun createFromParcel(parcel: Parcel): ManageOttReq {
            return ManageOttReq(parcel)
        }

        override fun newArray(size: Int): Array<ManageOttReq?> {
            return arrayOfNulls(size)
        }
    }
}
