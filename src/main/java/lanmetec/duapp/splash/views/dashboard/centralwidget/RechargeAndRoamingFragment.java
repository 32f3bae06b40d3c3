/*
 * Shows a menu of central-widget actions and opens the screen each one leads to. When the view is
 * created, the view model is asked to fetch the customer and the accounts. When it reports an
 * account through onAccountSelected2, the fragment keeps that account and builds the menu from its
 * contracts. Choosing an entry calls one of the open methods, which pass three label strings to
 * submitRequest and then start an activity, open a URL or ask for a permission. The host activity
 * must implement RechargeAndRoamingInterface, because onAttach rejects any other context and the
 * roaming flow reports child-locked contracts through it.
 */
package lanmetec.duapp.splash.views.dashboard.centralwidget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ImageListBinding;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.selectfriend.SelectFriendActivity;
import lanmetec.duapp.splash.views.donatetocharity.DonateCharityActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;
import app.listeners.ListResultCallback;
import app.locale.LocaleHelper;
import app.menu.MenuAdapter;
import app.menu.MenuItem2;
import app.permissions.PermissionConfig;
import app.util2.AppUtils2;
import app.view.wrapper.ItemHolderWrapper;

import ui.talsaren.TalsaRenExtensions;

import java.util.ArrayList;
import java.util.List;

public class RechargeAndRoamingFragment extends BaseFragment2 implements ListResultCallback {
    public static final String TAG = RechargeAndRoamingFragment.class.getSimpleName();
    /**
     * Host activity cast in onAttach; openRoaming uses it to hand child-locked contracts back to
     * the host.
     */
    public RechargeAndRoamingInterface listener;
    public ItemHolderWrapper viewModel;
    public ImageListBinding binding;
    public CustomerAccount customerAccount;
    /**
     * Set by populateMenu from the selected account and read later by openRoaming, so the menu
     * must be built before roaming can be opened.
     */
    public List<Contract> contracts;
    public int selectedIndex = 0;

    /**
     * Filled by setCustomer; openRoaming reads its customer code when exactly one GSM contract
     * exists, so it must be set before that path runs.
     */
    public Customer customer;
    /**
     * Close button handler, wired in populateMenu; it finishes the whole host activity rather than
     * popping this fragment.
     */
    private void onCloseClick(View view) {
        hostActivity.finish();
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_roaming;
    }

