/*
 * Inserts whitelisted eShop URLs, deletes all of them at once, and exposes the full list as
 * LiveData.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import app.offers2.EShopWhiteListUrlModelLocal;

import java.util.List;

public interface WhitelistUrlDao {

    List<Long> insertWhitelistUrls(List<EShopWhiteListUrlModelLocal> whitelistUrls);

    void deleteAll();

    LiveData<List<EShopWhiteListUrlModelLocal>> getWhitelistUrls();
}
