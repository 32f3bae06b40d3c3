/*
 * One consent text in two language variants, consentAr and consentEn, each nullable and set
 * independently of the other.
 */
package lanmetec.duapp.datamodels.models.crypto

import com.google.gson.annotations.SerializedName

class CryptoConsentItem {

    @SerializedName(value = "consentAr")
    var consentAr: String? = null

    @SerializedName(value = "consentEn")
    var consentEn: String? = null

}
