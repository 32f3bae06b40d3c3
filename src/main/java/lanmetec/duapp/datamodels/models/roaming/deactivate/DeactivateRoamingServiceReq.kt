/*
 * Builds the body of a roaming deactivation request, where every field is optional and defaults to
 * null. Gson serializes it to JSON, and it is parcelable so it can travel between Android
 * components. The nested bank, card and target-account objects are written inline after an int
 * marker. createFromParcel reads the fields back in the same sequence that writeToParcel produced
 * them.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeactivateRoamingServiceReq(@Expose @SerializedName("bankDetails") var bankDetails: BankDetails? = null, @Expose @SerializedName("contractId") var contractId:String? = null, @Expose @SerializedName("creditCardDetails") var creditCardDetails: CreditCardDetails? = null, @Expose @SerializedName("customerId") var customerId: String? = null, @Expose @SerializedName("modeOfRefund") var modeOfRefund: String? = null, @Expose @SerializedName("targetAccount") var targetAccount: TargetAccount? = null, @Expose @SerializedName("withDeposit") var withDeposit: String? = null, @Expose @SerializedName("contractCode") var contractCode: String? = null, @Expose @SerializedName("accountId") var accountId:String? = null , @Expose @SerializedName("scenario") var scenario: String? = null, @Expose @SerializedName("estimatedAmount") var estimatedAmount:String? = null) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks an absent nested object, and a 1 means its fields follow directly, because the
        // nested writer writes no marker of its own. createFromParcel checks this int before it
        // calls the BankDetails creator.
        if (bankDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            bankDetails!!.writeToParcel(out, flags);
        }

        out.writeString(contractId)

        if (creditCardDetails == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            creditCardDetails!!.writeToParcel(out, flags);
        }

        out.writeString(customerId)
        out.writeString(modeOfRefund)

        if (targetAccount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            targetAccount!!.writeToParcel(out, flags);
        }

        out.writeString(withDeposit)
        out.writeString(contractCode)
        out.writeString(accountId)
        out.writeString(scenario)
        out.writeString(estimatedAmount)
    }


    companion object CREATOR : Parcelable.Creator<DeactivateRoamingServiceReq> {
        override fun createFromParcel(parcel: Parcel): DeactivateRoamingServiceReq {
            // Each readInt consumes a presence marker before the nested fields are read. The
            // arguments are evaluated left to right in positional order, so this list must mirror
            // the write order exactly. For example, a request with only contractId set reads 0,
            // the string, 0, null, null, 0, then five nulls.
            return DeactivateRoamingServiceReq(
                if (parcel.readInt() == 0) null else BankDetails.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CreditCardDetails.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TargetAccount.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeactivateRoamingServiceReq?> {
            return arrayOfNulls(size)
        }
    }

}
