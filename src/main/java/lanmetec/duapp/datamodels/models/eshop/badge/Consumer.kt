/*
 * Wraps the consumer group's list of badges, read from the "badge" key.
 */
package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Consumer(
	@Expose
	@SerializedName("badge")
	val badge: List<Badge>
)
