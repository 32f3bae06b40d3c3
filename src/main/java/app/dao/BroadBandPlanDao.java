package app.dao;

import app.offers2.BroadBandPlan;

import io.reactivex.Single;

import java.util.List;

/**
 * Plans are looked up by prodId, and a null prodId matches no row.
 */
public interface BroadBandPlanDao {

    // Insert BroadBandPlans <------------------------------------------------------------------------------------------>
    void insertBroadBandPlans(List<BroadBandPlan> plans);

    // Get BroadBandPlans <------------------------------------------------------------------------------------------->
    Single<List<BroadBandPlan>> getBroadBandPlans(String prodId);

}
