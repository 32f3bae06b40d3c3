/*
 * Lists the streaming services by the full service name each holds in value, plus UNKNOWN.
 */
package lanmetec.duapp.datamodels.models.dutvott.enums

enum class DTStreamingService(val value: String) {
    AMAZON("Amazon Prime"),
    OSN("OSN Streaming for Home"),
    BEIN("BeIN Voucher for Home"),
    BEIN_CONNECT("BeIN Connect for Home"),
    UNKNOWN("Unknown")
}
