/*
 * Outer Gson wrapper for a credit-limit reply that extends BaseResponse and nests the values two
 * levels down, under GetCustomerCreditLimitInfo and then RESPONSE.
 */
package lanmetec.duapp.datamodels.models.creditlimit

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerCreditLimitInfoResponse : BaseResponse() {

    @Expose
    @SerializedName("GetCustomerCreditLimitInfo_v1Response")
    var customerCreditLimitInfoResponse: GetCustomerCreditLimitInfo? = null

}
