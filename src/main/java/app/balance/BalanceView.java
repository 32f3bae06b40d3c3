/*
 * View contract for the balance card: it receives postpaid plans, the prepaid plan and spam-points
 * data to display, or a loading state.
 */
package app.balance;

import lanmetec.duapp.datamodels.models.postpaid.PostPaidPlan;
import lanmetec.duapp.datamodels.models.prepaid.PrePaidPlan;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import java.util.List;

import app.base2.FragmentCallbacks;

public interface BalanceView extends FragmentCallbacks {
    void showData(List<PostPaidPlan> plans, PrePaidPlan hybridPlan, VoiceSpamPointsData data);

    void showLoading();
}
