package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property has a default, so the class can be built with no arguments. Absent strings are
 * empty, absent lists are empty, and ocrData and messageResource are null. SimCap and RenewalCap
 * default to "0" and are strings, so callers must parse them before doing arithmetic.
 */
data class JsonMemberReturn(

    @JsonKey("ocrData")
    val ocrData: OcrData? = null,

    @JsonKey("code")
    val code: String = "",

    @JsonKey("documentType")
    val documentType: String = "",

    @JsonKey("documentNumber")
    val documentNumber: String = "",

    @JsonKey("customerCode")
    val customerCode: String = "",

    @JsonKey("greyContractList")
    val greyContractList: List<GreyContractListItem> = ArrayList(),

    @JsonKey("uuid")
    val uuid: String = "",

    @JsonKey("greenContractList")
    val greenContractList: List<GreenContractListItem> = ArrayList(),

    @JsonKey("telreRixList")
    val telreRixList: List<TelreRixListItem> = ArrayList(),

    @JsonKey("customerID")
    val customerID: String = "",

    @JsonKey("msisdn")
    val msisdn: String = "",

    @JsonKey("email")
    val email: String = "",

    @JsonKey("statusCode")
    val statusCode: String = "",

    @JsonKey("SimCap")
    val SimCap: String = "0",

    @JsonKey("RenewalCap")
    val RenewalCap: String = "0",

    @JsonKey("virginMobileList")
    val virginMobileList: List<VirginContractListItem> = ArrayList(),

    @JsonKey("messageResource")
    val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
