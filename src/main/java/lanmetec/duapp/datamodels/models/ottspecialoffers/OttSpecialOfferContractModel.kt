/*
 * Holds a contract's codes, rate plan and service details as nullable fields and moves them
 * through Android parcels. writeToParcel writes the six strings in declaration order, then
 * contractSubType. The parcel constructor reads in exactly that order, so adding or reordering a
 * field means changing both.
 */
package lanmetec.duapp.datamodels.models.ottspecialoffers

import android.os.Parcel
import android.os.Parcelable

data class OttSpecialOfferContractModel(
    var contractCode: String? = null,
    var ratePlanId: String? = null,
    var contractType: String? = null,
    var mainServiceNumber: String? = null,
    var rateplan: String? = null,
    var prodPromName: String? = null,
    var contractSubType: ContractSubType? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ContractSubType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractCode)
        parcel.writeString(ratePlanId)
        parcel.writeString(contractType)
        parcel.writeString(mainServiceNumber)
        parcel.writeString(rateplan)
        parcel.writeString(prodPromName)
        // The value is copied to a local so the null check smart-casts, since the var property
        // cannot be smart-cast.
        val contractSubType = this.contractSubType
        if (contractSubType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(contractSubType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OttSpecialOfferContractModel> {
        override fun createFromParcel(parcel: Parcel): OttSpecialOfferContractModel {
            return OttSpecialOfferContractModel(parcel)
        }

        override fun newArray(size: Int): Array<OttSpecialOfferContractModel?> {
            return arrayOfNulls(size)
        }
    }
}
