/*
 * Holds the commitment breakdown for the success screen and exposes its title, price and duration
 * as LiveData for the fragment to observe. The fragment calls bindBreakdown with the parsed
 * arguments, and notifyClosed relays the OK tap back to the attached view.
 */
package commitment4;

import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class CommitmentViewModel extends BaseViewModel<CommitmentSuccessView> {

    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> price = new MutableLiveData<>();
    public MutableLiveData<String> duration = new MutableLiveData<>();
    public CommitmentBreakdownModel breakdown;

    public CommitmentViewModel(RepositoryFactory factory) {
        super(factory);
        fetchAccounts();
    }

    //region getter
    public CommitmentBreakdownModel getBreakdown() {
        return breakdown;
    }
    //endregion


    //region setter
    public void bindBreakdown(final CommitmentBreakdownModel breakdown, boolean isArabic) {
        // Stored so the fragment can read the subtitle and duration back for its analytics label.
        setBreakdown(breakdown);
        // An Arabic locale shows the description as the title, and any other locale shows the
        // subtitle.
        if(isArabic){
            this.title.setValue(breakdown.getDescription());
        } else {
            this.title.setValue(breakdown.getSubtitle());
        }

        this.price.setValue(breakdown.getAmount());
        this.duration.setValue(breakdown.getDuration());
    }

    public void setBreakdown(CommitmentBreakdownModel breakdown) {
        this.breakdown = breakdown;
    }
    //endregion


    public void notifyClosed() {
        // Does nothing if no view is attached.
        if (getView2() != null) getView2().onSuccessClosed();
    }
}
