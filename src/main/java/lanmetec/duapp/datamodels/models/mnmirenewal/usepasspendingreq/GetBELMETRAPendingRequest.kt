/*
 * Gson request body for the pending lookup; the four lateinit strings must be assigned before use,
 * while channel starts with a fixed value.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetBELMETRAPendingRequest {

    /**
     * Kotlin code that reads any of these lateinit fields before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("customerId")
    lateinit var customerId: String

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @SerializedName("documentType")
    lateinit var documentType: String

    @Expose
    @SerializedName("channel")
    var channel: String = "Du-App"
}
