/*
 * Callbacks the host activity implements to receive add-on purchase results.
 */
package addon

import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle

interface AddOnSummaryListener {

    fun onPurchase(msg: String, link: String)

    fun onBundleBought(item: BririTraBundle)
}
