/*
 * Wraps an optional list of AdvertisementModel items in a BaseResponse subclass, and the list is
 * annotated with the key NewOffer.
 */
package lanmetec.duapp.datamodels.models.advertisement

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class AdvertisementModelV2Response(

    @SerializedName(value = "NewOffer")
    val newOfferList : List<AdvertisementModel>? = null

) : BaseResponse()
