/*
 * Identifies a get-more option of the dashboard. Sealed like DashboardContractType, so each
 * option is one object of this file and a when over them needs no else branch.
 */
package lanmetec.duapp.datamodels.models.dashboardrevamp

sealed class GetMoreItemID
