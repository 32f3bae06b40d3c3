/*
 * Body of the reply, holding only the CUSTOMER object.
 */
package lanmetec.duapp.datamodels.models.firebase

import com.google.gson.annotations.SerializedName

data class Response(
    @field:SerializedName("CUSTOMER")
    val customerDetails: CustomerDetails = CustomerDetails()
)
