/*
 * Declares a bulk insert of postpaid plans and a Single lookup of postpaid plans by customer type.
 */
package app.dao;

import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;

import io.reactivex.Single;

import java.util.List;

public interface PostpaidPlanDao {

    void insertPostpaidPlans(List<ConsumerPostPaidPlanDetails.Postpaid> plans);

    Single<List<ConsumerPostPaidPlanDetails.Postpaid>> getPostpaidPlans(String customerType);

}
