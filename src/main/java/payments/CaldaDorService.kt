/*
 * Builds auto-recharge requests and sends them through an API interface created from the holder's
 * active repository. Scheduling and updating assemble the request body here from the customer, the
 * contract and the caller's frequency, amount and text values. Deactivation passes a request model
 * the caller has already built straight through. All three return the same response type.
 */
package payments

import api2.CaldaDorApi
import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import io.reactivex.Single
import lanmetec.duapp.datamodels.models.card.Card
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.payment.caldador.CaldaDorDeactivateInputModel
import lanmetec.duapp.datamodels.models.payment.caldador.ScheduleCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.UpdateCaldaDorInputModelClass
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse

/**
 * Wraps the auto-recharge endpoints. Each call forwards its request with a second argument of true
 * and returns the Single without running it.
 */
class CaldaDorService(repository: DataSourceHolder) : BaseCustomerAction(repository) {

    /**
     * Created once at construction from whichever repository is active at that moment, so a later
     * change of active repository does not reach this instance.
     */
    val api = repository.getActiveRepo().create(CaldaDorApi::class.java)

    fun deactivateCaldaDor(request: CaldaDorDeactivateInputModel): Single<ScheduleCaldaDorResponse> {
        return api.deactivateCaldaDor(request, true)
    }

    fun scheduleCaldaDor(customer: Customer,
        contract: Contract,
        frequencyParameter: String,
        frequency: String,
        amount: String,
        language: String): Single<ScheduleCaldaDorResponse> {
        val cardholderName = customer.firstName + " " + customer.lastName
        // Only the first card on the customer is used. An empty cardsList throws
        // IndexOutOfBoundsException, and an element that is not a Card throws ClassCastException.
        // A null pan fails at the pan!! below with NullPointerException.
        val pan = (customer.cardsList[0] as Card).pan
        // Arguments are positional. customerID fills two slots and msisdn fills two. A missing
        // email becomes an empty string, the currency is fixed to AED and the payment method is
        // fixed to Card.
        val request = ScheduleCaldaDorInputModelClass(customer.customerID,
            customer.custCode,
            contract.msisdn,
            contract.msisdn,
            customer.email ?: "",
            customer.customerID,
            frequency,
            frequencyParameter,
            amount,
            "AED",
            language,
            cardholderName,
            pan!!,
            "Card")

        return api.scheduleCaldaDor(request, true)
    }

    fun updateCaldaDor(customer: Customer,
        contract: Contract,
        frequencyParameter: String,
        frequency: String,
        amount: String,
        nickName: String): Single<ScheduleCaldaDorResponse> {
        // Unlike scheduling, this request carries no MSISDN, card, holder name or language. It
        // holds only the customer ID twice, the frequency, the amount, the fixed AED and Card
        // values and the nickname.
        val request = UpdateCaldaDorInputModelClass(customer.customerID,
            customer.customerID,
            frequency,
            frequencyParameter,
            amount,
            "AED",
            "Card",
            nickName)
        return api.updateCaldaDor(request, true)
    }
}
