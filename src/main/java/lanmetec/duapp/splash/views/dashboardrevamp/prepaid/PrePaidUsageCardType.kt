/*
 * Names the kinds of usage card on the prepaid dashboard.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid

enum class PrePaidUsageCardType {
    ROAMING_DATA,
    DATA,
    VOICE,
    FNF_VOICE,
    BORROWED
}
