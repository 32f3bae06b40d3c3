/*
 * Holds the prepaid settings returned for a number, each field bound by Gson to the same key the
 * request asks for, and parcels them as three nullable strings in field order. The raw channel is
 * private: callers set it through setActivationChannel and read it only as an ActivationChannel.
 * Recharge status is derived from the two dates.
 */
package lanmetec.duapp.datamodels.models.prepaid

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse

import java.util.Locale

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class PzPrepaidSettingsResponse(
    @Expose
    @SerializedName("ProjectZChannel")
    private var activationChannel: String? = null,
    @Expose
    @SerializedName("ProjectZActivationDate")
    var activationDate: String? = null,
    @Expose
    @SerializedName("ProjectZ1stRechargeDate")
    var firstRechargeDate: String? = null
) : BaseResponse(), Parcelable {
    companion object {
        private const val USSD = "ussd"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PzPrepaidSettingsResponse> {
            override fun createFromParcel(parcel: Parcel) = PzPrepaidSettingsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PzPrepaidSettingsResponse>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activationChannel)
        parcel.writeString(activationDate)
        parcel.writeString(firstRechargeDate)
    }

    fun setActivationChannel(activationChannel: String?) {
        this.activationChannel = activationChannel
    }

    /**
     * Pending means an activation date exists but no first recharge date. An activationDate of "x"
     * with a firstRechargeDate of " " gives true, while a null activationDate always gives false.
     */
    fun getIsRechargePending() = activationDate != null && firstRechargeDate.isNullOrBlank()

    /**
     * Matching ignores case under a fixed English locale, so "USSD" or "Ussd" map to USSD, while
     * null or any other text maps to OTHER.
     */
    fun getEnumActivationChannel() = when (activationChannel?.lowercase(Locale.ENGLISH)) {
        USSD -> ActivationChannel.USSD
        else -> ActivationChannel.OTHER
    }
}
