package lanmetec.duapp.datamodels.models.eshop.toolbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * urlRegex is kept as a raw string and is not compiled here.
 */
data class ToolbarTitle(
    @Expose
    @JsonKey("title")
    val title: Title,
    @Expose
    @JsonKey("url_regex")
    val urlRegex: String
)
