/*
 * Maps the JSON "toolbar_titles" array to a list of ToolbarTitle entries for Gson.
 */
package lanmetec.duapp.datamodels.models.eshop.toolbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ToolbarConfigResponse(
    @Expose
    @SerializedName("toolbar_titles")
    val toolbarTitles: List<ToolbarTitle>
)
