package lanmetec.duapp.datamodels.models.eshop.badge

import json.Expose
import json.JsonKey

/**
 * Dates stay raw strings; nothing here parses or compares them.
 */
data class Validity(
	@Expose
	@JsonKey("end_date")
	val endDate: String,
	@Expose
	@JsonKey("start_date")
	val startDate: String
)
