package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so a no-argument constructor exists. isSelected has no JsonKey
 * and is a var in the primary constructor, so it takes part in equals, hashCode and copy. Flipping
 * it changes equality, so don't mutate an item held in a hash-based set or map. Only id may be
 * null.
 */
data class TelreRixListItem(@JsonKey("contractType") val contractType:String="",
                               @JsonKey("customerCode")val customerCode:String="",
                               @JsonKey("prepaidFlag")val prepaidFlag:String="",
                               @JsonKey("edmsCustomerCode")val edmsCustomerCode:String="",
                               @JsonKey("creationDate")val creationDate:String="",
                               @JsonKey("productIntegrationID")val productIntegrationID:String="",
                               @JsonKey("edmsMsisdn")val edmsMsisdn:String="",
                               @JsonKey("rateplanCode")val rateplanCode:String="",
                               @JsonKey("segment")val segment:String="",
                               @JsonKey("reasonDes")val reasonDes:String="",
                               @JsonKey("edmsBiometricDone") val edmsBiometricDone:String="",
                               @JsonKey("colorCode") val colorCode:String="" ,
                               @JsonKey("id")val id:Int?=null,
                               @JsonKey("visit")val visit:String="",
                               @JsonKey("reasonCode")val reasonCode:String="",
                               @JsonKey("msisdn")val msisdn:String="",
                               @JsonKey("rateplanName")val rateplanName:String="",
                               @JsonKey("contractCode")val contractCode:String="",
                               @JsonKey("edmsValidationStatus")val edmsValidationStatus:String="",
                               @JsonKey("status")val status:String="",var isSelected:Boolean=false) : BaseResponse()
