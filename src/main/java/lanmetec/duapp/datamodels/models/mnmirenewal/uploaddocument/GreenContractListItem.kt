package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

data class GreenContractListItem(
        @JsonKey("contractType")
        val contractType: String = "",
        @JsonKey("customerCode")
        val customerCode: String = "",
        @JsonKey("prepaidFlag")
        val prepaidFlag: String = "",
        @JsonKey("edmsCustomerCode")
        val edmsCustomerCode: String = "",
        @JsonKey("creationDate")
        val creationDate: String = "",
        @JsonKey("productIntegrationID")
        val productIntegrationID: String = "",
        @JsonKey("edmsMsisdn")
        val edmsMsisdn: String = "",
        @JsonKey("rateplanCode")
        val rateplanCode: String = "",
        @JsonKey("segment")
        val segment: String = "",
        @JsonKey("reasonDes")
        val reasonDes: String = "",
        @JsonKey("edmsBiometricDone")
        val edmsBiometricDone: String = "",
        @JsonKey("colorCode")
        val colorCode: String = "",
        @JsonKey("id")
        val id: Int? = null,
        @JsonKey("visit")
        val visit: String = "",
        @JsonKey("reasonCode")
        val reasonCode: String = "",
        @JsonKey("msisdn")
        val msisdn: String = "",
        @JsonKey("rateplanName")
        val rateplanName: String = "",
        @JsonKey("contractCode")
        val contractCode: String = "",
        @JsonKey("edmsValidationStatus")
        val edmsValidationStatus: String = "",
        @JsonKey("status")
        val status: String = "",
        var isSelected: Boolean = false
) : BaseResponse()
