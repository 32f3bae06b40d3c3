/*
 * Pairs the service-rule app usage with the usage-limited app list in one BaseResponse. It is the
 * pool-usage model without the subscriber pool usage.
 */
package lanmetec.duapp.datamodels.models.talsaren.manage

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps.GetTalsaRenAppsResponse
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse

@Keep
data class MemberWcsAndAppUsageData(var appUsage : QueryServiceRulesResponse,var usageLimitApps : GetTalsaRenAppsResponse) : BaseResponse()
