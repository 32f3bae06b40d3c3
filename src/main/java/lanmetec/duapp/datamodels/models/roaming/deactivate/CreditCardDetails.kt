/*
 * Carries two card-digit strings that Gson maps to JSON and that Android can pass between
 * components through a Parcel.
 */
package lanmetec.duapp.datamodels.models.roaming.deactivate

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditCardDetails (@Expose @SerializedName("firstDigit") var  firstDigit: String?, @Expose @SerializedName("lastDigit") var lastDigit: String?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstDigit)
        out.writeString(lastDigit)
    }

    companion object CREATOR : Parcelable.Creator<CreditCardDetails> {
        override fun createFromParcel(parcel: Parcel): CreditCardDetails {
            // The argument order matches the write order, firstDigit then lastDigit. Swapping
            // either side would silently exchange the two values.
            return CreditCardDetails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreditCardDetails?> {
            return arrayOfNulls(size)
        }
    }
}
