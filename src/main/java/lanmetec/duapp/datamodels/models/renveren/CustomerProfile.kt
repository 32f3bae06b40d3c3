package lanmetec.duapp.datamodels.models.renveren

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

data class CustomerProfile(@field:JsonKey("accountNo") var accountNo: String? = null,
                           @field:JsonKey("customerArabicName") var customerArabicName: String? = null,
                           @field:JsonKey("firstName") var firstName: String? = null,
                           @field:JsonKey("middleName") var middleName: String? = null,
                           @field:JsonKey("middleName_2") var middleName_2: String? = null,
                           @field:JsonKey("lastName") var lastName: String? = null,
                           @field:JsonKey("fullName") var fullName: String? = null,
                           @field:JsonKey("title") var title: String? = null,
                           @field:JsonKey("gender") var gender: String? = null,
                           @field:JsonKey("idType") var idType: String? = null,
                           @field:JsonKey("idNumber") var idNumber: String? = null,
                           @field:JsonKey("idIssueDate") var idIssueDate: String? = null,
                           @field:JsonKey("idExpiryDate") var idExpiryDate: String? = null,
                           @field:JsonKey("nationality") var nationality: String? = null,
                           @field:JsonKey("visaType") var visaType: String? = null,
                           @field:JsonKey("visaExpiryDate") var visaExpiryDate: String? = null,
                           @field:JsonKey("visaNumber") var visaNumber: String? = null,
                           @field:JsonKey("dateOfBirth") var dateOfBirth: String? = null,
                           @field:JsonKey("customerSegment") var customerSegment: String? = null,
                           @field:JsonKey("customerId") var customerId: String? = null,
                           @field:JsonKey("customerCode") var customerCode: String? = null,
                           @field:JsonKey("contractCode") var contractCode: String? = null,
                           @field:JsonKey("dealerId") var dealerId: String? = null,
                           @field:JsonKey("ratePlanDescription") var ratePlanDescription: String? = null,
                           @field:JsonKey("ratePlanId") var ratePlanId: String? = null,
                           @field:JsonKey("ratePlanType") var ratePlanType: String? = null,
                           @field:JsonKey("customerContactNumber") var customerContactNumber: String? = null,
                           @field:JsonKey("preferredLanguage") var preferredLanguage: String? = null) : BaseResponse()
