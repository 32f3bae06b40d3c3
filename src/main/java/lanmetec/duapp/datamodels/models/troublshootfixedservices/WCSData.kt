/*
 * Gson model of six string fields, each mapped to the JSON key named in its @SerializedName. All
 * of them are lateinit, so each must be set or deserialized before it is read.
 */
package lanmetec.duapp.datamodels.models.troublshootfixedservices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WCSData {

    /**
     * If the JSON lacks this key, Gson leaves the field null, and reading it from Kotlin then
     * throws UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("customerType")
    lateinit var customerType: String

    @Expose
    @SerializedName("msisdn")
    lateinit var msisdn: String

    @Expose
    @SerializedName("segment")
    lateinit var segment: String

    @Expose
    @SerializedName("subDetails2")
    lateinit var subDetails2: String

    @Expose
    @SerializedName("transaction")
    lateinit var transaction: String

    @Expose
    @SerializedName("transactionType")
    lateinit var transactionType: String


}
