/*
 * Waits for the timer that fetchBalanceDelayed starts. When it fires, it asks the presenter to
 * request the balance with a BalanceCallback that reads presenter and silent back from this
 * object. If the timer errors, progress is hidden unless silent is set.
 */
package app.billing;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

public class DelayedBalanceCallback implements SingleObserver<Long> {

    public final BillingPresenter presenter;
    public final String msisdn;
    public final boolean silent;

    public DelayedBalanceCallback(BillingPresenter presenter, String msisdn, boolean silent) {
        this.presenter = presenter;
        this.msisdn = msisdn;
        this.silent = silent;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Long value) {
        presenter.requestBalance(msisdn, new BalanceCallback(this));
    }

    @Override
    public void onError(Throwable e) {
        if (!silent) {
            if (presenter.getView2() != null) presenter.getView2().hideProgress();
        }
    }
}
