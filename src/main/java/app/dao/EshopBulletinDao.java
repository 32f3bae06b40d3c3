/*
 * Inserts eShop bulletin offers, reads them per customer type through LiveData, and deletes one
 * customer type's offers.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.offers2.EShopBulletInOffersModelLocal;

import java.util.List;

public interface EshopBulletinDao {

    List<Long> insertOffers(List<EShopBulletInOffersModelLocal> offers);

    LiveData<List<EShopBulletInOffersModelLocal>> getOffers(String customerType);

    void deleteByCustomerType(String customerType);
}
