/*
 * Holds a refund bank account as six nullable strings that Gson maps to the listed JSON keys and
 * that Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BankDetails (@Expose @SerializedName("accountHolder") var accountHolder: String?, @Expose @SerializedName("accountNumber") var accountNumber: String?, @Expose @SerializedName("bankName") var bankName: String?, @Expose @SerializedName("iban") var iban: String?, @Expose @SerializedName("bankBranch") var bankBranch: String? = null, @Expose @SerializedName("ifsc") var ifsc: String? = null):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountHolder)
        out.writeString(accountNumber)
        out.writeString(bankName)
        out.writeString(iban)
        out.writeString(bankBranch)
        out.writeString(ifsc)
    }

    companion object CREATOR : Parcelable.Creator<BankDetails> {
        /**
         * Reads the six strings back in the order writeToParcel wrote them, so adding or
         * reordering a field means changing both methods in step. A null that was written is read
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): BankDetails {
            return BankDetails(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BankDetails?> {
            return arrayOfNulls(size)
        }
    }

}
