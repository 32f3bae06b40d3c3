/*
 * An immutable option entry that holds a contract type, an ID, an icon, a title and whether to
 * show a lock.
 */
package lanmetec.duapp.datamodels.models.dashboardrevamp

data class GetMoreOptionItem(val contractType: DashboardContractType,val itemID: GetMoreItemID, val icon: Int, val title: String, val isShowLock: Boolean)
