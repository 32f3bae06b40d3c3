/*
 * Inserts eShop badges and returns a list of longs; reads the badges per customer type as
 * LiveData; deletes them by type.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.offers2.EShopBadgesModelLocal;

import java.util.List;

public interface EshopBadgeDao {

    List<Long> insertBadges(List<EShopBadgesModelLocal> badges);

    LiveData<List<EShopBadgesModelLocal>> getBadges(String customerType);

    void deleteByCustomerType(String customerType);
}
