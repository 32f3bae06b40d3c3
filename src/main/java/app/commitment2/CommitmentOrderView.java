/*
 * Adds the renewal-success callback to the fragment callbacks used by the view model.
 */
package app.commitment2;

import app.base2.FragmentCallbacks;

import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

public interface CommitmentOrderView extends FragmentCallbacks {

    void showRenewalSuccess(CommitmentBreakdownModel offerModel);

}
