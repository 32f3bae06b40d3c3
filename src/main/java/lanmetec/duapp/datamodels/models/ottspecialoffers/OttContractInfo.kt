/*
 * Carries a contract's codes, rate plan and number between Android components through a Parcel,
 * and @Keep stops code shrinking from removing or renaming it. isFixed reads contractSubType to
 * group two of its constants. writeToParcel and createFromParcel must handle the nine properties
 * in the same order. The optional sub-type travels as a presence flag followed by the enum
 * constant's name.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep

data class OttContractInfo
    (
    var contractCode: String,
    var contractType: String,
    var ratePlan: String,
    var ratePlanId: String? = null,
    var msisdn: String,
    var prodPromName: String? = null,
    var contractSubType: ContractSubType? = null,
    var submarket: String? = null,
    var prodPromInstanceId: String? = null
) :
    Parcelable {
        // True only for BROADBAND or LANDLINE; a null sub-type or any other constant gives false.
        val isFixed get() = contractSubType == ContractSubType.BROADBAND  || contractSubType == ContractSubType.LANDLINE


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contractCode)
        out.writeString(contractType)
        out.writeString(ratePlan)
        out.writeString(ratePlanId)
        out.writeString(msisdn)
        out.writeString(prodPromName)
        // The local copy lets Kotlin smart-cast the mutable property to non-null inside the else
        // branch.
        val contractSubType = this.contractSubType
        if (contractSubType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writing the name means reading relies on valueOf, which throws
            // IllegalArgumentException if no constant has that name.
            out.writeString(contractSubType.name)
        }
        out.writeString(submarket)
        out.writeString(prodPromInstanceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OttContractInfo> {

            override fun createFromParcel(parcel: Parcel): OttContractInfo {
                // The !! matches the non-null constructor types; if read and write order drift
                // apart, a null read here throws.
                val contractCode: String = parcel.readString()!!
                val contractType: String = parcel.readString()!!
                val ratePlan: String = parcel.readString()!!
                val ratePlanId: String? = parcel.readString()
                val msisdn: String = parcel.readString()!!
                val prodPromName: String? = parcel.readString()
                val contractSubType = if (parcel.readInt() == 0) null else ContractSubType.valueOf(parcel.readString()!!)
                val submarket: String? = parcel.readString()
                val prodPromInstanceId: String? = parcel.readString()
                return OttContractInfo(contractCode, contractType, ratePlan, ratePlanId, msisdn, prodPromName, contractSubType, submarket, prodPromInstanceId)
            }

            override fun newArray(size: Int): Array<OttContractInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
