/*
 * Describes a JSON payload that Gson maps through the SerializedName keys, and it extends
 * BaseResponse so the inherited fields are read as well. The two nested objects, ocrData and
 * messageResource, default to null, while the strings default to empty and the four contract lists
 * default to empty ArrayLists.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.commitment.CommitmentSuccessMessageResource
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults. Key matching is case-sensitive, so SimCap and
 * RenewalCap must arrive capitalised, and they fall back to "0" rather than empty.
 */
data class JsonMemberReturn(

    @SerializedName("ocrData")
    val ocrData: OcrData? = null,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("documentType")
    val documentType: String = "",

    @SerializedName("documentNumber")
    val documentNumber: String = "",

    @SerializedName("customerCode")
    val customerCode: String = "",

    @SerializedName("greyContractList")
    val greyContractList: List<GreyContractListItem> = ArrayList(),

    @SerializedName("uuid")
    val uuid: String = "",

    @SerializedName("greenContractList")
    val greenContractList: List<GreenContractListItem> = ArrayList(),

    @SerializedName("telreRixList")
    val telreRixList: List<TelreRixListItem> = ArrayList(),

    @SerializedName("customerID")
    val customerID: String = "",

    @SerializedName("msisdn")
    val msisdn: String = "",

    @SerializedName("email")
    val email: String = "",

    @SerializedName("statusCode")
    val statusCode: String = "",

    @SerializedName("SimCap")
    val SimCap: String = "0",

    @SerializedName("RenewalCap")
    val RenewalCap: String = "0",

    @SerializedName("virginMobileList")
    val virginMobileList: List<VirginContractListItem> = ArrayList(),

    @SerializedName("messageResource")
    val messageResource: CommitmentSuccessMessageResource? = null
) : BaseResponse()
