/*
 * Keeps the plan data shared with the upsell plans fragment, derives an eligibility flag from the
 * customer's ID expiry date and picks the analytics tracking name. checkIdExpiry publishes its
 * result only through the eligibility LiveData, which the fragment observes.
 */
package app.postpaid.upsell;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;

public class PostpaidUpsellViewModel extends BaseViewModel<PostpaidUpsellPlansFragment> {

    /**
     * Raw-typed but holds Boolean values; the fragment casts its observer to Observer<Boolean>.
     */
    public MutableLiveData eligibility = new MutableLiveData();
    private PostpaidChangePlanData selectedPlan;

    public PostpaidUpsellViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void checkIdExpiry(Customer customer) {
        // Without an expiry date no request is made and eligibility keeps its value.
        if (customer.getIdExpDate()!=null){
        // Loads on an io thread and delivers on the main thread, where LiveData.setValue must be
        // called.
        apiClient.getCustomerRepository().loadLastSyncTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long time) {
                        // true once the ID expiry date has passed
                        Long expiryTime = AppUtils3.parseTimeWithPattern(customer.getIdExpDate(), "MMMM d, yyyy");
                        // The date is parsed with the pattern MMMM d, yyyy, and a null parse
                        // result posts nothing. The comparison is against the stored last sync
                        // time, not the device clock, and equal values count as not expired.
                        if (expiryTime != null) {
                            if (time <= expiryTime) {
                                eligibility.setValue(false);
                            } else {
                                eligibility.setValue(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });}
    }

    public String getTrackingName() {

        // Any account type other than enterprise, matched case-insensitively, gets the consumer
        // name.
        if (getUserAccountType().equalsIgnoreCase("enterprise"))
            return "Postpaid_Upsell_Ent";
        else return "Postpaid_Upsell_Cons";
    }

    public PostpaidChangePlanData getPlanData() {
        return selectedPlan;
    }

    public void setPlanData(PostpaidChangePlanData selectedPlan) {
        this.selectedPlan = selectedPlan;
    }
}
