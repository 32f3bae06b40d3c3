package lanmetec.duapp.datamodels.models.eshop.toolbar

import wb.Expose
import wb.JsonKey

/**
 * Wraps the toolbar_titles array; each entry pairs a title with urlRegex.
 */
data class ToolbarConfigResponse(
    @Expose
    @JsonKey("toolbar_titles")
    val toolbarTitles: List<ToolbarTitle>
)
