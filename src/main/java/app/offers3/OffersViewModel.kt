/*
 * Exposes stored offer badges, bullets and toolbar titles as LiveData read from DAOs on the
 * primary data source.
 */
package app.offers3

import androidx.lifecycle.LiveData

import java.util.Locale

import app.account.BaseCustomerAction
import app.datasource.DataSourceHolder
import app.offers2.EShopBadgesModelLocal
import app.offers2.EShopBulletInOffersModelLocal
import app.offers2.EShopWhiteListUrlModelLocal

class OffersViewModel(repository: DataSourceHolder) : BaseCustomerAction(repository) {

    fun getBadges(customerType: String?): LiveData<List<EShopBadgesModelLocal>> {
        // The type is lowercased with Locale.US, so "Business" becomes "business" whatever the
        // device locale; null falls back to "consumer".
        return client.primarySource.getPlanDao().getBadges(
            customerType?.lowercase(Locale.US) ?: "consumer"
        )
    }

    fun getBullets(customerType: String?): LiveData<List<EShopBulletInOffersModelLocal>> {
        return client.primarySource.getContactDao().getOffers(
            customerType?.lowercase(Locale.US) ?: "consumer"
        )
    }

    fun getToolbarTitles(): LiveData<List<EShopWhiteListUrlModelLocal>> {
        // Not filtered by customer type.
        return client.primarySource.getNotificationDao().getWhitelistUrls()
    }
}
