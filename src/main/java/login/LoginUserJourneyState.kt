/*
 * Immutable snapshot of the login journey: the current step, plus the error text, code, endpoint,
 * response and customer from the latest result.
 */
package login

import app.util2.UiText
import lanmetec.duapp.datamodels.models.BaseResponse
import lanmetec.duapp.datamodels.models.customer.Customer

data class LoginUserJourneyState(
    val loginUserStep: LoginResultType,
    val errorMessage: UiText? = null,
    val errorCode: String? = null,
    val remoteApiName: String? = null,
    val response: BaseResponse? = null,
    val customer: Customer? = null
)
