/*
 * Holds the data of one TV package detail screen: the package itself, an optional add-on package,
 * the contract details and the list of entry packages. All of them are set by the fragment from
 * its arguments. The getters derive the display strings, banner URLs and subscription state from
 * the package, so the package must be set before any of them is called. onSeeAllChannels and
 * onCancel only forward to the view registered with setView.
 */
package app.tv.packages;

import app.base2.BaseViewModel;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import app.account.RepositoryFactory;

import java.util.ArrayList;
import java.util.List;

public class TvPackageDetailViewModel extends BaseViewModel<TvPackageDetailView> {

    /**
     * tvPackage is dereferenced by most getters and by isSubscribed; addOnPackage may be null and
     * is only passed on.
     */
    public TvPackageLocal tvPackage, addOnPackage;
    public ManageTvModel contractDetails;
    /**
     * Starts empty, but setEntryPackages can replace it with null.
     */
    public List<TvPackageLocal> entryPackages = new ArrayList<>();

    public TvPackageDetailViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }


    public TvPackageLocal getAddOnPackage() {
        return addOnPackage;
    }

    public String getDescription() {
        // The local package keeps one description per language; it has no separate details part.
        return getTvPackage().getDescriptionEn();
    }

    public String getDescriptionAr() {
        return getTvPackage().getDescriptionAr();
    }

    /**
     * Returns the English name; getTitleAr returns the Arabic one, and the fragment picks between
     * them by locale.
     */
    public String getTitle() {
        return getTvPackage().getName_en();
    }

    public String getTitleAr() {
        return getTvPackage().getName_ar();
    }

    public ManageTvModel getContractDetails() {
        return contractDetails;
    }

    public TvPackageLocal getTvPackage() {
        return tvPackage;
    }


    public String getBannerUrl() {
        return getTvPackage().getImageEn();
    }

    public String getBannerUrlAr() {
        return getTvPackage().getImageAr();
    }

    public List<TvPackageLocal> getEntryPackages() {
        return entryPackages;
    }

    /**
     * Needs setView to have been called first, since it calls the view directly.
     */
    public void onSeeAllChannels() {
        getView2().onSeeAllChannelsClick();
    }

    /**
     * Only a value of exactly 1 counts as subscribed; 0, 2 or any other value gives false.
     */
    public boolean isSubscribed() {
        return getTvPackage().getIsSubscribed() == 1;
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
