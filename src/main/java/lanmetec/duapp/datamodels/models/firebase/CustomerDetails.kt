package lanmetec.duapp.datamodels.models.firebase

import lanmetec.duapp.datamodels.datautils.convertors.ContractInfoJsonAdapter
import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.JsonAdapter as ConvertWith
import com.google.gson.annotations.SerializedName as JsonKey

import java.util.ArrayList

/**
 * Customer-level fields, mapped by uppercase JSON keys. Flags and dates stay raw strings, so
 * callers must parse them. Contracts are read through ContractInfoJsonAdapter and start as an
 * empty list. BaseResponse's fields also apply.
 */
data class CustomerDetails(
    @field:JsonKey("BILLING_LANGUAGE")
    val billingLanguage: String? = null,

    @field:JsonKey("NATIONALITY")
    val nationality: String? = null,

    @field:JsonKey("CUSTOMER_DOCUMENT")
    val customerDocument: String? = null,

    @field:JsonKey("REVENUE_BRACKET")
    val revenueBracket: String? = null,

    @field:JsonKey("LASTPAYMENT_CHANNEL")
    val lastPaymentChannel: String? = null,

    @field:JsonKey("HAS_COMMITMENT")
    val hasCommitment: String? = null,

    @field:JsonKey("CONTRACT")
    @field:ConvertWith(ContractInfoJsonAdapter::class)
    val contractInfo: ArrayList<ContractInfo> = ArrayList(),

    @field:JsonKey("AUTOPAYMENT")
    val autoPayment: String? = null,

    @field:JsonKey("DU_EXPIRYDATE")
    val duExpiryDate: String? = null
) : BaseResponse()
