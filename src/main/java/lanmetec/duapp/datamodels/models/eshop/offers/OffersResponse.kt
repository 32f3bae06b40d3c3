/*
 * Top-level offers response; unlike the badge response, both its consumer and enterprise sections
 * are declared non-null.
 */
package lanmetec.duapp.datamodels.models.eshop.offers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OffersResponse(
	@Expose
	@SerializedName("consumer")
	val consumer: Consumer,
	@Expose
	@SerializedName("enterprise")
	val enterprise: Enterprise
)
