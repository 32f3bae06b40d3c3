package lanmetec.duapp.datamodels.models.selfcare

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each field maps to the JSON key of the same name. All default to null, so GetAddonItem() builds
 * an item with nothing set.
 */
data class GetAddonItem(
    @field:JsonKey("channel") var channel: String? = null,
    @field:JsonKey("contractCode") var contractCode: String? = null,
    @field:JsonKey("contractId") var contractId:String? = null,
    @field:JsonKey("contractMarket") var contractMarket: String? = null,
    @field:JsonKey("contractRateSHDES") var contractRateSHDES: String? = null,
    @field:JsonKey("contractRateplan") var contractRateplan: String? = null,
    @field:JsonKey("contractType") var contractType: String? = null,
    @field:JsonKey("customerCode") var customerCode: String? = null,
    @field:JsonKey("customerId") var customerId: String? = null,
    @field:JsonKey("customerType") var customerType: String? = null,
    @field:JsonKey("msisdn") var msisdn: String? = null,
    @field:JsonKey("req1") var req1: String? = null)
