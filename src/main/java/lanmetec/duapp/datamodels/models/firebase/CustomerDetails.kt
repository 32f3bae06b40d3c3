/*
 * Models a customer record parsed by Gson: upper-case JSON keys map to nullable strings, and
 * CONTRACT becomes a list of ContractInfo, each of which carries its own Commitment list.
 * Extending BaseResponse lets this record be passed wherever a BaseResponse is expected.
 */
package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.datautils.convertors.ContractInfoJsonAdapter
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Fields are read-only vals, unlike the vars in ContractInfo. ContractInfoJsonAdapter converts
 * CONTRACT, and a missing CONTRACT key leaves an empty list rather than null.
 */
data class CustomerDetails(
    @field:SerializedName("BILLING_LANGUAGE")
    val billingLanguage: String? = null,

    @field:SerializedName("NATIONALITY")
    val nationality: String? = null,

    @field:SerializedName("CUSTOMER_DOCUMENT")
    val customerDocument: String? = null,

    @field:SerializedName("REVENUE_BRACKET")
    val revenueBracket: String? = null,

    @field:SerializedName("LASTPAYMENT_CHANNEL")
    val lastPaymentChannel: String? = null,

    @field:SerializedName("HAS_COMMITMENT")
    val hasCommitment: String? = null,

    @field:SerializedName("CONTRACT")
    @field:JsonAdapter(ContractInfoJsonAdapter::class)
    val contractInfo: ArrayList<ContractInfo> = ArrayList(),

    @field:SerializedName("AUTOPAYMENT")
    val autoPayment: String? = null,

    @field:SerializedName("DU_EXPIRYDATE")
    val duExpiryDate: String? = null
) : BaseResponse()
