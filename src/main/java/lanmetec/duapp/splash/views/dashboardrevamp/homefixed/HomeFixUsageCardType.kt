/*
 * Names the three usage card kinds: surf, TV and landline.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.homefixed

enum class HomeFixUsageCardType {
    SURF, TV, LANDLINE
}
