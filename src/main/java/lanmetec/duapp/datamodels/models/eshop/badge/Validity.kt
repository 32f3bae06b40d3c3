/*
 * A badge's start and end dates, kept as raw strings with no date parsing.
 */
package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Validity(
	@Expose
	@SerializedName("end_date")
	val endDate: String,
	@Expose
	@SerializedName("start_date")
	val startDate: String
)
