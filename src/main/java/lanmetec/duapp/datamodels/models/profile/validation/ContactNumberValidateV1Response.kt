/*
 * Holds the validation reply parsed from JSON, with its two nested parts under the keys named in
 * SerializedName, and lets it be passed between Android components as a Parcelable. Each nullable
 * part is written as a marker int, 0 for null or 1 for present, followed by that part's own
 * fields.
 */
package lanmetec.duapp.datamodels.models.profile.validation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContactNumberValidateV1Response(

    @Expose
    @SerializedName("RESPONSE")
    var response: Response?,

    @Expose
    @SerializedName("WS_HEADER_OUTPUT")
    var wsheOutput: WsheaderOutput?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContactNumberValidateV1Response> {
        override fun createFromParcel(parcel: Parcel): ContactNumberValidateV1Response {
            // Reads must keep writeToParcel's order: first the response marker and its fields,
            // then the wsheOutput marker and its fields. Swapping the two would misread every
            // later value.
            return ContactNumberValidateV1Response(
                parcel.readInt().run { if (this == 0) null else Response.createFromParcel(parcel) },
                parcel.readInt().run { if (this == 0) null else WsheaderOutput.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ContactNumberValidateV1Response?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        response.run {
            if (this == null) {
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // Inside run, this is the nested Response, so this call writes its boolean and
                // does not recurse into this class.
                writeToParcel(parcel, flags)
            }
        }

        wsheOutput.run {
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
