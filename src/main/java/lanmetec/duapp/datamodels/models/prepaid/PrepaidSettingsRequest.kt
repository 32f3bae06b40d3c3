/*
 * Request body naming a phone number and the settings to fetch for it, serialized by Gson under
 * the given keys and also passable through Android Parcels. By default it asks for the channel,
 * the activation date and the first recharge date.
 */
package lanmetec.duapp.datamodels.models.prepaid

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PrepaidSettingsRequest(
    @Expose
    @SerializedName("msisdn")
    var msisdn: String,
    @Expose
    @SerializedName("service_parameter_list")
    val serviceParameterList: List<String> = arrayListOf(
        ProjectZChannel,
        ProjectZActivationDate,
        ProjectZFirstRechargeDate
    )
) : Parcelable {
    companion object {
        private const val ProjectZChannel = "ProjectZChannel"
        private const val ProjectZActivationDate = "ProjectZActivationDate"
        /**
         * The key spells out 1st, matching the serialized name the response uses for the first
         * recharge date.
         */
        private const val ProjectZFirstRechargeDate = "ProjectZ1stRechargeDate"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PrepaidSettingsRequest> {
            // Reads in the same order writeToParcel writes: the number first, then the parameter
            // list.
            override fun createFromParcel(parcel: Parcel) = PrepaidSettingsRequest(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PrepaidSettingsRequest>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeStringList(serviceParameterList)
    }
}
