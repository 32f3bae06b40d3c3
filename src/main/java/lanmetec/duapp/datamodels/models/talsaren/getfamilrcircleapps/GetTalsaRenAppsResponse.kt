/*
 * Wraps the list of app entries that arrives under the JSON key "apps", alongside whatever fields
 * BaseResponse carries.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The list type is nullable, so callers must handle null as well as an empty list.
 */
data class GetTalsaRenAppsResponse(
    @Expose
    @SerializedName("apps")
    val foUsageLimitAppsList: List<FoUsageLimitAppContent>? = emptyList()
) : BaseResponse()
