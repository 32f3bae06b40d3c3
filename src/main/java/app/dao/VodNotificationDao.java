package app.dao;

import app.offers2.PlanItem;

import io.reactivex.Single;

import java.util.List;

/**
 * Access to stored PlanItem rows, looked up by their vodId.
 */
public interface VodNotificationDao {

    void insertAll(List<PlanItem> planItems);

    void deleteAll();

    Single<PlanItem> getByVodId(String vodId);

    Single<List<PlanItem>> getAll();
}
