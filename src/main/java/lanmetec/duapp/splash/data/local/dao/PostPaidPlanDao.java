/*
 * Declares storage for ConsumerPostPaidPlanDetails.Postpaid entries: a bulk insert, three
 * Flow-returning list reads (by Type, by id, and with no filter) and a single-entry delete.
 */
package lanmetec.duapp.splash.data.local.dao;

import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PostPaidPlanDao {

    void insertMultipleListRecord(List<ConsumerPostPaidPlanDetails.Postpaid> newsList);

    Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlan(String Type);

    Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlanById(String id);

    Flow<List<ConsumerPostPaidPlanDetails.Postpaid>> getPlans();

    void delete(ConsumerPostPaidPlanDetails.Postpaid newsList);

}
