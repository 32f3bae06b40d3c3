/*
 * Contract for the account deletion screen: notified when deletion succeeds, and given the linked
 * accounts to show.
 */
package app.account2

import lanmetec.duapp.datamodels.models.customer.CustomerAccount

import app.base2.FragmentCallbacks

interface AccountDeletionView : FragmentCallbacks {
    fun onAccountDeleted()
    fun showLinkedAccounts(linkedAccounts: List<CustomerAccount>)
}
