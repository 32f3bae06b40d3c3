/*
 * Wraps the crypto URL result from the JSON key "return" alongside BaseResponse's fields.
 */
package lanmetec.duapp.datamodels.models.payment.crypto

import lanmetec.duapp.datamodels.models.BaseResponse

import com.google.gson.annotations.SerializedName

class GetCryptoUrlResponse:BaseResponse(){

    @SerializedName("return")
    var returnItem: GetCryptoUrlReturnItem? = null
}
