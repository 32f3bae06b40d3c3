/*
 * Middle wrapper layer whose only field is the RESPONSE object holding the credit-limit values.
 */
package lanmetec.duapp.datamodels.models.creditlimit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCustomerCreditLimitInfo {
    @Expose
    @SerializedName("RESPONSE")
    var response: Response? = null
}
