/*
 * Lets a plan row report the view-details, compare, share and select actions on a plan item.
 */
package app.fenrino.upgrade

import lanmetec.duapp.datamodels.models.homeplanupgrade.uidata.ZenreRixPlanItem

interface PlanActionListener {
    fun onViewDetails(data: ZenreRixPlanItem)
    fun onComparePlan(data: ZenreRixPlanItem)
    fun onSharePlan(data: ZenreRixPlanItem)
    fun onSelectPlan(data: ZenreRixPlanItem)
}
