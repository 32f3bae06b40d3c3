/*
 * Navigation callbacks for the TV package flows, implemented by the host activity; both the
 * manage-TV and channel-list fragments cast their context to this on attach. ManageTvFragment
 * calls the add, package-selection and remove methods and passes the selected contract to each.
 */
package app.tv.packages;

import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.List;

public interface TvPackageNavigator {

    void navigateToAddPackage(List<TvPackageLocal> tvPackages, ManageTvModel selectedContract);

    void onPackageSwapped(TvPackageLocal packageToRemove, TvPackageLocal packageToAdd);

    void onChannelsChosen(List<TvPackageLocal> selectedPackages, TvPackageLocal basePackageToSwap, TvChannels channelsToAdd, ManageTvModel selectedContract);

    /**
     * ManageTvFragment passes the tapped subscribed package as packageToRemove and null as
     * packageToAdd.
     */
    void navigateToPackageSelection(List<TvPackageLocal> tvPackages, TvPackageLocal packageToRemove, TvPackageLocal packageToAdd, ManageTvModel selectedContract);

    void navigateToRemovePackage(List<TvPackageLocal> tvPackagesToBeSubscribed, List<TvPackageLocal> tvPackages, ManageTvModel selectedContract);

    void onManageTvOpened();

    void onPackageDetail(TvPackageLocal tvPackage);

    void onFiltersApplied(ArrayList<TvPackageFilter> tvFilterCategories, ArrayList<TvPackageFilter> appliedFilters, List<TvPackageLocal> eligiblePackages);

    void onPackageSwitched(List<TvPackageLocal> tvPackages, TvPackageLocal tvPackageToRemove, TvPackageLocal tvPackageToAdd, ManageTvModel selectedContract);
}
