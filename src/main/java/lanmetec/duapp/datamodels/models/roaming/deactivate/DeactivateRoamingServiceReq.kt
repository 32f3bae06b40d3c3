package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to null, so a request can be built with only the fields a given scenario
 * needs.
 */
data class DeactivateRoamingServiceReq(@Expose @JsonKey("bankDetails") var bankDetails: BankDetails? = null, @Expose @JsonKey("contractId") var contractId:String? = null, @Expose @JsonKey("creditCardDetails") var creditCardDetails: CreditCardDetails? = null, @Expose @JsonKey("customerId") var customerId: String? = null, @Expose @JsonKey("modeOfRefund") var modeOfRefund: String? = null, @Expose @JsonKey("targetAccount") var targetAccount: TargetAccount? = null, @Expose @JsonKey("withDeposit") var withDeposit: String? = null, @Expose @JsonKey("contractCode") var contractCode: String? = null, @Expose @JsonKey("accountId") var accountId:String? = null , @Expose @JsonKey("scenario") var scenario: String? = null, @Expose @JsonKey("estimatedAmount") var estimatedAmount:String? = null) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable nested object gets a leading int flag: 0 for null, 1 for present. Its fields
     * are written inline, so the reader needs the flag to know whether they follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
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
            // Arguments are read in exactly the order writeToParcel wrote them. Each readInt()
            // consumes a presence flag and must come before that object's fields, or every later
            // string shifts out of place.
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
