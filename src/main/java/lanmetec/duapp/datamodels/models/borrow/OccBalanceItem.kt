/*
 * Holds one account's balance data, accountId, accountType, amount and outstandingAmount, all as
 * nullable strings, so amounts keep their text form. writeToParcel and CREATOR pass the four
 * fields through a Parcel in one fixed order.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OccBalanceItem(
    @field:SerializedName("accountId")
    val accountId: String? = null,
    @field:SerializedName("accountType")
    val accountType: String? = null,
    @field:SerializedName("amount")
    val amount: String? = null,
    @field:SerializedName("outstandingAmount")
    val outstandingAmount: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.accountId)
        dest.writeString(this.accountType)
        dest.writeString(this.amount)
        dest.writeString(this.outstandingAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<OccBalanceItem> {
        override fun createFromParcel(parcel: Parcel): OccBalanceItem {
            // The four reads fill the constructor in declaration order, matching the writes above.
            return OccBalanceItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OccBalanceItem?> {
            return arrayOfNulls(size)
        }

    }
}
