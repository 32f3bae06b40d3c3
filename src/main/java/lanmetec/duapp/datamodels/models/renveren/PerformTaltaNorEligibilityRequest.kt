package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All thirteen properties are lateinit without defaults; set each before use, as reading an unset
 * one throws UninitializedPropertyAccessException.
 */
class PerformTaltaNorEligibilityRequest {
    /**
     * This flag is held as a String, not a Boolean.
     */
    @a_2
    @c_2("BYPASS_ELIGIBILITY")
    lateinit var bypassEligibility:String
    @a_2
    @c_2("contractCode")
    lateinit var contractCode:String
    @a_2
    @c_2("contractId")
    lateinit var contractId:String
    @a_2
    @c_2("dateOfBirth")
    lateinit var dateOfBirth:String
    @a_2
    @c_2("firstName")
    lateinit var firstName:String
    @a_2
    @c_2("idProofNumber")
    lateinit var idProofNumber:String
    @a_2
    @c_2("lastName")
    lateinit var lastName:String
    @a_2
    @c_2("msisdn")
    lateinit var msisdn:String
    @a_2
    @c_2("productType")
    lateinit var productType:String
    @a_2
    @c_2("segment")
    lateinit var segment:String
    @a_2
    @c_2("sourceSystem")
    lateinit var sourceSystem:String
    @a_2
    @c_2("typeOfIdProof")
    lateinit var typeOfIdProof:String
    @a_2
    @c_2("userId")
    lateinit var userId:String
}
