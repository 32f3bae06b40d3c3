/*
 * Shows the list of special offer categories for a contract and routes the user's choice to the
 * host activity. Arguments given to newInstance are copied into the view model when getViewModel
 * runs. Once the customer account loads, the fragment observes the view model's offer data and
 * fills the RecyclerView with a SpecialOfferAdapter that reports clicks back here. For prepaid
 * mobile contracts a chosen offer is first checked against the current balance. That check leads
 * either to a low-credit prompt or to the offer summary, while other contracts go straight to the
 * summary and errors swap the list for an empty-state message.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.briritra;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import app.base2.BaseViewModel;
import device.FragmentSpecialOfferBinding;
import app.locale.LocaleHelper;
import device.OffersDividerDecoration;
import device.SpecialOfferAddOnNavigator;
import device.SpecialOfferAddOnViewModel;
import device.SpecialOfferAdapter;
import device.ViewModelFactoryProvider;

public class SpecialOfferAddOnFragment extends BaseFragment implements SpecialOfferAdapter.OnCampaignClickListener, SpecialOfferAddOnNavigator {

    private static final String TAG = SpecialOfferAddOnFragment.class.getSimpleName();
    /**
     * Set in onViewCreated; every view helper below dereferences it, so they must only run after
     * the view exists.
     */
    private FragmentSpecialOfferBinding binding;
    /**
     * Assigned only inside getViewModel; the callbacks below read it, so getViewModel must have
     * run before any of them.
     */
    private SpecialOfferAddOnViewModel viewModel;
    /**
     * Host activity, cast in onAttach; every navigation out of this screen goes through it.
     */
    private OnDashBoardEventListener listener;
    private boolean isBririTra = false;

    @Override
    public BaseViewModel getViewModel() {
        // Each call fetches the view model from the provider and re-applies the navigator and
        // arguments. getArguments() must be non-null, which newInstance arranges, and
        // isBririTra falls back to false when its key is absent.
        viewModel = new ViewModelFactoryProvider(getViewModelStore(), viewModelFactory).get(SpecialOfferAddOnViewModel.class);
        viewModel.setNavigator(this);
        viewModel.contract = getArguments().getParcelable("bundleContract");
        viewModel.mainServiceNumber = getArguments().getString("bundleMainServiceNumber");
        isBririTra = getArguments().getBoolean("navigatorBririTra", false);

        return viewModel;
    }

    /**
     * The bundle should carry bundleContract and bundleMainServiceNumber, since getViewModel reads
     * both without a fallback.
     */
    public static SpecialOfferAddOnFragment newInstance(Bundle arguments) {
        SpecialOfferAddOnFragment fragment = new SpecialOfferAddOnFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_offer;
    }

    public interface OnDashBoardEventListener {
        void showLowCreditBalance(int amount, Double balance, Contract contract, SelectedSpecialOfferDetails selectedParams, int destinationNavigatorID);

        void displayOffersSummary(Contract contract, Category category, int index, String mainServiceNumber);

        void onRechargeClickAndContinueFlow(Contract contract, Customer customer, int destinationNavigatorID);

        void getVoucher(ListOfOffersItem offersItem);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a clearer message when the host does not implement the listener, because
        // every navigation call below would otherwise have no target.
        try {
            listener = (OnDashBoardEventListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnDashBoardEventListener");
        }
    }

    @Override
    public String currentScreenName() {
        return "CLMS Special Offers \u2013 All Listed Offers";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentSpecialOfferBinding) getViewDataBinding();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Going through getViewModel here also wires the navigator and arguments before the
        // current customer is requested.
        getViewModel().loadCurrentCustomer();
    }

    @Override
    public final void onCampaignSelected(final Category category, final int index, final int segmentId) {
        DuLogs.v(TAG, "Selected Category: " + category.getDisplay()
                + ", Selected Campaign: "
                + category.getCampaignsWrapper().getCampaignList().get(index).getCamExternalLabel());

        // Only prepaid mobile contracts check the balance; any other contract goes straight to the
        // summary in the else branch.
        if (viewModel.contract.isPrepaidMobile()) {
            // Tourist campaigns skip the balance check entirely and are opened by the view model.
            if (category.getCampaignsWrapper().getCampaignList().get(index).getNavigationType().equals("Tourist")) {
                viewModel.openTouristOffer();
                return;
            }

            // segmentId is used as the offer price. A balance that does not parse is reported and
            // treated as 0, so the whole price becomes the shortfall.
            double balance, recharge;
            try {
                balance = Double.parseDouble(viewModel.balance);
            } catch (NumberFormatException e) {
                DuLogs.reportException(e);
                balance = 0;
            }
            recharge = segmentId;

            boolean isBalanceLessThanOfferPrice = balance < recharge;
            // The shortfall is rounded up to a whole amount: a balance of 12.5 and a price of 20
            // give ceil(7.5) = 8. It stays 0 when the balance covers the price, including an exact
            // match.
            int rechargeAmount = isBalanceLessThanOfferPrice ? (int) Math.ceil(recharge - balance) : 0;

            if (isBalanceLessThanOfferPrice) {
                // Packs the chosen category, index and service number for the listener together
                // with the shortfall and balance.
                SelectedSpecialOfferDetails selectedParams = new SelectedSpecialOfferDetails(category, index, viewModel.mainServiceNumber);
                listener.showLowCreditBalance(rechargeAmount, balance, viewModel.contract, selectedParams, 2);
            } else {
                // Analytics are recorded only when proceeding to the summary, not when the
                // low-credit prompt is shown.
                trackForAnalytics("CLMS Special Offers", category.getDisplay(), category.getCampaignsWrapper().getCampaignList().get(index).getCamExternalLabel());
                listener.displayOffersSummary(viewModel.contract, category, index, viewModel.mainServiceNumber);
            }

        } else {
            trackForAnalytics("CLMS Special Offers", category.getDisplay(), category.getCampaignsWrapper().getCampaignList().get(index).getCamExternalLabel());
            listener.displayOffersSummary(viewModel.contract, category, index, viewModel.mainServiceNumber);
        }
    }

    @Override
    public final void onVoucherClicked() {
        // Hands over whatever offer the view model currently holds as selectedOffer.
        listener.getVoucher(viewModel.selectedOffer);
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
        // The account is stored on the view model before offers are requested below.
        viewModel.customerAccount = customerAccount;

        // Each emission hides the loading view and builds a fresh vertical layout manager, divider
        // and adapter, with this fragment as the click listener.
        viewModel.offersLiveData.observe(this, categories -> {
            DuLogs.v(TAG, categories.toString());
            showLoading(false);

            Context context = getContext();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            RecyclerView.ItemDecoration itemDecoration = new OffersDividerDecoration(binding.recyclerView.getContext(), ((LinearLayoutManager) layoutManager).getOrientation());
            SpecialOfferAdapter adapter = new SpecialOfferAdapter(categories, this);

            while (binding.recyclerView.getItemDecorationCount() > 0) {
                binding.recyclerView.removeItemDecorationAt(0);
            }
            binding.recyclerView.addItemDecoration(itemDecoration);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setHasFixedSize(true);
        });
        // The loading view stays up until the observer above or an error callback hides it.
        showLoading(true);
        // Arabic is flagged when the app's language is "ar", compared without regard to case.
        viewModel.setArabic("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())));
        // Offers are requested only for prepaid mobile contracts.
        if (viewModel.contract.isPrepaidMobile()) {
            viewModel.loadPrepaidOffers();
        }
    }

    @Override
    public void showGeneralError() {
        // Replaces the list with the empty view and a no-offers message; showError below does the
        // same whatever its arguments are.
        showLoading(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyMessage.setText(getString(R.string.no_offers_available));
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorCode, String errorType, String errorMessage) {
        showLoading(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyMessage.setText(getString(R.string.no_offers_available));
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onRechargeClicked(Customer customer) {
        // Passes the same destination id, 2, as the low-credit path.
        listener.onRechargeClickAndContinueFlow(viewModel.contract, customer, 2);
    }

    private void showLoading(boolean isLoading) {
        // The list and the loading view always get opposite visibility.
        binding.recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        binding.loadingLayout.loadingView.setBackgroundResource(R.color.duWhite);
        binding.loadingLayout.loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
