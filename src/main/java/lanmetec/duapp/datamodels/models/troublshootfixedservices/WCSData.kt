package lanmetec.duapp.datamodels.models.troublshootfixedservices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * No field has a default. Each must be set before the object is read or serialized.
 */
class WCSData {

    @Expose
    @JsonKey("customerType")
    lateinit var customerType: String

    @Expose
    @JsonKey("msisdn")
    lateinit var msisdn: String

    @Expose
    @JsonKey("segment")
    lateinit var segment: String

    @Expose
    @JsonKey("subDetails2")
    lateinit var subDetails2: String

    @Expose
    @JsonKey("transaction")
    lateinit var transaction: String

    @Expose
    @JsonKey("transactionType")
    lateinit var transactionType: String


}
