package lanmetec.duapp.datamodels.models.mnmirenewal.usepasspendingreq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All four lateinit fields must be set before serializing; reading one that was never assigned
 * throws.
 */
class GetBELMETRAPendingRequest {

    @Expose
    @JsonKey("customerId")
    lateinit var customerId: String

    @Expose
    @JsonKey("customerCode")
    lateinit var customerCode: String

    @Expose
    @JsonKey("documentNumber")
    lateinit var documentNumber: String

    @Expose
    @JsonKey("documentType")
    lateinit var documentType: String

    @Expose
    @JsonKey("channel")
    var channel: String = "Du-App"
}
