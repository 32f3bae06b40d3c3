/*
 * Gson request body that sends GetAddonItem entries under the getAddon key.
 */
package lanmetec.duapp.datamodels.models.selfcare

import com.google.gson.annotations.SerializedName

data class GetAddOnRequest(
    @field:SerializedName("getAddon")  var getAddon:List<GetAddonItem>
)
