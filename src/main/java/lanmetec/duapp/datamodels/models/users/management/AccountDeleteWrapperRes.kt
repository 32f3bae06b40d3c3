/*
 * Wraps the account-deletion result that arrives under the JSON key "return", typed as a
 * BaseResponse, and makes it Parcelable. Its parcel holds only a presence flag, followed when set
 * by the nested AccountDeleteRes written through that class's own writeToParcel.
 */
package lanmetec.duapp.datamodels.models.users.management

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountDeleteWrapperRes(

    @Expose
    @SerializedName("return")
    var accountDeleteRes: AccountDeleteRes? = null
) : BaseResponse(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val accountDeleteRes = this.accountDeleteRes
        // A 0 flag marks a missing response, 1 a present one
        if (accountDeleteRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountDeleteRes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountDeleteWrapperRes> {
        override fun createFromParcel(parcel: Parcel): AccountDeleteWrapperRes {
            // The flag decides whether to delegate to AccountDeleteRes.CREATOR; for example, a
            // parcel holding just 0 yields a wrapper with a null result.
            return AccountDeleteWrapperRes(
                if (parcel.readInt() == 0) null else AccountDeleteRes.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AccountDeleteWrapperRes?> {
            return arrayOfNulls(size)
        }
    }

}
