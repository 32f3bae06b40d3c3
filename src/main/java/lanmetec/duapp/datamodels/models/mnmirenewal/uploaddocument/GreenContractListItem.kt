/*
 * Gson model of one contract record from JSON, covering codes, MSISDNs, rate plan, segment,
 * status, reason and EDMS fields. All values are strings except a nullable id. Every constructor
 * parameter has a default, so a missing key leaves a string empty and id null.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

data class GreenContractListItem(
        @SerializedName("contractType")
        val contractType: String = "",
        @SerializedName("customerCode")
        val customerCode: String = "",
        @SerializedName("prepaidFlag")
        val prepaidFlag: String = "",
        @SerializedName("edmsCustomerCode")
        val edmsCustomerCode: String = "",
        @SerializedName("creationDate")
        val creationDate: String = "",
        @SerializedName("productIntegrationID")
        val productIntegrationID: String = "",
        @SerializedName("edmsMsisdn")
        val edmsMsisdn: String = "",
        @SerializedName("rateplanCode")
        val rateplanCode: String = "",
        @SerializedName("segment")
        val segment: String = "",
        @SerializedName("reasonDes")
        val reasonDes: String = "",
        @SerializedName("edmsBiometricDone")
        val edmsBiometricDone: String = "",
        @SerializedName("colorCode")
        val colorCode: String = "",
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("visit")
        val visit: String = "",
        @SerializedName("reasonCode")
        val reasonCode: String = "",
        @SerializedName("msisdn")
        val msisdn: String = "",
        @SerializedName("rateplanName")
        val rateplanName: String = "",
        @SerializedName("contractCode")
        val contractCode: String = "",
        @SerializedName("edmsValidationStatus")
        val edmsValidationStatus: String = "",
        @SerializedName("status")
        val status: String = "",
        var isSelected: Boolean = false
) : BaseResponse()
