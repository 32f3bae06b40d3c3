/*
 * Callback the hosting activity implements to receive the customer's linked accounts.
 */
package app.deleteaccount

import lanmetec.duapp.datamodels.models.customer.CustomerAccount

interface DeleteAccountInfoListener {
    fun onLinkedAccounts(linkedAccounts: ArrayList<CustomerAccount>)
}
