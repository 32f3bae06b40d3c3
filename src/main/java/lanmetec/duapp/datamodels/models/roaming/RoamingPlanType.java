/*
 * Holds one roaming plan tab as its caller built it: every value is fixed at construction, and the
 * getters only hand back what the constructor received.
 */
package lanmetec.duapp.datamodels.models.roaming;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;

/**
 * One tab of the roaming plans screen: its name, whether it has bundles, and its prepaid and
 * postpaid bundles.
 */
public class RoamingPlanType {
    private final String name;
    private final boolean activeStatus;
    private final ArrayList<PrepaidDataBundle> roamingPrepaidPlans;
    private final ArrayList<PostPaidDataBundle> roamingPostpaidPlans;

    /**
     * Stores the two lists as passed, and the getters return those same lists, so a change made
     * through a getter or by the caller shows up on both sides; null lists stay null.
     */
    public RoamingPlanType(String name, boolean activeStatus, ArrayList<PrepaidDataBundle> roamingPrepaidPlans, ArrayList<PostPaidDataBundle> roamingPostpaidPlans) {
        this.name = name;
        this.activeStatus = activeStatus;
        this.roamingPrepaidPlans = roamingPrepaidPlans;
        this.roamingPostpaidPlans = roamingPostpaidPlans;
    }

    public String getName() {
        return name;
    }

    public boolean getActiveStatus() {
        return activeStatus;
    }

    public ArrayList<PrepaidDataBundle> getRoamingPrepaidPlans() {
        return roamingPrepaidPlans;
    }

    public ArrayList<PostPaidDataBundle> getRoamingPostpaidPlans() {
        return roamingPostpaidPlans;
    }
}
