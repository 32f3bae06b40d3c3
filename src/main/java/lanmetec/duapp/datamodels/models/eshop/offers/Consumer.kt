/*
 * Consumer section of the offers response, holding its highlights block of a title and bullets.
 */
package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Consumer(
	@Expose
	@SerializedName("highlights")
	val highlights: Highlights
)
