package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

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
