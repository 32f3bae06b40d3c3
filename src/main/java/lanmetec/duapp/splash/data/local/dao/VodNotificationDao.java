/*
 * Declares the operations on stored PrisaVelNotificationLocal records: a Single of all
 * records, another of one record looked up by content key, inserting a list, and
 * nukeNotificationTable.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

import java.util.List;

import io.reactivex.Single;

public interface VodNotificationDao {
    Single<List<PrisaVelNotificationLocal>> getVodNotificationLocal();

    void insertMultipleListRecord(List<PrisaVelNotificationLocal> localList);

    Single<PrisaVelNotificationLocal> getPostpaidUpSellVodNotificationContent(String contentKey);

    void nukeNotificationTable();
}
