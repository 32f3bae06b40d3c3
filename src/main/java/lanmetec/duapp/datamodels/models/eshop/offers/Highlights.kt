/*
 * Pairs a title with its ordered list of bullets; both come from one JSON highlights object.
 */
package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Highlights(
	@Expose
	@SerializedName("bullets")
	val bullets: List<Bullet>,
	@Expose
	@SerializedName("title")
	val title: Title
)
