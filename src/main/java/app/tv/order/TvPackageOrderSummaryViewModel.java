/*
 * Holds the order state the fragment supplies and decides whether the selected package conflicts
 * with one already subscribed. It also totals the price and builds and sends the subscribe
 * request. The selected package, contract details and customer account are read without null
 * checks, so they must be set before checkMutualExclusion, getTotalPrice or subscribe use them.
 * subscribe calls the repository on the io scheduler and delivers the result on the main thread.
 * The response's error field then decides whether the view gets onSubscribeSuccess or
 * onResultIgnored.
 */
package app.tv.order;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.subscription.PackageInformation;
import lanmetec.duapp.datamodels.models.tv.subscription.SubscribeTvPackageRequest;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvPackageOrderSummaryViewModel extends BaseViewModel<TvPackageOrderSummaryView> {

    public static final String TAG = "f";
    public static String getTag() {
        return TAG;
    }
    public List<TvPackageLocal> packages;
    public TvPackageLocal selectedPackage;
    public TvPackageLocal addOnPackage;

    public CustomerAccount customerAccount;
    public ManageTvModel contractDetails;

    public boolean subscribeBlocked;
    public ArrayList<String> conflictingPackageNames;

    public TvPackageOrderSummaryViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);

        // Both lists start empty, so with no packages set the conflict check finds nothing and
        // leaves subscribing allowed.
        packages = new ArrayList<>();
        conflictingPackageNames = new ArrayList<>();
    }

    /**
     * Gathers the cantSubscribeTo codes of every package whose isSubscribed is 1, splitting on
     * commas and dropping surrounding spaces, so "A, B ,C" yields A, B and C. If any code equals
     * the selected package's shdes, ignoring case, subscribing is blocked and the names of the
     * conflicting packages are collected in the requested language. Names are appended, so calling
     * this twice with a match adds them twice.
     */
    public void checkMutualExclusion(boolean isArabic) {

        List<String> selectedMutuallyExclusivePackageIds = new ArrayList<>();
        ArrayList<TvPackageLocal> tvPackageLocals = new ArrayList<>();

        for (TvPackageLocal tvPackage : getPackages()) {
            if (tvPackage.getIsSubscribed() == 1) {
                tvPackageLocals.add(tvPackage);

                selectedMutuallyExclusivePackageIds
                        .addAll(Arrays.asList(tvPackage.getCantSubscribeTo().split("\\s*,\\s*")));
            }
        }

        for (String conflictingPackageId : selectedMutuallyExclusivePackageIds) {
            if (conflictingPackageId.equalsIgnoreCase(getSelectedPackage().getShdes())) {
                DuLogs.v(TAG, "Mutual Exclusive Condition Met. Cannot Subscribe to Package");
                setSubscribeBlocked(true);

                // Runs once for the first matching entry in the combined list, so each active
                // package listing the code adds its name once.
                for (TvPackageLocal tvPackage : tvPackageLocals) {
                    if (Arrays.asList(tvPackage.getCantSubscribeTo().split("\\s*,\\s*")).contains(conflictingPackageId)) {
                        conflictingPackageNames.add(isArabic ? tvPackage.getName_ar() : tvPackage.getName_en());
                    }
                }
                break;
            }
        }
    }

    public TvPackageLocal getAddOnPackage() {
        return addOnPackage;
    }

    public ManageTvModel getContractDetails() {
        return contractDetails;
    }

    /**
     * The selected package always comes first in the package list, followed by the add-on if there
     * is one. The customer code and type come from the session settings, and the number and email
     * from customerAccount.
     */
    public final SubscribeTvPackageRequest buildSubscribeRequest() {
        SubscribeTvPackageRequest request = new SubscribeTvPackageRequest();

        List<PackageInformation> packages = new ArrayList<>();
        packages.add(new PackageInformation(getSelectedPackage().getShdes(),
                getSelectedPackage().getCrmName(),
                getSelectedPackage().getCost(),
                getSelectedPackage().getMonthlyOneTime()));

            if (hasAddOnPackage()) {
                packages.add(new PackageInformation(getAddOnPackage().getShdes(),
                        getAddOnPackage().getCrmName(),
                        getAddOnPackage().getCost(),
                        getAddOnPackage().getMonthlyOneTime()));
            }


        request.setCustomerCode(apiClient.getSession().getSettings().getCurrentUserCode());
        request.setContractCode(getContractDetails().getContractCode());
        request.setContractType(apiClient.getSession().getSettings().getCustomerType());
        request.setMsisdn(customerAccount.getContactNumber());
        request.setPackageInformation(packages);
        request.setEmail(customerAccount.getEmail());
        request.setSiid(getContractDetails().getSiid());
        request.setGuid("");

        return request;
    }

    /**
     * With an add-on, both prices are parsed as decimals and summed: "120" and "30" give "150",
     * and "30.5" and "20" give "50.5". Without an add-on the price string is returned unparsed.
     */
    public String getTotalPrice() {
        if (hasAddOnPackage()) {
            // BigDecimal throws NumberFormatException if either cost is not a plain number.
            return new BigDecimal(getSelectedPackage().getCost()).add(new BigDecimal(getAddOnPackage().getCost())).toPlainString();
        } else {
            return getSelectedPackage().getCost();
        }
    }

    public TvPackageLocal getSelectedPackage() {
        return selectedPackage;
    }

    public List<TvPackageLocal> getPackages() {
        return packages;
    }

    public boolean isSubscribeBlocked() {
        return subscribeBlocked;
    }

    public boolean hasAddOnPackage() {
        return getAddOnPackage() != null;
    }

    public void setAddOnPackage(TvPackageLocal addOnPackage) {
        this.addOnPackage = addOnPackage;
    }

    public void setSubscribeBlocked(boolean subscribeBlocked) {
        DuLogs.v(TAG, "Cant subscribe to package set to : " + subscribeBlocked);
        this.subscribeBlocked = subscribeBlocked;
    }

    public void setContractDetails(ManageTvModel contractDetails) {
        this.contractDetails = contractDetails;
    }

    public void setSelectedPackage(TvPackageLocal selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    public void setPackages(List<TvPackageLocal> packages) {
        this.packages = packages;
    }

    /**
     * The request is built at call time, so it reflects the state of the fields at the moment of
     * the tap.
     */
    public void subscribe() {

        apiClient
                .getProfileRepository()
                .subscribeTvPackage(buildSubscribeRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onSuccess2(EmptyResponse response) {
                        DuLogs.v(TAG, "Response Successful");

                        // A response carrying an error object is still delivered through
                        // onSuccess2. It is routed to onResultIgnored with the endpoint name, so
                        // the fragment shows it like any other failure.
                        if (response.getError() == null) {
                            getView2().onSubscribeSuccess();
                        } else {
                            getView2().onResultIgnored(response.getError().getCode(),
                                    response.getError().getMessage(),
                                    getEndpointName());
                        }
                    }

                    @Override
                    public String getRequestName() {
                        return "SUBSCRIBEPACKAGES";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v1/tv/subscribePackages";
                    }
                }));
    }
}