    @Override
    public ItemHolderWrapper createViewModel() {
        // ViewModelProvider returns the same instance for this store and class, so later calls
        // reuse the existing view model instead of creating a new one; setting the navigator
        // routes its callbacks such as onAccountSelected2 back to this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(ItemHolderWrapper.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    /**
     * The bundle becomes the fragment arguments; RechargeNRoamingActivity passes its own intent
     * extras here.
     */
    public static RechargeAndRoamingFragment newInstance(Bundle bundle) {
        RechargeAndRoamingFragment fragment = new RechargeAndRoamingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be stored before any account arrives, because populateMenu writes to
        // binding.image and binding.list.
        binding = (ImageListBinding) getBinding();
        viewModel.fetchCustomer();
        // createViewModel hands back the same stored view model and sets the navigator again
        // before the accounts fetch starts.
        createViewModel().fetchAccounts();

    }

    /**
     * Rebuilt each time an account is selected, so the adapter always reflects that account's
     * contracts and whether it qualifies for a family circle.
     */
    public final void populateMenu(CustomerAccount customerAccount2) {
        MenuAdapter menuAdapter;
        binding.image.setOnClickListener(this::onCloseClick);

        contracts = customerAccount2.getContractsList();

        AppUtils2.hasPostPaidGsmContractStrict(contracts);
        // Each MenuItem2 carries an id, a title, a description and an icon; the id values match
        // the case labels in onMenuItemSelected.
        List<MenuItem2> data = new ArrayList<>();

        // id renewal
        data.add(new MenuItem2(0, R.string.id_renewal, R.string.id_renewal_description, R.drawable.ic_id_renewal_big));

        // Pay card
        data.add(new MenuItem2(6, R.string.du_pay_card_title, R.string.du_pay_card_desc, R.drawable.ic_du_pay, true));

        // Recharge Friend
        data.add(new MenuItem2(2,R.string.key435,R.string.key378, R.drawable.ic_recharge_friend));

        // Check Network Speed
        data.add(new MenuItem2(3,R.string.check_network_title,R.string.check_network_subtitle, R.drawable.ic_speed_check));

         // Donate to a charity
        data.add(new MenuItem2(4,R.string.donate_to_charity_title,R.string.donate_to_charity_subtitle, R.drawable.ic_donate_to_charity));

        // Family Circle
        if (TalsaRenUtils.qualifiesForTalsaRen(customerAccount2)) {
            // Added only for accounts that pass the family-circle check, so the list has five or
            // six entries depending on the account.
            data.add(new MenuItem2(5, R.string.create_family_screen_title, R.string.create_family_circle_subtitle, R.drawable.ic_icon_misc_people));
        }



        menuAdapter = new MenuAdapter(getContext(), data,this::onMenuItemSelected);
        binding.list.setAdapter(menuAdapter);
    }

    /**
     * Maps the value reported by the adapter to an action; a value that matches no case does
     * nothing.
     */
    private void onMenuItemSelected(int position) {
        switch (position) {
            case 0:
                openIdRenewal();
                break;
            case 1:
                openRoaming();
                break;
            case 2:
                openRechargeFriend();
                break;
            case 3:
                openNetworkCheck();
                break;
            case 4:
                openDonateToCharity();
                break;
            case 5:
                openTalsaRen();
                break;
            case 6:
                openPaymentAppPromotion();
                break;
        }
    }


    @Override
    public void onItemsLoaded(List<String> items) {

    }

    @Override
    public void onItemsUpdated(List<String> items) {
        // A fresh item update always starts the selection again at the first entry.
        selectedIndex = 0;
    }

    @Override
    public void onItemsFailed(List<String> items) {
        // Failure to load items sends the user to the family-circle creation screen instead of
        // showing an error.
        TalsaRenExtensions.openCreateCircle(getHostActivity());
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        this.customerAccount = customerAccount;
        populateMenu(customerAccount);
    }

    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        this.customer = customer;
    }

