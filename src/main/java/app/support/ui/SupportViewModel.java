/*
 * Holds the state behind the support menu: the selected customer account, kept in a LiveData the
 * fragment observes, and the list of menu items built from it. buildSupportItems adds the items in
 * a fixed order. Some items are added only when featureEnabled is set and the loaded account
 * qualifies, and each item is tagged with a type number the fragment uses to pick its action.
 * featureEnabled is read once from the session settings at construction, so it stays the same for
 * the life of this instance. getCountries exposes the locally stored country list for the roaming
 * flow.
 */
package app.support.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.support.SupportItemModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.List;

public class SupportViewModel extends BaseViewModel<FragmentCallbacks> {

    /**
     * Written through setCustomerAccount with setValue, so it must be set on the main thread; each
     * new value makes the fragment rebuild the menu.
     */
    public MutableLiveData<CustomerAccount> accountLiveData = new MutableLiveData<>();
    public ArrayList<SupportItemModel> supportItems = new ArrayList<>();
    /**
     * Reused as the item being built; after a build it points at the last item added, the
     * spam-report item.
     */
    public SupportItemModel selectedItem;
    public boolean featureEnabled;

    public SupportViewModel(RepositoryFactory repository) {
        super(repository);
        // Captured once, so every gated item depends on the logged-in state at the time this view
        // model was made.
        featureEnabled = repository.getSession().getSettings().isLoggedIn();
    }

    public LiveData<List<CountryModelLocal>> getCountries() {
        // Returns the stored countries LiveData as is; the fragment observes it once and then
        // removes its observer.
        return apiClient.getSession().getPrimarySource().getCountriesLocal().getCountriesL();
    }

    public CustomerAccount getCustomerAccount() {
        return accountLiveData.getValue();
    }

    public ArrayList<SupportItemModel> buildSupportItems(Context context) {
        // A null context skips the build and returns the previous list unchanged, which is empty
        // if no build has run yet.
        if (context != null) {
            // The list is rebuilt on every call, so drop the items of an earlier build
            supportItems.clear();
            // Shown only when logged in and the account has been loaded.
            if (featureEnabled && getCustomerAccount() != null && AppUtils2.isEligiblePrgCode(accountLiveData.getValue().getPrgCode())) {
                selectedItem = new SupportItemModel();
                selectedItem.setIconResId(R.drawable.ic_your_request);
                selectedItem.setHeadingResId(context.getString(R.string.your_request));
                selectedItem.setDetailMessageResId(context.getString(R.string.track_tt_and_work_orders));
                // Type 6 makes the fragment open trouble tickets; the prg-code check above also
                // gates this item.
                selectedItem.setType(6);
                supportItems.add(selectedItem);
            }
            // ID renewal needs only featureEnabled, not a loaded account; type 0 opens the renewal
            // screen for a result.
            if (featureEnabled) {
                selectedItem = new SupportItemModel();
                selectedItem.setIconResId(R.drawable.ic_renew_id);
                selectedItem.setHeadingResId(context.getString(R.string.id_renewal_title));
                selectedItem.setDetailMessageResId(context.getString(R.string.id_renewal_subtitle));
                selectedItem.setType(0);
                supportItems.add(selectedItem);
            }

            // From here on, items with no condition always appear, in this order: support site
            // (1), survey (2), complaint (10) and live chat (3).
            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_support);
            selectedItem.setHeadingResId(context.getString(R.string.key737));
            selectedItem.setDetailMessageResId(context.getString(R.string.key737_1));
            selectedItem.setType(1);
            supportItems.add(selectedItem);

            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_survey);
            selectedItem.setHeadingResId(context.getString(R.string.key740));
            selectedItem.setDetailMessageResId(context.getString(R.string.key740_1));
            selectedItem.setType(2);
            supportItems.add(selectedItem);

            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_mail);
            selectedItem.setHeadingResId(context.getString(R.string.raise_complaint_heading));
            selectedItem.setDetailMessageResId(context.getString(R.string.raise_complaint_sub_heading));
            selectedItem.setType(10);
            supportItems.add(selectedItem);

            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_ico_chat);
            selectedItem.setHeadingResId(context.getString(R.string.key738));
            selectedItem.setDetailMessageResId(context.getString(R.string.key738_1));
            selectedItem.setType(3);
            supportItems.add(selectedItem);

            // Roaming self-support appears only when logged in, when the feature is enabled for
            // this context, and when a roaming contract exists on a loaded account.
            if (featureEnabled && AppUtils2.isRoamingSupportEnabled(context) && getCustomerAccount() != null && AppUtils2.hasGsmContract(accountLiveData.getValue().getContractsList())) {
                selectedItem = new SupportItemModel();
                selectedItem.setIconResId(R.drawable.ic_earth);
                selectedItem.setHeadingResId(context.getString(R.string.support_roaming_self_support_card_title));
                selectedItem.setDetailMessageResId(context.getString(R.string.support_roaming_self_support_card_message));
                // Type 4 starts the location-based roaming flow in the fragment.
                selectedItem.setType(4);
                supportItems.add(selectedItem);
            }

            // Router placement (11) and network check (5) follow, both with no condition.
            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_wifi_graphic);
            selectedItem.setHeadingResId(context.getString(R.string.optimise_router_placement));
            selectedItem.setDetailMessageResId(context.getString(R.string.find_perfect_place_for_seamless_connectivity));
            selectedItem.setType(11);
            supportItems.add(selectedItem);

            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_speed_check);
            selectedItem.setHeadingResId(context.getString(R.string.check_network_title));
            selectedItem.setDetailMessageResId(context.getString(R.string.check_network_subtitle));
            selectedItem.setType(5);
            supportItems.add(selectedItem);

            // Order tracking needs a loaded account whose customer code maps to the label
            // "consumer", in any case, and at least one fixed contract. A logged-in consumer
            // account with a fixed contract therefore gets a type 8 item, which opens work orders.
            if (featureEnabled && getCustomerAccount() != null && getCustomerAccount().getCustomerCode() != null &&
                    AppUtils2.safeString(AppUtils2.getCustomerTypeLabel(getCustomerAccount().getCustomerCode())).equalsIgnoreCase("consumer") &&
                    AppUtils2.hasFixedContract(getCustomerAccount().getContractsList())) {
                selectedItem = new SupportItemModel();
                selectedItem.setIconResId(R.drawable.ic_renew_id);
                selectedItem.setHeadingResId(context.getString(R.string.track_my_request));
                selectedItem.setDetailMessageResId(context.getString(R.string.track_my_order));
                selectedItem.setType(8);
                supportItems.add(selectedItem);
            }

            // The spam report always comes last, so with featureEnabled false a build gives seven
            // items with types 1, 2, 10, 3, 11, 5 and 9.
            selectedItem = new SupportItemModel();
            selectedItem.setIconResId(R.drawable.ic_report_spam);
            selectedItem.setHeadingResId(context.getString(R.string.report_spam_title));
            selectedItem.setDetailMessageResId(context.getString(R.string.report_spam_subtitle));
            selectedItem.setType(9);
            supportItems.add(selectedItem);
        }
        return supportItems;
    }

    public void setCustomerAccount(CustomerAccount account) {
        // Must be called on the main thread; the new value triggers the fragment's list rebuild.
        accountLiveData.setValue(account);
    }
}
