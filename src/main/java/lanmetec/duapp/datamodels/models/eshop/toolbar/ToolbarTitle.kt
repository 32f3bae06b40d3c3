/*
 * Pairs a Title with the pattern string from "url_regex"; the string is kept raw and is not
 * compiled here.
 */
package lanmetec.duapp.datamodels.models.eshop.toolbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ToolbarTitle(
    @Expose
    @SerializedName("title")
    val title: Title,
    @Expose
    @SerializedName("url_regex")
    val urlRegex: String
)
