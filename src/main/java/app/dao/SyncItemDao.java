/*
 * Declares RxJava Single reads of SubscriptionDetails and their string ids, plus a direct insert
 * returning a Long.
 */
package app.dao;

import app.offers2.SubscriptionDetails;

import io.reactivex.Single;

import java.util.List;

public interface SyncItemDao {
    Single<List<SubscriptionDetails>> getAllSyncItems();

    Single<List<String>> getAllSyncItemIds();

    Long insertSyncItem(SubscriptionDetails syncItem);
}
