/*
 * Holds the number, id and code of a contract for the roaming deactivation flow, with every field
 * nullable and defaulting to null. It can be filled from a customer Contract and passed between
 * Android components as a Parcelable.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable

import lanmetec.duapp.datamodels.models.customer.Contract

data class RoamingContractModel(
    var msisdn: String? = null,
    var contractId: String? = null,
    var contractCode :String? = null
) : Parcelable {

    /**
     * Overwrites all three fields of this instance rather than creating a new one, then returns
     * this so a call can be chained, for example
     * RoamingContractModel().convertContractModel(contract).
     */
    fun convertContractModel(contract : Contract) : RoamingContractModel{
        msisdn = contract.getMSISDN()
        contractId = contract.contractId
        contractCode = contract.contractCode
        return this
    }


    /**
     * Fields are written in constructor order, so createFromParcel can pass the reads
     * positionally.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(contractId)
        parcel.writeString(contractCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoamingContractModel> {
        /**
         * Nulls survive the round trip, since each field is a nullable String read back with
         * readString.
         */
        override fun createFromParcel(parcel: Parcel): RoamingContractModel {
            return RoamingContractModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoamingContractModel?> {
            return arrayOfNulls(size)
        }
    }
}
