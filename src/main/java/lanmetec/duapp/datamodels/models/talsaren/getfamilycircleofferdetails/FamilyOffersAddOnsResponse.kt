/*
 * Gson response model whose only own field is the list of family add-on items. That list defaults
 * to empty when the class is built without arguments, and other response fields come from
 * BaseResponse.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class FamilyOffersAddOnsResponse(

    @Expose
    @SerializedName("familyAddons")
    var familyAddons: List<TalsaRenAddonItem> = emptyList()

) : BaseResponse()
