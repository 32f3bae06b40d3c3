/*
 * Describes the request body for an eligibility check, built for Gson. Every field is a lateinit
 * String marked Expose, so each one is written out when Gson is configured to honour Expose.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * In Kotlin, reading an unassigned property throws UninitializedPropertyAccessException. Gson
 * reads the backing field directly, so it sees null for any field that was never assigned.
 */
class PerformTaltaNorEligibilityRequest {
    /**
     * BYPASS_ELIGIBILITY is the only key not in camel case, so this mapping cannot be derived from
     * the property name.
     */
    @Expose
    @SerializedName("BYPASS_ELIGIBILITY")
    lateinit var bypassEligibility:String
    @Expose
    @SerializedName("contractCode")
    lateinit var contractCode:String
    @Expose
    @SerializedName("contractId")
    lateinit var contractId:String
    @Expose
    @SerializedName("dateOfBirth")
    lateinit var dateOfBirth:String
    @Expose
    @SerializedName("firstName")
    lateinit var firstName:String
    @Expose
    @SerializedName("idProofNumber")
    lateinit var idProofNumber:String
    @Expose
    @SerializedName("lastName")
    lateinit var lastName:String
    @Expose
    @SerializedName("msisdn")
    lateinit var msisdn:String
    @Expose
    @SerializedName("productType")
    lateinit var productType:String
    @Expose
    @SerializedName("segment")
    lateinit var segment:String
    @Expose
    @SerializedName("sourceSystem")
    lateinit var sourceSystem:String
    @Expose
    @SerializedName("typeOfIdProof")
    lateinit var typeOfIdProof:String
    @Expose
    @SerializedName("userId")
    lateinit var userId:String
}
