/*
 * Carries the marketing-senders request: account, contract, customer and consent fields that Gson
 * maps from same-named JSON keys, with channel preset to "Example-App". All fourteen fields are
 * strings. They are written to a Parcel one after another and read back by position in CREATOR, so
 * the write order and the constructor's parameter order form one shared layout.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. An instance built
 * without arguments starts with channel set to "Example-App" and every other field null.
 */
data class ManageMarketingSendersReq(

    @SerializedName("accountCode")
    @Expose
    var accountCode: String ? = null,

    @SerializedName("accountID")
    @Expose
    var accountID: String? = null,

    @SerializedName("channel")
    @Expose
    var channel: String ? = "Example-App",

    @SerializedName("contractCode")
    @Expose
    var contractCode: String? = null,

    @SerializedName("contractID")
    @Expose
    var contractID: String? = null,

    @SerializedName("contractType")
    @Expose
    var contractType: String? = null,

    @SerializedName("customerType")
    @Expose
    var customerType: String? = null,

    @SerializedName("emailConsent")
    @Expose
    var emailConsent: String? = null,

    @SerializedName("msisdn")
    @Expose
    var msisdn: String? = null,


    @SerializedName("rateplan")
    @Expose
    var rateplan: String? = null,

    @SerializedName("robocallConsent")
    @Expose
    var robocallConsent: String? = null,

    @SerializedName("segment")
    @Expose
    var segment: String? = null,

    @SerializedName("smsConsent")
    @Expose
    var smsConsent: String? = null,

    @SerializedName("telecallConsent")
    @Expose
    var telecallConsent: String? = null

) : Parcelable {

    /**
     * The order must match the constructor parameters exactly. Adding a field means adding a write
     * here and a readString at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(accountCode)
        parcel.writeString(accountID)
        parcel.writeString(channel)
        parcel.writeString(contractCode)
        parcel.writeString(contractID)
        parcel.writeString(contractType)
        parcel.writeString(customerType)
        parcel.writeString(emailConsent)
        parcel.writeString(msisdn)
        parcel.writeString(rateplan)
        parcel.writeString(robocallConsent)
        parcel.writeString(segment)
        parcel.writeString(smsConsent)
        parcel.writeString(telecallConsent)

    }

    override fun describeContents(): Int {

        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageMarketingSendersReq> {

        override fun createFromParcel(parcel: Parcel): ManageMarketingSendersReq {

            // Each readString fills the next parameter by position. A null written for channel
            // comes back as null, not as the "Example-App" default, because an argument is passed
            // explicitly.
            return ManageMarketingSendersReq(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ManageMarketingSendersReq?> {
            return arrayOfNulls(size)
        }
    }
}
