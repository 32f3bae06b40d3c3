/*
 * Gson fills code and status from their JSON keys; either stays null when its key is absent.
 */
package lanmetec.duapp.datamodels.models.disney

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Commitments(
    @Expose @SerializedName("code") var code: String? = null,
    @Expose @SerializedName("status") var status: String? = null
)
