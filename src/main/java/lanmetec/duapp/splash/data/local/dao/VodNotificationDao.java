/*
 * Declares the operations on stored PrisaVelNotificationLocal records: a getDiskCacheId of all
 * records, another of one record looked up by content key, inserting a list, and
 * nukeNotificationTable.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

import java.util.List;

import o.getDiskCacheId;

public interface VodNotificationDao {
    getDiskCacheId<List<PrisaVelNotificationLocal>> getVodNotificationLocal();

    void insertMultipleListRecord(List<PrisaVelNotificationLocal> localList);

    getDiskCacheId<PrisaVelNotificationLocal> getPostpaidUpSellVodNotificationContent(String contentKey);

    void nukeNotificationTable();
}
