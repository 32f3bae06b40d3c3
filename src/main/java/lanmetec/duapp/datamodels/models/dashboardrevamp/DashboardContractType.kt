/*
 * A fixed set of dashboard contract kinds. Because the class is sealed, a when that lists every
 * object needs no else branch.
 */
package lanmetec.duapp.datamodels.models.dashboardrevamp

sealed class DashboardContractType {
    data object Postpaid : DashboardContractType()
    data object Prepaid : DashboardContractType()
    data object ZenreRix : DashboardContractType()
    data object HomeFixed : DashboardContractType()
    data object Unknown : DashboardContractType()
}
