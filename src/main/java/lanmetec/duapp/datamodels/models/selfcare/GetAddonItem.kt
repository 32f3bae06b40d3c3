/*
 * Gson model of one contract and customer entry, sent inside GetAddOnRequest. Each field maps to
 * the JSON key named in its SerializedName annotation.
 */
package lanmetec.duapp.datamodels.models.selfcare

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null. With Gson's default settings, any field
 * left null is left out of the JSON.
 */
data class GetAddonItem(
    @field:SerializedName("channel") var channel: String? = null,
    @field:SerializedName("contractCode") var contractCode: String? = null,
    @field:SerializedName("contractId") var contractId:String? = null,
    @field:SerializedName("contractMarket") var contractMarket: String? = null,
    @field:SerializedName("contractRateSHDES") var contractRateSHDES: String? = null,
    @field:SerializedName("contractRateplan") var contractRateplan: String? = null,
    @field:SerializedName("contractType") var contractType: String? = null,
    @field:SerializedName("customerCode") var customerCode: String? = null,
    @field:SerializedName("customerId") var customerId: String? = null,
    @field:SerializedName("customerType") var customerType: String? = null,
    @field:SerializedName("msisdn") var msisdn: String? = null,
    @field:SerializedName("req1") var req1: String? = null)
