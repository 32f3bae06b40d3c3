package app.dao;

import app.offers2.SubscriptionDetails;

import b10.o_2;

import java.util.List;

/**
 * Reads all sync items or only their ids, and inserts one item.
 */
public interface SyncItemDao {
    o_2<List<SubscriptionDetails>> getAllSyncItems();

    o_2<List<String>> getAllSyncItemIds();

    Long insertSyncItem(SubscriptionDetails syncItem);
}
