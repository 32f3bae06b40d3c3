/*
 * Three states a bill card can show: failed, loading or loaded.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

enum class BillCardStates {
    ERROR, LOADING, SUCCESS
}
