/*
 * Hosts the TV package screens. onCreate shows the dashboard fragment. Each TvPackageNavigator
 * callback packs its arguments into a Bundle under fixed string keys and passes the next screen to
 * addFragment with true. Several callbacks reuse keys such as list_tv_packages and
 * selected_contract_details, so a screen reading a key gets the same kind of value whichever route
 * opened it. The TvManageFragment created by navigateToAddPackage is kept in a field so that
 * filter results returning through onActivityReenter can reach it.
 */
package lanmetec.duapp.splash.views.tv;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.datamodels.models.tv.TvPackageFilter;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import java.util.ArrayList;
import java.util.List;

import app.tv.packages.TvPackageNavigator;
import app.tv.packages.ChannelListFragment;
import app.tv.packages.ManageTvFragment;
import app.tv.packages.TvPackageDetailFragment;

import tvmanage.TvManageFragment;

import app.tvpackage2.TvPackageSuccessFragment;
import app.tvpackage.buy.BuyTvPackageFragment;
import app.tv.order.TvPackageOrderSummaryFragment;

import app.tvfilter.TvPackageFilterDialog;

public class ManageTvActivity extends BaseActivity implements TvPackageNavigator {

    public static final String TAG = "ManageTvActivity";
    /**
     * This field is set only by navigateToAddPackage and is null before that. onActivityReenter
     * forwards filters only when it is set.
     */
    public TvManageFragment tvManageFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_activity_layout);

        showDashboard();
    }

    /**
     * Reports the view through sendRequest, then passes this activity's intent extras unchanged to
     * ManageTvFragment. This first screen uses replaceFragment, whereas every later screen uses
     * addFragment.
     */
    public final void showDashboard() {
        sendRequest("TV Packages", "Dashboard Screen", "View TV Packages");
        ManageTvFragment fragment = ManageTvFragment.newInstance(getIntent().getExtras());
        replaceFragment(fragment);
    }

    /**
     * The list arguments are cast to ArrayList for putParcelableArrayList, so callers must pass
     * ArrayList instances or the cast throws ClassCastException. This holds for every list
     * parameter in this class.
     */
    @Override
    public void navigateToPackageSelection(List<TvPackageLocal> tvPackageModels, TvPackageLocal selectedTvPackage, TvPackageLocal addOnTvPackage, ManageTvModel selectedContractDetails) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);
        bundle.putParcelable("tv_package_model", selectedTvPackage);
        bundle.putParcelable("tv_package_add_on_model", addOnTvPackage);
        bundle.putParcelable("selected_contract_details", selectedContractDetails);
        TvPackageDetailFragment fragment = TvPackageDetailFragment.newInstance(bundle);
        addFragment(fragment,true);
    }

    /**
     * Opens ChannelListFragment with only the package under tv_package_model.
     * navigateToRemovePackage opens the same fragment with list keys instead.
     */
    @Override
    public void onPackageDetail(TvPackageLocal model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("tv_package_model", model);
        ChannelListFragment fragment = ChannelListFragment.newInstance(bundle);
        addFragment(fragment,true);
    }

    /**
     * Ends the activity instead of adding a screen.
     */
    @Override
    public void onManageTvOpened() {
        finish();
    }

    /**
     * The new fragment is stored in tvManageFragment and replaces any earlier one, so later filter
     * results go to the most recent instance.
     */
    @Override
    public void navigateToAddPackage(List<TvPackageLocal> tvPackageModels, ManageTvModel selectedTvPackage) {
        sendRequest("TV Packages", "Manage TV", "Buy another TV Package");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);
        bundle.putParcelable("selected_contract_details", selectedTvPackage);
        tvManageFragment = TvManageFragment.newInstance(bundle);
        addFragment(tvManageFragment,true);
    }

    /**
     * Sends both the subscribed packages and the full list, under separate keys, to the channel
     * list screen.
     */
    @Override
    public void navigateToRemovePackage(List<TvPackageLocal> tvPackageModels,
                                        List<TvPackageLocal> subscribedTvPackages, ManageTvModel selectedTvPackage) {
        sendRequest("TV Packages", "Manage TV", "Search all du channels");
        DuLogs.v(ManageTvActivity.class.getSimpleName(), "Search all du channels");
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("subscribed_list_tv_packages", (ArrayList<? extends Parcelable>) subscribedTvPackages);
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);
        bundle.putParcelable("selected_contract_details", selectedTvPackage);
        ChannelListFragment fragment = ChannelListFragment.newInstance(bundle);
        addFragment(fragment,true);
    }

    /**
     * Passes the chosen channels under tv_channel_model, together with the package list, the
     * selected package and the contract details, in one Bundle.
     */
    @Override
    public void onChannelsChosen(List<TvPackageLocal> tvPackageModels, TvPackageLocal selectedTvPackage, TvChannels channels, ManageTvModel selectedContractDetails) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);
        bundle.putParcelable("tv_package_model", selectedTvPackage);
        bundle.putParcelable("tv_channel_model", channels);
        bundle.putParcelable("selected_contract_details", selectedContractDetails);
        BuyTvPackageFragment fragment = BuyTvPackageFragment.newInstance(bundle);
        addFragment(fragment,true);
    }

    /**
     * Opens the order summary with the same four keys that navigateToPackageSelection uses.
     */
    @Override
    public void onPackageSwitched(List<TvPackageLocal> tvPackageModels,
                                  TvPackageLocal selectedTvPackage, TvPackageLocal addOnTvPackage, ManageTvModel selectedContractDetails) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);
        bundle.putParcelable("tv_package_model", selectedTvPackage);
        bundle.putParcelable("tv_package_add_on_model", addOnTvPackage);
        bundle.putParcelable("selected_contract_details", selectedContractDetails);
        TvPackageOrderSummaryFragment fragment = TvPackageOrderSummaryFragment.newInstance(bundle);
        addFragment(fragment,true);
    }

    /**
     * Sends only the two packages to the success screen, without the list or the contract details.
     */
    @Override
    public void onPackageSwapped(TvPackageLocal selectedTvPackage, TvPackageLocal addOnTvPackage) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("tv_package_model", selectedTvPackage);
        bundle.putParcelable("tv_package_add_on_model", addOnTvPackage);
        TvPackageSuccessFragment fragment = TvPackageSuccessFragment.newInstance(bundle);
        addFragment(fragment,true);
    }


    /**
     * The filter dialog is opened through addFragment like the other screens, with the current
     * genre and language lists and the packages.
     */
    @Override
    public void onFiltersApplied(ArrayList<TvPackageFilter> genreFilterList, ArrayList<TvPackageFilter> languageFilterList, List<TvPackageLocal> tvPackageModels) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("keyGenreFilters", genreFilterList);
        bundle.putParcelableArrayList("keyLanguageFilters", languageFilterList);
        bundle.putParcelableArrayList("list_tv_packages", (ArrayList<? extends Parcelable>) tvPackageModels);

        TvPackageFilterDialog dialog = TvPackageFilterDialog.newInstance(bundle);
        addFragment(dialog,true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // REQUEST_CODE is unboxed with intValue for the comparison. An OK result from
        // ErrorActivity steps back one screen, and any other result is ignored.
        if (requestCode == ErrorActivity.REQUEST_CODE.intValue() && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onActivityReenter(int requestCode, Intent data) {
        super.onActivityReenter(requestCode, data);
        DuLogs.v(TAG, "onActivityReenter");
        // Steps back one screen on every re-entry, before the request code is checked.
        this.onBackPressed();

        // Pass the returned filter data on to the manage fragment
        if (requestCode == 9009 && tvManageFragment != null) {
            DuLogs.v(TAG, "Sending filters to Fragment...");
            // data must carry a keyFilterData bundle, and its genre and language lists use the
            // same keys that onFiltersApplied writes.
            Bundle bundle = data.getBundleExtra("keyFilterData");
            ArrayList<TvPackageFilter> genreFilterList = bundle.getParcelableArrayList("keyGenreFilters");
            ArrayList<TvPackageFilter> languageFilterList = bundle.getParcelableArrayList("keyLanguageFilters");
            tvManageFragment.applyFilters(genreFilterList, languageFilterList);
        }
    }
}
