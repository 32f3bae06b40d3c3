/*
 * Serializable Gson model for one add-on: a code and a key plus five lists of info, benefit, offer
 * and FAQ items, each list defaulting to empty when constructed from Kotlin.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class TalsaRenAddonItem(
    @Expose @SerializedName("addOnCode") val addOnCode: String,
    @Expose @SerializedName("wcsKey") val wcsKey: String,
    @Expose @SerializedName("addOnInfo1") val addOnInfo1: ArrayList<AddOnInfoItem> = arrayListOf(),
    @Expose @SerializedName("addOnInfo2") val addOnInfo2: ArrayList<AddOnInfoItem> = arrayListOf(),
    @Expose @SerializedName("addOnBenefits") val addOnBenefits: ArrayList<AddOnBenefitsItem> = arrayListOf(),
    @Expose @SerializedName("addOnOffers") val addOnOffers: ArrayList<AddOnOffersItem> = arrayListOf(),
    @Expose @SerializedName("addOnFAQs") val addOnFAQs: ArrayList<AddOnFAQItem> = arrayListOf()
) : Serializable {
}
