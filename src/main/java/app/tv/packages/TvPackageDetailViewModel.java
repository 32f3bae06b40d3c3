package app.tv.packages;

import app.base2.BaseViewModel;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import app.account.RepositoryFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the package shown on the detail screen, plus the entry packages, add-on and contract
 * passed on when subscribing or choosing an entry package.
 */
public class TvPackageDetailViewModel extends BaseViewModel<TvPackageDetailView> {

    public TvPackageLocal tvPackage, addOnPackage;
    public ManageTvModel contractDetails;
    /**
     * Starts as an empty list, but setEntryPackages may replace it with null.
     */
    public List<TvPackageLocal> entryPackages = new ArrayList<>();

    public TvPackageDetailViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }


    public TvPackageLocal getAddOnPackage() {
        return addOnPackage;
    }

    public String getDescription() {
        // Joins the two parts with ", ". A null part shows as the text "null", e.g. "Sports,
        // null".
        return getTvPackage().getDescription() + ", " + getTvPackage().getDescriptionDetails();
    }

    public String getDescriptionAr() {
        return getTvPackage().getDescriptionAr() + ", " + getTvPackage().getDescriptionDetailsAr();
    }

    public String getTitle() {
        return getTvPackage().getTitle();
    }

    public String getTitleAr() {
        return getTvPackage().getTitleAr();
    }

    public ManageTvModel getContractDetails() {
        return contractDetails;
    }

    public TvPackageLocal getTvPackage() {
        return tvPackage;
    }


    public String getBannerUrl() {
        return getTvPackage().getBannerUrl();
    }

    public String getBannerUrlAr() {
        return getTvPackage().getBannerUrlAr();
    }

    public List<TvPackageLocal> getEntryPackages() {
        return entryPackages;
    }

    public void onSeeAllChannels() {
        getView2().onSeeAllChannelsClick();
    }

    public boolean isSubscribed() {
        // Only a flag of exactly 1 counts as subscribed. tvPackage must already be set.
        return getTvPackage().getSubscribed() == 1;
    }

    public void onCancel() {
        getView2().onCancelClick();
    }

    public void setAddOnPackage(TvPackageLocal addOnPackage) {
        this.addOnPackage = addOnPackage;
    }

    public void setContractDetails(ManageTvModel contractDetails) {
        this.contractDetails = contractDetails;
    }

    public void setTvPackage(TvPackageLocal tvPackage) {
        this.tvPackage = tvPackage;
    }

    public void setEntryPackages(List<TvPackageLocal> entryPackages) {
        this.entryPackages = entryPackages;
    }
}
