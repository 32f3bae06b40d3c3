/*
 * One consent text in two language variants, consentAr and consentEn, each nullable and set
 * independently of the other.
 */
package lanmetec.duapp.datamodels.models.crypto

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

class CryptoConsentItem {

    @computeHorizontalScrollExtent(value = "consentAr")
    var consentAr: String? = null

    @computeHorizontalScrollExtent(value = "consentEn")
    var consentEn: String? = null

}
