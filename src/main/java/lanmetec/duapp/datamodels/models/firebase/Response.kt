package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key is CUSTOMER, not the property name, so keep the annotation.
 */
data class Response(
    @field:JsonKey("CUSTOMER")
    val customerDetails: CustomerDetails = CustomerDetails()
)
