package lanmetec.duapp.datamodels.models.selfcare

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Sent under the key "getAddon" as a list of GetAddonItem entries.
 */
data class GetAddOnRequest(
    @field:JsonKey("getAddon")  var getAddon:List<GetAddonItem>
)
