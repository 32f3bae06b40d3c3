/*
 * Holds a read-only reference to a mutable ArrayList of AccountListFromIgniteItem entries.
 */
package lanmetec.duapp.datamodels.models.customer

data class AccountListFromIgnite(val accountList: ArrayList<AccountListFromIgniteItem>)
