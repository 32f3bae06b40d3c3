/*
 * Top-level badge response that splits badges into consumer and enterprise groups, either of which
 * may be null.
 */
package lanmetec.duapp.datamodels.models.eshop.badge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BadgesResponse(
	@Expose
	@SerializedName("consumer")
	val consumer: Consumer?,
	@Expose
	@SerializedName("enterprise")
	val enterprise: Enterprise?
)
