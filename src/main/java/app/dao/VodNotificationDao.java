package app.dao;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

import io.reactivex.Single;

import java.util.List;

/**
 * Access to stored PrisaVelNotificationLocal rows, looked up by their vodId.
 */
public interface VodNotificationDao {

    void insertAll(List<PrisaVelNotificationLocal> planItems);

    void deleteAll();

    Single<PrisaVelNotificationLocal> getByVodId(String vodId);

    Single<List<PrisaVelNotificationLocal>> getAll();
}
