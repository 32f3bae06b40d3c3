/*
 * Packs the outcome of a prepaid borrow (the contract, amount, timestamp, transaction code and
 * optional service charge) into a Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor work as one pair: fields go out and come back in
 * exactly the same order, so adding or moving a field means changing both together.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.customer.Contract

class PrepaidBorrowSuccessUIModel constructor(var contract: Contract?,
                                              var amount: String?,
                                              var timestamp: String?,
                                              var transactionCode: String?,
                                              var serviceCharge: Double? = null) :Parcelable {

    /**
     * Reads back in write order. readValue keeps nulls, and the as? casts turn a wrong-typed value
     * into null rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Contract::class.java.classLoader),
        parcel.readValue(String::class.java.classLoader) as? String,
        parcel.readValue(String::class.java.classLoader) as? String,
        parcel.readValue(String::class.java.classLoader) as? String,
        parcel.readValue(Double::class.java.classLoader) as? Double) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contract, flags)
        parcel.writeValue(amount)
        parcel.writeValue(timestamp)
        parcel.writeValue(transactionCode)
        parcel.writeValue(serviceCharge)
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepaidBorrowSuccessUIModel> {
        override fun createFromParcel(parcel: Parcel): PrepaidBorrowSuccessUIModel {
            return PrepaidBorrowSuccessUIModel(parcel)
        }

        override fun newArray(size: Int): Array<PrepaidBorrowSuccessUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
