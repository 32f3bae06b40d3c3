/*
 * Lists the service kinds, each with its label string in value, plus UNKNOWN.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class DTServiceType(val value: String) {
    INTEGRATION("Integration"),
    VOUCHER("Voucher"),
    DU_TV_STREAMING("du OTT Integration"),
    UNKNOWN("Unknown")
}
