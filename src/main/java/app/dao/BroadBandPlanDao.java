/*
 * Declares the write and read operations for locally stored broadband plans: a bulk insert of
 * FixedPlanLocal rows, and a Single that delivers the plans matching one product id.
 */
package app.dao;

import lanmetec.duapp.splash.data.local.models.FixedPlanLocal;

import io.reactivex.Single;

import java.util.List;

public interface BroadBandPlanDao {

    // Insert BroadBandPlans <------------------------------------------------------------------------------------------>
    void insertBroadBandPlans(List<FixedPlanLocal> plans);

    // Get BroadBandPlans <------------------------------------------------------------------------------------------->
    Single<List<FixedPlanLocal>> getBroadBandPlans(String prodId);

}
