/*
 * Loads data for the special-offers screen: suitable campaigns by category, the prepaid time
 * balance, and customer payment information. Each request runs off the main thread and is observed
 * on the main thread. It then updates LiveData or calls the fragment through getView2, which is
 * the OffersCustomerListener registered by setView. The contract, and for offers the MSISDN, must
 * be set before fetching, since the requests read them. The balance starts as "" and
 * loadingLiveData as false until a balance response arrives.
 */
package offers;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.offers.OffersResponse;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.VelroViaBalanceResponse;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OffersViewModel extends BaseViewModel<OffersCustomerListener> {

    public static final String TAG = "g";
    public String msisdn;
    public Contract contract;
    /**
     * Empty until fetchPrepaidBalance succeeds. The fragment treats an unparsable balance as 0.0.
     */
    public String balance = "";
    public CustomerAccount customerAccount;

    /**
     * Despite the name, true here means the balance has been stored, and the fragment shows the
     * balance panel on true.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Category>> categoriesLiveData = new MutableLiveData<>();
    /**
     * Added to on each successful offers response, not replaced.
     */
    public List<Category> categoryList = new ArrayList<>();
    public ListOfOffersItem selectedOffer;

    public OffersViewModel(RepositoryFactory repository) {
        super(repository);
        // The initial false reaches the fragment's observer first, which keeps the balance panel
        // hidden.
        loadingLiveData.setValue(false);
    }

    public static String getTag() {
        return TAG;
    }

    public void fetchPrepaidBalance() {
        // Uses the contract's MSISDN, not the msisdn field.
        apiClient.getUsageRepository()
                .getVelroViaBalance(getContract().getMSISDN())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new BaseViewModel.ResponseCallback<VelroViaBalanceResponse>() {

                    @Override
                    public void onRemoteError(String code, String message) {
                        DuLogs.v(OffersViewModel.getTag(), "Prepaid Bundle Balance API Failed....");
                    }

                    @Override
                    public void onErrorCode(String code, String message, int errorCode) {
                        DuLogs.v(OffersViewModel.getTag(), "Prepaid Bundle Balance API Failed....");
                    }

                    @Override
                    public void onSuccess2(VelroViaBalanceResponse response) {
                        double timeBalance = 0.0;
                        // When several items are time balances, the last one wins. With none the
                        // balance is 0.0. For example, time items of 30.0 then 5.0 give "5.0".
                        for (Balance.BalanceItem element : response.getBalances()) {
                            if (element.isTimeBalance()) {
                                timeBalance = element.getBucketValue();
                            }
                        }
                        setBalance(String.valueOf(timeBalance));
                        // Set after setBalance because the fragment's observer reads getBalance as
                        // soon as true arrives.
                        loadingLiveData.setValue(true);
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/usage/velrovia";
                    }
                }));
    }

    public void fetchSuitableOffers(boolean isArabic) {
        // Sends the contract MSISDN, the msisdn field and the language flag, so both must be set
        // first.
        apiClient.getSupportRepository()
                .fetchOffers(getContract().getMSISDN(), getMsisdn(), isArabic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<OffersResponse>() {

                    @Override
                    public void onRemoteError(String code, String message) {
                        getView2().showGenericError();
                    }

                    @Override
                    public void onErrorCode(String code, String message, int errorCode) {
                        getView2().showGenericError();
                    }

                    @Override
                    public void onSuccess2(OffersResponse response) {
                        DuLogs.v(OffersViewModel.getTag(), response.toString());
                        // Appended to the existing categoryList, so a second successful response
                        // adds to the first one's categories.
                        getCategoryList().addAll(buildCategoryList(response));
                        // An empty result, including one where every category was filtered out,
                        // shows the generic error instead of the list.
                        if (!getCategoryList().isEmpty()) {
                            categoriesLiveData.setValue(getCategoryList());
                        } else {
                            getView2().showGenericError();
                        }
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/offers/suitableCampaigns";
                    }

                    @Override
                    public String getRequestName() {
                        return "SUITABLECAMPAIGNS";
                    }
                }));
    }

    /**
     * Copies the categories, then removes each one with no campaigns wrapper. The loop walks the
     * response's list while removing from the copy, so no ConcurrentModificationException occurs.
     * For example, [A, B without wrapper, C] gives [A, C]. A null or empty response gives an empty
     * list.
     */
    public final List<Category> buildCategoryList(OffersResponse response) {
        List<Category> categories = new ArrayList<>();
        if (response != null && response.getSuitableCampaignWrapper() != null &&
                response.getSuitableCampaignWrapper().getCategoryList() != null && !response.getSuitableCampaignWrapper()
                .getCategoryList().isEmpty()) {
            categories.addAll(response.getSuitableCampaignWrapper().getCategoryList());
            for (Category category : response.getSuitableCampaignWrapper().getCategoryList()) {
                if (category.getCampaignsWrapper() == null) {
                    categories.remove(category); //remove the category if there is no campaigns wrapper with it
                }
            }
        }
        return categories;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Contract getContract() {
        return contract;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void fetchCustomerPayment() {
        String msisdn = apiClient.getSession().getSettings().getMsisdn();
        // The customer criteria is the session MSISDN with AppConstants.ONLY_CC_OPTION appended.
        String customerCriteria = msisdn + AppConstants.ONLY_CC_OPTION;
        apiClient.getCachedRepository().getCustomerPayments(msisdn, customerCriteria, false)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public String getRequestName() {
                        return "GETCUSTOMERPAYMENTINFORMATION";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/payment";
                    }

                    @Override
                    public void onSuccess2(CustomerPaymentResponse response) {
                        // Passes the response's customer to the fragment, which opens the offers
                        // flow for it.
                        getView2().onCustomerLoaded(response.getCustomer());
                    }
                }));
    }

}
