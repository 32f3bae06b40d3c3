/*
 * One account of the list that the Ignite side hands over, named by its customer code.
 */
package lanmetec.duapp.datamodels.models.customer

data class AccountListFromIgniteItem(val customerCode: String)
