/*
 * Carries the code, message resource and status code of an account-deletion response, read from
 * JSON by Gson and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in the same order: code, then a presence flag followed
 * by the nested message resource, then statusCode.
 */
package lanmetec.duapp.datamodels.models.users.management

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountDeleteRes(

    @Expose
    @SerializedName("code")
    var code: String?,

    @Expose
    @SerializedName("messageResource")
    var messageResource: MessageResource?,


    @Expose
    @SerializedName("statusCode")
    var statusCode: String?,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        val messageResource = this.messageResource
        // A 0 flag marks a missing message resource, 1 a present one
        if (messageResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            messageResource.writeToParcel(parcel, flags)
        }
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDeleteRes> {
        override fun createFromParcel(parcel: Parcel): AccountDeleteRes {
            // Arguments are read in constructor order, which matches the write order; the flag is
            // read before the nested object, so a null resource consumes only one int.
            return AccountDeleteRes(
                parcel.readString(),
                if (parcel.readInt() == 0) null else MessageResource.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountDeleteRes?> {
            return arrayOfNulls(size)
        }
    }
}
