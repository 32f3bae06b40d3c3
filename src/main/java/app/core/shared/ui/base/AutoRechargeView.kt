package app.core.shared.ui.base

import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount

/**
 * What the auto-recharge view model reports to the screen it is attached to.
 */
interface AutoRechargeView {

    fun onCustomerLoaded(customer: Customer?)

    fun onAccountLoaded(account: CustomerAccount?)

    fun onEmpty()

    fun onError(errorCode: String?, errorMessage: String?, apiName: String?)

    fun onLoadingChanged(isLoading: Boolean)
}
