package app.dashboard;

import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.banner.BannerViewHolder;
import app.dashboard.options.OptionsBottomSheet;
import app.home.services.HomeServicesCard;
import app.base2.BaseFragment2;
import app.databinding.AccountSummaryBinding;
import app.databinding.BannerLayoutBinding;
import app.databinding.FragmentFenriNoBinding;
import app.databinding.HybridPlanBinding;
import app.databinding.PrepaidPlanFragmentBinding;
import app.prepaid.recharge.PrepaidRechargeFragment;
import app.prepaid2.PlanCardView;
import app.recycler.DialogViewHolder;
import app.recycler.ExpandableViewHolder;
import app.recycler.ViewHolderCallback;
import app.usage.history.UsageHistoryFragment;
import app.util2.ScreenMetrics;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import contract.ContractSummary;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.recurring.AddRecurringRechargeRequest;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseBottomBarActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import lanmetec.duapp.splash.views.voicespampolicy.VoiceSpamPolicyActivity;
import prepaid.data.PrepaidDataActivity;
import splash.duapp.lanmetec.customviews.coverflow.AccountModel;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;
import usagealert.UsageAlertFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The customer's dashboard, the home after login: the customer's name and account number, the
 * accounts to switch between (the customer's own and the linked ones), a card for each
 * subscription of the chosen account (a prepaid plan card loads its balance when opened) and the
 * banners. DashboardPresenter loads the contracts and the banners and hands them back through
 * ContractDetailsView.
 */
public class DashboardFragment extends BaseFragment2 implements ContractDetailsView,
        AccountViewGroup.onAccountGroupEventListener, ExpandableViewHolder.ExpandableListener, PlanCardView.PlanActionListener, ViewHolderCallback,
        HomeServicesCard.ServicesCardListener {

    /**
     * The host of the special offers lists (offers.OffersDisplayFragment and
     * addons.internetcall.SpecialOffersFragment): it opens what the customer chose there.
     */
    public interface DashboardListener {
        /** An offer the balance pays: its order summary. */
        void openCampaign(Contract contract, lanmetec.duapp.datamodels.models.offers.Category category, int campaignPosition, String mainServiceNumber);

        /** An offer that costs more than the balance: a recharge of the missing amount first. */
        void openSpecialOffer(int rechargeAmount, double balance, Contract contract,
                              lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails offer, int flowType);

        /** The customer's payment profile, loaded from the list's recharge link. */
        void openOffersForCustomer(Contract contract, lanmetec.duapp.datamodels.models.payment.Customer customer, int flowType);

        void openVoucher(lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem offer);
    }

    public AccountSummaryBinding dashboardBinding;
    public DashboardPresenter presenter2;
    public CustomerAccount selectedAccount;
    public List<ExpandableViewHolder> cards = new ArrayList<>();

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public DashboardPresenter createViewModel() {
        presenter2 = new ViewModelProvider(getViewModelStore(), component).get(DashboardPresenter.class);
        presenter2.setView(this);
        return presenter2;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dashboardBinding = (AccountSummaryBinding) binding;
        dashboardBinding.accountGroup.setOnAccountGroupEventListener(this);
        dashboardBinding.menuIcon.setOnClickListener(v -> startActivity(new Intent(hostActivity, SettingsActivity.class)));
        presenter2.fetchCustomer();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The customer loaded again once an account is linked or delinked (CustomerViewModel, CustomerContractsPresenter post it): the home shows its accounts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Customer customer) {
        setCustomer(customer);
    }

    @Override
    public void setCustomer(Customer customer) {
        super.setCustomer(customer);
        showCustomer(customer);
    }

    /**
     * The customer's own account comes first and is the main one; the linked accounts follow.
     */
    @Override
    public void showCustomer(Customer customer) {
        dashboardBinding.balanceText.setText(customer.getFirstName() + " " + customer.getLastName());
        List<AccountModel> accounts = new ArrayList<>();
        CustomerAccount own = presenter2.buildCustomerAccount(customer);
        accounts.add(new AccountModel(0, customer.getFirstName(), customer.getLastName(), customer.getCustomerCode(),
                customer.getCustomerId(), null, null, own, true));
        if (customer.getLinkedAccounts() != null) {
            for (CustomerAccount linked : customer.getLinkedAccounts()) {
                accounts.add(new AccountModel(accounts.size(), linked.getFirstName(), linked.getLastName(),
                        linked.getCustomerCode(), linked.getCustomerId(), null, null, linked, false));
            }
        }
        dashboardBinding.accountGroup.setAccounts(accounts);
        // the accounts are kept in the session, where the other screens look the current one up
        Map<String, CustomerAccount> byCode = new LinkedHashMap<>();
        for (AccountModel account : accounts) {
            byCode.put(account.getContractList().getCustomerCode(), account.getContractList());
        }
        presenter2.fetchAccountsFor(byCode);
        showAccount(own);
    }

    @Override
    public void onSelectionChange(AccountModel accountModel) {
        showAccount(accountModel.getContractList());
    }

    public void showAccount(CustomerAccount account) {
        selectedAccount = account;
        dashboardBinding.titleText.setText(account.getCustomerCode());
        presenter2.loadContractsForAccount(account, new ArrayList<>(account.getContractsList()));
    }

    /**
     * A card for each prepaid and each hybrid plan of the account, then the banners for its customer type.
     */
    @Override
    public void showSubscriptions(String customerId, List<ContractSummary> subscriptions) {
        dashboardBinding.itemsLayout.removeAllViews();
        cards.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ContractSummary summary : subscriptions) {
            if (summary.getContracts().get(0).isPrepaidMobile()) {
                PlanCardView card = new PlanCardView(summary, PrepaidPlanFragmentBinding.inflate(inflater, dashboardBinding.itemsLayout, false),
                        requireActivity(), component, new ScreenMetrics(getContext()), selectedAccount.getCustomerType(), null);
                card.setListener((PlanCardView.PlanActionListener) this);
                card.setListener((ExpandableViewHolder.ExpandableListener) this);
                card.setNavigator(this);
                cards.add(card);
                dashboardBinding.itemsLayout.addView(card.itemView);
            } else if (summary.getContracts().get(0).isHybridMobile()) {
                app.balance.PlanCardView card = new app.balance.PlanCardView(summary, HybridPlanBinding.inflate(inflater, dashboardBinding.itemsLayout, false),
                        requireActivity(), component, new ScreenMetrics(getContext()), selectedAccount.getCustomerType());
                card.setListener((PlanCardView.PlanActionListener) this);
                card.setListener((ExpandableViewHolder.ExpandableListener) this);
                card.setCardListener(this);
                cards.add(card);
                dashboardBinding.itemsLayout.addView(card.itemView);
            } else if (summary.hasLandLine() || summary.isTvBroadbandBundle()) {
                // the home plan: its TV decoders and the packages on each, as the presenter gathered them from the assets
                summary.setTags(presenter2.getDecoderIds());
                summary.setGroupedOptions(presenter2.getDecoderServiceMap());
                summary.setTvModels(presenter2.getTvModels());
                HomeServicesCard card = new HomeServicesCard(summary, FragmentFenriNoBinding.inflate(inflater, dashboardBinding.itemsLayout, false),
                        requireActivity(), component, new ScreenMetrics(getContext()));
                card.setListener((ExpandableViewHolder.ExpandableListener) this);
                card.setCardListener(this);
                card.setPlanInfoListener(this);
                cards.add(card);
                dashboardBinding.itemsLayout.addView(card.itemView);
            }
        }
        BannerViewHolder banners = new BannerViewHolder(BannerLayoutBinding.inflate(inflater, dashboardBinding.itemsLayout, false), presenter2, this);
        dashboardBinding.itemsLayout.addView(banners.itemView);
        banners.bind(selectedAccount.getCustomerType(), selectedAccount);
        // the bundle catalog, then the account's alerts (showPrisaVel)
        presenter2.fetchPrepaidBundles(selectedAccount, subscriptions);
        // the deep link a push or the bot opened the home with (DashActivity.startForCustomer): its line's card runs it once
        Intent opened = hostActivity.getIntent();
        if (opened.hasExtra(lanmetec.duapp.splash.views.dashboard.DashActivity.EXTRA_MSISDN)) {
            new DashboardAlertListener(this).trackOfferClick(opened.getStringExtra(lanmetec.duapp.splash.views.dashboard.DashActivity.EXTRA_FLOW),
                    opened.getStringExtra(lanmetec.duapp.splash.views.dashboard.DashActivity.EXTRA_MSISDN));
            opened.removeExtra(lanmetec.duapp.splash.views.dashboard.DashActivity.EXTRA_MSISDN);
        }
    }

    /**
     * Opening a card closes the others, loads its balance (a hybrid card loads its own) and opens it.
     */
    @Override
    public void onItemChecked(ExpandableViewHolder item, int index) {
        for (ExpandableViewHolder card : cards) {
            if (card != item && card.isExpanded()) {
                card.onSelect();
            }
        }
        if (item instanceof PlanCardView) {
            ((PlanCardView) item).scheduleShortReload();
        }
        item.scheduleUpdate();
    }

    @Override
    public void onItemClicked(ExpandableViewHolder item, int index) {
        item.onSelect();
    }

    /** Each card calls this as it starts to open (animateExpand): it stays on the dashboard. */
    @Override
    public void onItemRemoved(ExpandableViewHolder item, int index) {
    }

    @Override
    public void openHelp(Contract contract) {
        ((BaseBottomBarActivity) hostActivity).showHelp(null);
    }

    @Override
    public void openRoamingManage(Contract contract) {
        Intent intent = new Intent(hostActivity, RoamingActivity.class);
        intent.putExtra(RoamingActivity.SELECTED_CONTRACT, (Parcelable) contract);
        startActivity(intent);
    }

    @Override
    public void onVoiceSpamPolicyInfoClicked(int level, int view) {
        VoiceSpamPolicyActivity.start(hostActivity, cards.isEmpty() || !(cards.get(0) instanceof PlanCardView) ? null : ((PlanCardView) cards.get(0)).getContract());
    }

    @Override
    public void showMessage(String title, String description, String buttonLabel) {
        showBottomSheet(title, description, buttonLabel, null);
    }

    @Override
    public void onContractChanged(Contract contract) {
        presenter2.fetchCustomerContracts(customer.getCustomerCode());
    }

    // The card hands on its All Star friends-and-family count (PrepaidBalancePresenter.showFnfCount): the home shows nothing for it.
    @Override
    public void onOptionChosen(int bundleId, Contract contract, Double amount) {
    }

    /** The card's eSIM action: the line's eSIM install flow. */
    @Override
    public void openEsimInstall(Contract contract, double totalCreditBalance) {
        lanmetec.duapp.splash.views.renveren.RenveRenActivity.start(hostActivity, contract, totalCreditBalance);
    }

    /** The card's value-added services: the line's active services, to unsubscribe or deactivate one. */
    @Override
    public void openPostpaidVas(Contract contract) {
        app.vas.ManageVasFragment vas = app.vas.ManageVasFragment.newInstance();
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable(app.vas.ManageVasFragment.contractDataKey, contract);
        vas.setArguments(args);
        hostActivity.addFragment(vas, true);
    }

    @Override
    public void showSubscribedBundles(Contract contract, String msisdn, PrepaidSubscribedBundle data, PrepaidSubscribedBundle voice) {
    }

    /** The add-ons deep link: the add-ons screen for the line and its balance, the arguments BririTraFragment reads. */
    @Override
    public void openDataBundle(Contract contract, double totalCreditBalance) {
        PrepaidDataActivity.startAddOns(hostActivity, contract, totalCreditBalance);
    }

    @Override
    public void onPlanSelected(PrepaidPlanDetails prepaidPlanDetails, Contract contract, Double totalPrice, int bundleId) {
        PrepaidDataActivity.start(hostActivity, prepaidPlanDetails, contract, totalPrice, bundleId);
    }

    /** The line whose recharge was asked for, until the customer's payment profile (a saved card) has come. */
    public Contract rechargeContract;

    /** The card's recharge: the customer's payment profile first, then showPaymentCustomer opens the recharge screen. */
    @Override
    public void openRecharge(Contract contract, AddRecurringRechargeRequest recurringRechargeRequest) {
        rechargeContract = contract;
        presenter2.fetchPaymentInfo(0, customer.getCustomerCode(), "", false);
    }

    /** The recharge screen for the line, on top of the home, whose host is its RechargeNavigator. */
    @Override
    public void showPaymentCustomer(lanmetec.duapp.datamodels.models.payment.Customer paymentCustomer, int position) {
        hostActivity.addFragment(PrepaidRechargeFragment.newInstance(offers.SpecialOfferFlow.rechargeArgs(rechargeContract, paymentCustomer)), true);
    }

    /** The card calls this, or openAddOns, on each load of a low balance (PlanCardView.showPlanDetails): a screen opened then would open on every load; it does nothing. */
    @Override
    public void openRechargeOptions(Contract contract) {
    }

    @Override
    public void addAmount(Contract contract, Double amount, String fromSource) {
    }

    /** The line's settings: its data usage alerts. */
    @Override
    public void openSettings(Contract contract) {
        UsageAlertFragment alerts = UsageAlertFragment.newInstance();
        android.os.Bundle args = new android.os.Bundle();
        args.putString(UsageAlertFragment.MSISDN_DATA_KEY, contract.getMSISDN());
        alerts.setArguments(args);
        hostActivity.addFragment(alerts, true);
    }

    /** A card's more menu: the line's usage history, which showEdrUsage opens once it is loaded. */
    @Override
    public void onViewHolderAttached(DialogViewHolder card) {
        if (card instanceof HomeServicesCard) {
            showHomeOptions((HomeServicesCard) card);
            return;
        }
        Contract contract = card instanceof PlanCardView ? ((PlanCardView) card).getContract() : ((app.balance.PlanCardView) card).getContract();
        presenter2.fetchPrepaidUsage(contract.getMSISDN());
    }

    @Override
    public void openAddOns(Contract contract) {
    }

    @Override
    public void openFlexiVod(double totalCreditBalance, Contract contract, AllStarCustomisePlanModel model, String source) {
        Intent intent = new Intent(hostActivity, lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanActivity.class);
        android.os.Bundle contractBundle = new android.os.Bundle();
        contractBundle.putParcelable("BUNDLE_CONTRACT", contract);
        intent.putExtra("BUNDLE_CONTRACT", contractBundle);
        intent.putExtra("BUNDLE_ALL_STAR_CUSTOMISE_PLAN", model);
        intent.putExtra("BUNDLE_PREPAID_BALANCE", String.valueOf(totalCreditBalance));
        intent.putExtra(lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanActivity.BUNDLE_DEEPLINK_TYPE, source);
        startActivity(intent);
    }

    /** The special offers deep link: the line's offers (OffersDisplayFragment) on top of the home, whose host is their DashboardListener. */
    @Override
    public void openSpecialOffers(Contract contract) {
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("bundleContract", contract);
        args.putString("bundleMainServiceNumber", contract.getMSISDN());
        hostActivity.addFragment(offers.OffersDisplayFragment.newInstance(args), true);
    }

    @Override
    public void onResultIgnored(String responseCode, String responseMessage, String endpoint) {
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(responseMessage);
        errorInfo.setCode(responseCode);
        errorInfo.setApiEndPoint(endpoint);
        showError2(errorInfo);
    }

    @Override
    public void showErrorMessage(String message, boolean toastOnly) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        resetProgress(null);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            showLoading();
        } else {
            resetProgress(null);
        }
    }

    @Override
    public void showEmptyState() {
        dashboardBinding.itemsLayout.removeAllViews();
    }

    // The dashboard asks for none of the following but the alerts (showPrisaVel), the usage history
    // (showEdrUsage) and the preferred numbers (showServiceParameters): they answer requests of the
    // contract screens that share this presenter.
    @Override
    public void showContractBundle(Contract contract, PostPaidBundleHolder bundle, boolean tripleBalance) {
    }

    @Override
    public void showPostpaidChangePlanData(PostpaidChangePlanData data) {
    }

    /** The account's alerts above its cards; an alert's action runs on the card of its line (DashboardAlertListener). */
    @Override
    public void showPrisaVel(List<PrisaVel> data) {
        dashboardBinding.bottomLayout.removeAllViews();
        app.prisavel.PrisaVelSection alerts = new app.prisavel.PrisaVelSection(app.databinding.FragmentPrisaVelBinding.inflate(getLayoutInflater(),
                dashboardBinding.bottomLayout, false), hostActivity, component, data, new DashboardAlertListener(this));
        dashboardBinding.bottomLayout.addView(alerts.itemView);
    }

    /** The e-mail update campaign among the account's nags (fetchPrisaVelAlerts): its screen, VodDeepLinkActivity, which reads the item. */
    @Override
    public void showPrisaVelItem(PrisaVelWcsItem data) {
        startActivity(new Intent(hostActivity, lanmetec.duapp.splash.views.dashboard.vodlink.VodDeepLinkActivity.class).putExtra("VOICE_OF_DU_MODEL", data));
    }

    /** A line's preferred numbers (fetchServiceParameters): their list, with add, edit and delete (QuaviRaActivity). */
    @Override
    public void showServiceParameters(Contract contract, String value, List<GetServiceParametersResponse.ServiceParameterNode> services) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("contract", contract);
        bundle.putString("servicePackageCode", value);
        bundle.putParcelableArrayList("quaviRa", new ArrayList<>(services));
        startActivity(new Intent(hostActivity, lanmetec.duapp.splash.views.dashboard.quavira.QuaviRaActivity.class).putExtra("bundle", bundle));
    }

    @Override
    public void showRechargeHistory(String code, List<PrepaidRechargeHistoryResponse.RechargeHistory> history) {
    }

    @Override
    public void showEdrUsage(String code, Map<String, List<Edr>> usageMap) {
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("usage_history", new java.util.HashMap<>(usageMap));
        args.putString("msisdn", code);
        hostActivity.addFragment(UsageHistoryFragment.newInstance(args), true);
    }

    @Override
    public void showPostpaidPlanDetails(Contract contract, ConsumerPostPaidPlanDetails.Postpaid details) {
    }

    /**
     * A linked account removed from the accounts row is delinked from the customer, whose
     * contracts then load again.
     */
    @Override
    public void onAccountDelete(int deletePosition, AccountModel accountModel) {
        presenter2.delinkAccount(deletePosition, accountModel.getContractList(), customer.getCustomerCode());
    }

    @Override
    public void onImageUpdate(AccountModel accountModel, String imageUrl) {
    }

    @Override
    public void pickImage() {
    }

    /** The home card's options, by their labels, and the card's action (HomeServicesCard.showMessage) each one runs; the home wireless setup opens its own screen. */
    public static final int[] HOME_OPTIONS = {R.string.manage_tv, R.string.troubleshoot_home_services, R.string.home_relocation, R.string.setup_home_wireless, R.string.change_my_plan, R.string.streaming_offers, R.string.cancel_your_service_title};
    public static final String[] HOME_ACTIONS = {"tv_packages", "internet_troubleshooting_bot", "home_relocation_bot", "home_wireless_setup", "postpaid_manage_plan", "streaming_offers", "home_service_cancellation_bot"};

    /** The home card's info icon: the sheet of its options. */
    public void showHomeOptions(HomeServicesCard card) {
        List<String> options = new ArrayList<>();
        for (int option : HOME_OPTIONS) {
            options.add(getString(option));
        }
        OptionsBottomSheet sheet = OptionsBottomSheet.newInstance(hostActivity, options);
        sheet.setListener(new ContractActionCallback(this, card.getContract(), customer.getFirstName() + " " + customer.getLastName(),
                customer.getCustomerCode(), card.getPlanName(), card.getBundleDescription(), card, card.getLandlineContract(), card,
                card.getBroadbandContract()));
        sheet.show();
    }

    /** An option chosen on the home card's sheet: the card runs the option's action. */
    public static void callContractAction(DashboardFragment owner, Contract contract, String customerName, String customerCode, String title,
                                          String message, HomeServicesCard card, Contract alternateContract, DialogViewHolder planDetails,
                                          Contract primaryContract, String type) {
        for (int i = 0; i < HOME_OPTIONS.length; i++) {
            if (owner.getString(HOME_OPTIONS[i]).equals(type) && HOME_ACTIONS[i].equals("home_wireless_setup")) {
                // The home wireless setup, for the home plan's internet contract.
                owner.startActivity(new Intent(owner.hostActivity, lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixActivity.class)
                        .putExtra("contract", (android.os.Parcelable) primaryContract));
            } else if (owner.getString(HOME_OPTIONS[i]).equals(type)) {
                card.showMessage(HOME_ACTIONS[i]);
            }
        }
    }

    /** The home card's TV row: Manage TV with the decoders, each decoder's packages and the TV contracts (as DashboardHomeFixedContractFragment.openManageTv). */
    @Override
    public void openTvPackages(ArrayList<String> tags, java.util.HashMap<String, List<String>> groupedOptions,
                               ArrayList<lanmetec.duapp.datamodels.models.tv.ManageTvModel> tvModels) {
        Intent intent = new Intent(hostActivity, lanmetec.duapp.splash.views.tv.ManageTvActivity.class);
        intent.putStringArrayListExtra("list_decoder_ids", tags);
        intent.putExtra("HASHMAP_PIID_TO_DECODER", groupedOptions);
        intent.putParcelableArrayListExtra("du_tv_contracts_list", tvModels);
        startActivity(intent);
    }

    /** The home service's cancellation (as DashboardHomeFixedContractFragment.openHomeServiceCancellation): the contract, plan, change and landline. */
    @Override
    public void onCancelService(Contract contract, String bundleDescription, String actionName, String landlineCode) {
        startActivity(new Intent(hostActivity, lanmetec.duapp.splash.views.homeServiceCancellation.HomeServiceCancellationActivity.class)
                .putExtra("bundleKeyContract", (android.os.Parcelable) contract).putExtra("bundleKeyFenriNoName", bundleDescription)
                .putExtra("bundleLandlineContract", landlineCode).putExtra("bundleKeyFenriNoChangeType", actionName));
    }

    // The home card's other actions open screens that are not in the app (special offers,
    // add-ons, landline usage): they do nothing.

    @Override
    public void onConsumptionsSelected(List<lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems) {
    }

    /** The home card's plan change: the upgrade of the home plan (the card's, by its label) for its broadband contract. */
    @Override
    public void onNorroVan(String label) {
        for (ExpandableViewHolder card : cards) {
            if (card instanceof HomeServicesCard && label.equals(((HomeServicesCard) card).getAccountId())) {
                startActivity(new Intent(hostActivity, lanmetec.duapp.splash.views.homeplanupgrade.fenrino.UpgradeFenriNoActivity.class)
                        .putExtra("BUNDLE_CONTRACT", (android.os.Parcelable) ((HomeServicesCard) card).getContract()));
            }
        }
    }

    /** Home relocation for the broadband contract (as DashboardHomeFixedContractFragment.openIxnoTec); the card holds no address zone, which the form takes as in-zone. */
    @Override
    public void onRelocation(String broadbandContractCode, String accountNumber) {
        Intent intent = new Intent(hostActivity, lanmetec.duapp.splash.views.ixnotec.IxnoTecActivity.class);
        intent.putExtra("ContractCode", broadbandContractCode);
        startActivity(intent);
    }

    @Override
    public void onSpecialOffers(Contract broadBandContract, String planName) {
    }

    /** The home plan's streaming offers (OTT services) for its broadband and landline contracts: the free and the additional services' tabs. */
    @Override
    public void openStreamingOffers(ArrayList<lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo> ottContracts, String subscriberId) {
        hostActivity.addFragment(app.prilara.OttPackageFragment.newInstance(0.0, ottContracts), true);
    }

    @Override
    public void openAddOns(Contract broadBandContract, double dataBundleConsumption) {
    }

    /** Troubleshooting the home services: each of the plan's broadband, TV and landline contracts in its own extra. */
    @Override
    public void onInternetTroubleshooting(HomeServicesCard card) {
        Intent intent = new Intent(hostActivity, lanmetec.duapp.splash.views.troublshootfixedservices.TroubleshootFixedServicesActivity.class);
        for (Contract contract : card.getContracts()) {
            android.os.Bundle bundle = new android.os.Bundle();
            if (contract.isBroadBand()) {
                bundle.putParcelable("contract1", contract);
                intent.putExtra("bundle", bundle);
            } else if (contract.isDUTV()) {
                bundle.putParcelable("contract2", contract);
                intent.putExtra("bundle1", bundle);
            } else if (contract.isLandLine()) {
                bundle.putParcelable("contract3", contract);
                intent.putExtra("bundle2", bundle);
            }
        }
        startActivity(intent);
    }
}
