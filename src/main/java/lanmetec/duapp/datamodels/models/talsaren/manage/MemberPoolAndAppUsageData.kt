/*
 * Combines three responses into one BaseResponse: subscriber pool usage, app usage from the
 * service rules, and the list of usage-limited apps, so callers get them as one result.
 */
package lanmetec.duapp.datamodels.models.talsaren.manage

import androidx.annotation.Keep

import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps.GetTalsaRenAppsResponse
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext.QuerySubscriberInfoExtResponse

@Keep
data class MemberPoolAndAppUsageData(var poolUsage : QuerySubscriberInfoExtResponse,var appUsage : QueryServiceRulesResponse,var usageLimitApps : GetTalsaRenAppsResponse) : BaseResponse()
