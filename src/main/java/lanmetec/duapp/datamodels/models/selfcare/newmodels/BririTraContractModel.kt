/*
 * Carries one contract's customer, plan and service fields as an Android Parcelable so it can
 * travel in a Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order. The parcel holds no
 * field names, so any change to field order or type must be made the same way in both methods.
 */
package lanmetec.duapp.datamodels.models.selfcare.newmodels

import android.os.Parcel
import android.os.Parcelable

/**
 * isWirelessContract is the only parameter without a default, so every construction must pass it.
 */
data class BririTraContractModel(

    var contractType: String = "",
    var contractCode: String = "",
    var msisdn: String = "",
    var accountCode: String = "",
    var customerId: String = "",
    var ratePlan: String = "",
    var contractId: String = "",
    var subMarket: String = "",
    var ratePlanId: String = "",
    var customerCode: String = "",
    var customerType: String = "",
    var prodPromName: String = "",
    val isNprCustomer: Boolean = false,
    val isLandLine: Boolean = false,
    val isBroadBand: Boolean = false,
    val isPrepaid: Boolean = false,
    var contractSubType: String = "",
    val mainServiceNumber: String = "",
    val isWirelessContract: Boolean,
    val serviceList: String = "",
    val contractStatus: String = "",

    ) : Parcelable {

    /**
     * The write order is the format: twelve strings, four flag ints, two strings, one flag int,
     * then two strings. createFromParcel must read exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contractType)
        parcel.writeString(contractCode)
        parcel.writeString(msisdn)
        parcel.writeString(accountCode)
        parcel.writeString(customerId)
        parcel.writeString(ratePlan)
        parcel.writeString(contractId)
        parcel.writeString(subMarket)
        parcel.writeString(ratePlanId)
        parcel.writeString(customerCode)
        parcel.writeString(customerType)
        parcel.writeString(prodPromName)
        // Each boolean is stored as an int, true as 1 and false as 0. On reading, any nonzero
        // value becomes true.
        parcel.writeInt(if (isNprCustomer) 1 else 0)
        parcel.writeInt(if (isLandLine) 1 else 0)
        parcel.writeInt(if (isBroadBand) 1 else 0)
        parcel.writeInt(if (isPrepaid) 1 else 0)
        parcel.writeString(contractSubType)
        parcel.writeString(mainServiceNumber)
        parcel.writeInt(if (isWirelessContract) 1 else 0)
        parcel.writeString(serviceList)
        parcel.writeString(contractStatus)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BririTraContractModel> {
        /**
         * Arguments are positional and match both constructor order and write order. Each
         * readString is asserted non-null with !!, so a null string at any slot throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): BririTraContractModel {
            return BririTraContractModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<BririTraContractModel?> {
            return arrayOfNulls(size)
        }
    }
}
