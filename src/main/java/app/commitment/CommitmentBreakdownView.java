/*
 * Adds two screen operations to FragmentCallbacks: opening a breakdown for a contract and
 * customer, and applying an offers response at a list position.
 */
package app.commitment;

import lanmetec.duapp.datamodels.models.commitment.viewoffers.Response;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import app.base2.FragmentCallbacks;

public interface CommitmentBreakdownView extends FragmentCallbacks {
    void openBreakdown(final CommitmentBreakdownModel data, final Contract contract, final Customer customer);

    void onOffersLoaded(Response response, int position);
}
