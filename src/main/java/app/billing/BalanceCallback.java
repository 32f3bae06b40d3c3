/*
 * Handles the response to a balance request sent once fetchBalanceDelayed's timer fires. A success
 * goes to the presenter's publishBalance. An error goes through the base handling and may then
 * hide progress. The request name and endpoint match those of fetchBalance.
 */
package app.billing;

import app.base2.BaseViewModel;

import lanmetec.duapp.datamodels.models.billing.BalanceResponse;

public class BalanceCallback extends BaseViewModel.ResponseCallback<BalanceResponse> {

    public final DelayedBalanceCallback delayedBalanceCallback;

    public BalanceCallback(DelayedBalanceCallback delayedBalanceCallback) {
        this.delayedBalanceCallback = delayedBalanceCallback;
    }

    @Override
    public void onErrorCode(String exception, String message, int responseCode) {
        super.onErrorCode(exception, message, responseCode);
        // silent holds the showLoader value given to fetchBalanceDelayed, so progress is hidden
        // here only when no loader was requested.
        if (!delayedBalanceCallback.silent) {
            if (delayedBalanceCallback.presenter.getView2() != null)
                delayedBalanceCallback.presenter.getView2().hideProgress();
        }
    }

    @Override
    public void onSuccess2(BalanceResponse response) {
        delayedBalanceCallback.presenter.publishBalance(response);
    }

    @Override
    public String getRequestName() {
        return "GETCUSTOMERBALANCE";
    }

    @Override
    public String getEndpointName() {
        return "/v2/billings/balance";
    }
}
