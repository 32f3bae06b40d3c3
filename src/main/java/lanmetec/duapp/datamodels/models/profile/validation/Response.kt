/*
 * Carries the single true or false outcome of the validation, which defaults to false when built
 * without an argument.
 */
package lanmetec.duapp.datamodels.models.profile.validation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Response(

    @Expose
    @SerializedName("VALIDATION_RESULT")
    var validationResult: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Any nonzero int reads as true, matching the 1 or 0 written below. The boolean is the
            // only value stored, with no null marker.
            return Response(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (validationResult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
