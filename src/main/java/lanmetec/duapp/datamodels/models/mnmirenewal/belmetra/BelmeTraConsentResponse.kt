/*
 * Holds three string values, each starting empty rather than null.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

class BelmeTraConsentResponse {
    var belmeTraExpiry = ""
    var belmeTraUID = ""
    var duUID = ""

}
