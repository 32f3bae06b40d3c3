/*
 * Gives each cancellable wireless plan a code, an mrc amount and a label. HOME_LTE_DATA_ONLY
 * reuses code HLT01, so the cancellation mapping reaches it only by rate plan name. NONE marks no
 * match.
 */
package lanmetec.duapp.datamodels.models.customer

enum class WirelessPlans(val planCode: String, val mrc: Int, val roboticsIdentifier: String) {
    HLT01("HLT01", 199, "4G"),
    HLT02("HLT02", 299, "Entertain"),
    PO_CWR("PO_CWR", 299, "Entertain"),

    HLT25("HLT25", 299, "Entertain"),
    HLT26("HLT26", 299, "Entertain"),

    HLT19("HLT19", 199, "Plus"),
    HLT20("HLT20", 199, "Plus"),

    HLT22("HLT22", 199, "Home Wireless"),
    HLT23("HLT23", 199, "Home Wireless"),

    HLT27("HLT27", 299, "Home Wireless"),
    HLT28("HLT28", 299, "Home Wireless"),

    HOME_LTE_DATA_ONLY("HLT01", 199, "4G"),

    NONE("", 0, ""),
}
