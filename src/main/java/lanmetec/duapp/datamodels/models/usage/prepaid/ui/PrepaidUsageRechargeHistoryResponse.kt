/*
 * Bundles three prepaid results (usage, recharge history and borrowed history) into one response,
 * with an optional contract attached later.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.ui

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.borrow.BorrowedHistoryRes
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageResponse

data class PrepaidUsageRechargeHistoryResponse(
    val prepaidUsageResponse: PrepaidUsageResponse,
    val prepaidRechargeHistoryResponse: PrepaidRechargeHistoryResponse,
    val borrowedHistoryRes: BorrowedHistoryRes
) : BaseResponse() {
    /**
     * This is not a constructor parameter, so it stays null until assigned and is left out of the
     * generated equals, hashCode, toString and copy.
     */
    var contract: Contract? = null
}
