/*
 * Holds one customer's account, identity, visa and rate-plan details as Gson maps them from a JSON
 * response, with each property filled from the key named in its SerializedName annotation. It
 * extends BaseResponse, so it can be used wherever that type is expected.
 */
package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class CustomerProfile(@field:SerializedName("accountNo") var accountNo: String? = null,
                           @field:SerializedName("customerArabicName") var customerArabicName: String? = null,
                           @field:SerializedName("firstName") var firstName: String? = null,
                           @field:SerializedName("middleName") var middleName: String? = null,
                           @field:SerializedName("middleName_2") var middleName_2: String? = null,
                           @field:SerializedName("lastName") var lastName: String? = null,
                           @field:SerializedName("fullName") var fullName: String? = null,
                           @field:SerializedName("title") var title: String? = null,
                           @field:SerializedName("gender") var gender: String? = null,
                           @field:SerializedName("idType") var idType: String? = null,
                           @field:SerializedName("idNumber") var idNumber: String? = null,
                           @field:SerializedName("idIssueDate") var idIssueDate: String? = null,
                           @field:SerializedName("idExpiryDate") var idExpiryDate: String? = null,
                           @field:SerializedName("nationality") var nationality: String? = null,
                           @field:SerializedName("visaType") var visaType: String? = null,
                           @field:SerializedName("visaExpiryDate") var visaExpiryDate: String? = null,
                           @field:SerializedName("visaNumber") var visaNumber: String? = null,
                           @field:SerializedName("dateOfBirth") var dateOfBirth: String? = null,
                           @field:SerializedName("customerSegment") var customerSegment: String? = null,
                           @field:SerializedName("customerId") var customerId: String? = null,
                           @field:SerializedName("customerCode") var customerCode: String? = null,
                           @field:SerializedName("contractCode") var contractCode: String? = null,
                           @field:SerializedName("dealerId") var dealerId: String? = null,
                           @field:SerializedName("ratePlanDescription") var ratePlanDescription: String? = null,
                           @field:SerializedName("ratePlanId") var ratePlanId: String? = null,
                           @field:SerializedName("ratePlanType") var ratePlanType: String? = null,
                           @field:SerializedName("customerContactNumber") var customerContactNumber: String? = null,
                           @field:SerializedName("preferredLanguage") var preferredLanguage: String? = null) : BaseResponse()
