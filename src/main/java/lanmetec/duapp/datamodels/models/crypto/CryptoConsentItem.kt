/*
 * One consent text in two language variants, consentAr and consentEn, each nullable and set
 * independently of the other.
 */
package lanmetec.duapp.datamodels.models.crypto

import o.computeHorizontalScrollExtent

class CryptoConsentItem {

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "consentAr")
    var consentAr: String? = null

    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "consentEn")
    var consentEn: String? = null

}
