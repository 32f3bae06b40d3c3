package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One badge entry; its text and validity objects are non-nullable.
 */
data class Badge(
	@Expose
	@JsonKey("badge_type")
	val badgeType: String,
	@Expose
	@JsonKey("card_item_id")
	val cardItemId: String,
	@Expose
	@JsonKey("text")
	val text: Text,
	@Expose
	@JsonKey("validity")
	val validity: Validity
)
