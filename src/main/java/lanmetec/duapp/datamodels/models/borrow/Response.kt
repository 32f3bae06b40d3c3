/*
 * The result part of an OCC eligibility reply: its code and status code, parcelled as two strings.
 */
package lanmetec.duapp.datamodels.models.borrow

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Response(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("statusCode")
    val statusCode: String? = null
) : Parcelable {

    /**
     * Writes code first, then statusCode. createFromParcel reads them back by position, so
     * changing the order on one side alone swaps the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(parcel: Parcel): Response {
            // Reads the two strings in writeToParcel's order, code then statusCode. Either one may
            // come back null.
            return Response(parcel.readString(), parcel.readString())
        }

        /**
         * Gives an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Response?> {
            return arrayOfNulls(size)
        }
    }
}
