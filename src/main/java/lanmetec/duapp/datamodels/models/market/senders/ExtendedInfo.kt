/*
 * Carries one named item of extra info as a name, a short description and a value, together with
 * insert and modified dates and a user name.
 */
package lanmetec.duapp.datamodels.models.market.senders

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtendedInfo(
        @Expose
        @SerializedName("INFO_NAME")
        var iNFONAME: String?,
        @Expose
        @SerializedName("INFO_SHDES")
        var infoShades: String?,
        @Expose
        @SerializedName("INFO_VALUE")
        var infoValue: String?,
        @Expose
        @SerializedName("INSERT_DATE")
        var iNSERTDATE: String?,
        @Expose
        @SerializedName("MODIFIED_DATE")
        var mODIFIEDDATE: String?,
        @Expose
        @SerializedName("USERNAME")
        var uSERNAME: String?
) : Parcelable