    @Override
    public void onResultIgnored(final String pErrorCode, final String pErrMsg, String pEndPoint) {
        resetProgress(null);
        final ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_ERR);
        info.setCode(pErrorCode);
        info.setMessage(pErrMsg);
        info.setApiEndPoint(pEndPoint);
        showError2(info);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (RechargeAndRoamingInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement RechargeAndRoamingInterface");
        }
    }


    public interface RechargeAndRoamingInterface {
        void onChildLockBlocked(Contract contract, TalsaRenUtils.FOChildLockFlow flow);
    }

    public final void openIdRenewal() {
        submitRequest("MNMI -  ID Renewal", "Central Widget", "Click - Renew ID");

        Intent intent = new Intent(hostActivity, MNMIRenewalActivity.class);
        // The request code is checked again in onActivityResult, which closes the host once
        // renewal returns.
        startActivityForResult(intent,2022);
    }

    /**
     * Keeps only contracts whose submarket contains "GSM" and runs the checks only when exactly
     * one remains. For example, one active postpaid GSM contract plus a non-GSM one is sent to
     * RoamingActivity as an extra. With zero or several GSM contracts, RoamingActivity starts with
     * no contract and no checks.
     */
    public final void openRoaming() {
        submitRequest(AnalyticsLabels.centralWidget, AnalyticsLabels.letGoButton, AnalyticsLabels.letGo);
        List<Contract> validContracts = new ArrayList<>();
        for (Contract contract : contracts) {
            if (contract.getSubmarket().contains("GSM")) {
                validContracts.add(contract);
            }
        }

        Intent intent = new Intent(hostActivity, RoamingActivity.class);
        if (validContracts.size() == 1) {
            Contract contract = validContracts.get(0);
            // The checks run in order: suspended contract, then child lock, then enterprise block;
            // the first one that matches returns before any activity starts.
            if(contract.getContractStatus().equalsIgnoreCase("suspend")){
                onResultIgnored("0", getString(R.string.key463), "");
                return ;
            }
            if(contract.isBlockTalsaRenChild()){
                listener.onChildLockBlocked(contract,TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING);
                return ;
            }

            // Only enterprise customers are checked; for them roaming stops unless the contract
            // allows roaming data purchase.
            if(AppUtils2.getCustomerTypeLabel(customer.getCustomerCode()).equalsIgnoreCase("enterprise")
                    && !contract.isAllowRoamingDataPurchase()){
                onResultIgnored("000", getString(R.string.ent_roaming_data_block), "");
                return ;
            }

            // if single contract, then we add it to intent
            if (contract.getContractType().equalsIgnoreCase("PostPaid") && contract.getSubmarket().contains("GSM")) {
                intent.putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) contract);
            }
        }
        startActivity(intent);
    }


    public final void openRechargeFriend() {
        submitRequest(AnalyticsLabels.centralWidget, AnalyticsLabels.payOrRechargeForFriend, AnalyticsLabels.useAccountToPayOrRecharge);
        Intent intent = new Intent(hostActivity, SelectFriendActivity.class);
        Bundle bundle = new Bundle();
        // Tells SelectFriendActivity which task to run by storing the friend request code under
        // its task key.
        bundle.putInt(SelectFriendActivity.taskForFriendKey,SelectFriendActivity.friendRequestCode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void openTalsaRen() {
        DuLogs.v(TAG,"Family Circle Flow...");
        submitRequest("Manage Add-Ons", "Central Contract Widget", "Create a Family Plan");
        // The family-circle flow continues only through the permission listener, because this
        // fragment is registered on the config as the listener.
        watcher.requestPermissions(buildContactPermissionRequest());

    }

    /**
     * READ_CONTACTS is required, and the rationale dialog gets its title, message and both button
     * labels from string resources.
     */
    public final PermissionConfig buildContactPermissionRequest() {
        PermissionConfig config = PermissionConfig.create(requireContext())
                .setMandatoryPermissionsList(android.Manifest.permission.READ_CONTACTS).build();
        config.setPermissionManagerListener(this);
        config.setPermissionRationaleTitle(getString(R.string.permissions_title));
        config.setPermissionRationaleMessage(getString(R.string.contact_permission_rationale));
        config.setPermissionRationaleNegativeButtonText(getString(R.string.key67));
        config.setPermissionRationalePositiveButtonText(getString(R.string.key280));
        return config;
    }

    public final void openNetworkCheck() {
        DuLogs.v(TAG,"Enter IxneBex Flow...");
        submitRequest("Net Perform", "Central Widget", "Check your Mobile or WiFI network");
        Intent intent = new Intent(hostActivity, CheckNetworkActivity.class);
        startActivity(intent);
    }

    public final void openDonateToCharity(){
        DuLogs.v(TAG,"Enter DonateToCharity Flow...");
        submitRequest("Perform_Donation", "Donate_to_a_Charity", "Click_Donate_to_a_Charity");
        Intent intent = new Intent(hostActivity, DonateCharityActivity.class);
        startActivity(intent);
    }

    public final void openPaymentAppPromotion() {
        String url;
        sendRequest("Central widget", "walletapp Cross promotion", "Send money back home with walletapp");

        // The URL is chosen by whether the current locale is Arabic and then opened in the
        // browser.
        if (LocaleHelper.isArabic(requireContext())) {
            url = "https://walletapp.example/promo";
        } else {
            url = "https://walletapp.example/promo";
        }
        openUrlInBrowser(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the code used by openIdRenewal; whatever the result code, the host then goes
        // back, ending this screen after ID renewal.
        if(requestCode == 2022){
                getHostActivity().onBackPressed();

        }
    }
}
