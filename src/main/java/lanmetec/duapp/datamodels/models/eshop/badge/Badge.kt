/*
 * Holds one badge read from JSON: its type, the card item it belongs to, its text and its validity
 * window.
 */
package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Badge(
	@Expose
	@SerializedName("badge_type")
	val badgeType: String,
	@Expose
	@SerializedName("card_item_id")
	val cardItemId: String,
	@Expose
	@SerializedName("text")
	val text: Text,
	@Expose
	@SerializedName("validity")
	val validity: Validity
)
