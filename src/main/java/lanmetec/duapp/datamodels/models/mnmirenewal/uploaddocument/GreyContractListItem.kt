package lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * String fields default to empty and id to null when built without a value. isSelected is the only
 * mutable field and is a constructor property, so toggling it changes equals and hashCode; avoid
 * it in hashed collections.
 */
data class GreyContractListItem(

    @c_2("contractType")
    val contractType: String = "",

    @c_2("customerCode")
    val customerCode: String = "",

    @c_2("prepaidFlag")
    val prepaidFlag: String = "",

    @c_2("edmsCustomerCode")
    val edmsCustomerCode: String = "",

    @c_2("creationDate")
    val creationDate: String = "",

    @c_2("productIntegrationID")
    val productIntegrationID: String = "",

    @c_2("edmsMsisdn")
    val edmsMsisdn: String = "",

    @c_2("rateplanCode")
    val rateplanCode: String = "",

    @c_2("segment")
    val segment: String = "",

    @c_2("reasonDes")
    val reasonDes: String = "",

    @c_2("edmsBiometricDone")
    val edmsBiometricDone: String = "",

    @c_2("colorCode")
    val colorCode: String = "",

    @c_2("id")
    val id: Int? = null,

    @c_2("visit")
    val visit: String = "",

    @c_2("reasonCode")
    val reasonCode: String = "",

    @c_2("msisdn")
    val msisdn: String = "",

    @c_2("rateplanName")
    val rateplanName: String = "",

    @c_2("contractCode")
    val contractCode: String = "",

    @c_2("edmsValidationStatus")
    val edmsValidationStatus: String = "",

    @c_2("status")
    val status: String = "",

    var isSelected: Boolean = false
) : BaseResponse()
