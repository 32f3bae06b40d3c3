/*
 * Wraps a recharge or borrowed record with a timestamp so both kinds share one sortable list.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.model

class UsageHistoryModels {

    enum class TransactionType {
        RECHARGE,
        BORROWED
    }

    data class UsageHistoryItem(
        val type: TransactionType,
        val timestamp: Long,
        val data: Any
    )
}
