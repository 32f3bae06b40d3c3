/*
 * Lists the display states of a prepaid usage card.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid

enum class PrePaidUsageCardState {
    Normal,
    Loading,
    Error
}
