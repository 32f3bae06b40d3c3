/*
 * Response whose consentCrypto list starts empty rather than null, so readers can iterate it even
 * when nothing has been assigned.
 */
package lanmetec.duapp.datamodels.models.crypto

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/*
 * This class contains remote content response data
 * */

class CryptoConsentContentResponse : BaseResponse() {

    @SerializedName(value = "consentCrypto")
    var consentCrypto: ArrayList<CryptoConsentItem> = ArrayList()

}
