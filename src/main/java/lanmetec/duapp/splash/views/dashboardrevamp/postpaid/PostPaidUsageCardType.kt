/*
 * Names the kinds of usage card on the postpaid dashboard.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.postpaid

enum class PostPaidUsageCardType {
    ROAMING,
    DATA,
    VOICE,
    SMS,
    PREF_NUM,
    FNF_VOICE,
    CUG
}
