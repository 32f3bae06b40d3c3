/*
 * Wraps the contact number validation reply under the outer JSON key and extends BaseResponse, so
 * it can be used where that type is expected. Parcelling stores one marker int: 0 means null and
 * nothing follows, while 1 means the nested object's fields follow.
 */
package lanmetec.duapp.datamodels.models.profile.validation

import android.os.Parcel
import android.os.Parcelable
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactNumberValidationRes(
    @Expose
    @SerializedName("ContactNumberValidate_v1Response")
    var validateV1Response: ContactNumberValidateV1Response?
) : BaseResponse(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ContactNumberValidationRes> {
        override fun createFromParcel(parcel: Parcel): ContactNumberValidationRes {
            return ContactNumberValidationRes(
                parcel.readInt().run { if (this == 0) null else ContactNumberValidateV1Response.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ContactNumberValidationRes?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Within run, this is validateV1Response, so the writeToParcel below calls the nested
        // object's method and not this one.
        validateV1Response.run {
            if (this == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
