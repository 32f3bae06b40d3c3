/*
 * Shows special-offer categories for an account and routes a chosen campaign to the host screen.
 * The view model is created in onActivityCreated from the fragment arguments and asked for
 * accounts. When an account is selected, the fragment observes the categories, shows the loader
 * and requests offers, plus the balance for prepaid mobile contracts. The host activity must
 * implement DashboardFragment.DashboardListener, which receives every navigation request. An error
 * or ignored result replaces the list with a no-offers message.
 */
package addons.internetcall;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.dashboard.DashboardFragment;
import app.databinding.BarrierListBinding;
import app.locale.LocaleHelper;
import app.offers.OffersCategoryAdapter;

import offers.OffersCustomerListener;
import offers.OffersViewModel;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.R;

import java.util.List;

public class SpecialOffersFragment extends BaseFragment2 implements OffersCategoryAdapter.CategoryListener, OffersCustomerListener {

    public BarrierListBinding binding;
    public OffersViewModel viewModel;
    /**
     * Set in onAttach from the host context and used for all navigation.
     */
    public DashboardFragment.DashboardListener listener;
    public static final String logTag = SpecialOffersFragment.class.getSimpleName();
    /**
     * Read from the navigatorBririTra argument, and false when it is absent.
     */
    public boolean bririTra = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_offer;

    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(OffersViewModel.class);
        viewModel.setNavigator(this);
        // getArguments must be non-null here; newInstance sets it, and the contract and number are
        // read under these keys.
        viewModel.setContract((Contract) getArguments().getParcelable("bundleContract"));
        viewModel.setMsisdn(getArguments().getString("bundleMainServiceNumber"));
        bririTra = getArguments().getBoolean("navigatorBririTra", false);

        return viewModel;
    }

    public final void bindViews() { }

    @Override
    public String getScreenName() {
        return "CLMS Special Offers – All Listed Offers";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (BarrierListBinding) getBinding();
        bindViews();
    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {
        super.onAccountSelected2(selectedAccount);

        // The account is stored on the view model before any request is made.
        viewModel.customerAccount = selectedAccount;
        // Observing before fetching makes sure the category result reaches showOffers, which also
        // ends the loader.
        observeOffers();
        setLoading(true);
        viewModel.fetchSuitableOffers(LocaleHelper.isArabic(getContext()));
        // Only prepaid mobile contracts fetch the balance, which onCampaignSelected later compares
        // with the price.
        if(viewModel.getContract().isPrepaidMobile())
        {
            viewModel.fetchPrepaidBalance();
        }
    }

    public final void observeOffers() {

        // Observers are cleared first, so selecting an account again does not add a second
        // observer and render the list twice.
        viewModel.categoriesLiveData.removeObservers(this);
        viewModel.categoriesLiveData.observe(this, category -> showOffers(category));
    }
    public static SpecialOffersFragment newInstance(Bundle bundle) {
        SpecialOffersFragment fragment = new SpecialOffersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void setLoading(boolean enabled) {
        // hide the offers list while loading
        binding.rvOffers.setVisibility(enabled ? View.GONE : View.VISIBLE);

        // white loading background, shown only while loading
        binding.progressDialog.clBackground.setBackgroundResource(R.color.duWhite);
        binding.progressDialog.clBackground.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    private void showOffers(List<Category> offers) {
        DuLogs.v(logTag, offers.toString());

        setLoading(false);

        RecyclerView recyclerView = binding.rvOffers;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        // Each update makes a new adapter instead of changing the old adapter's data.
        OffersCategoryAdapter offersCategoryAdapter= new OffersCategoryAdapter(offers,this);
        // The RecyclerView keeps its decorations across updates, so the divider is added only
        // once.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(offersCategoryAdapter);
        recyclerView.setHasFixedSize(true);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before fetchAccounts(), so createViewModel runs here rather than in
        // onAttach.
        createViewModel().fetchAccounts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking the cast on attach makes a host without the listener fail at once, with a clear
        // message, instead of at its first navigation.
        try {
            listener = (DashboardFragment.DashboardListener) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity must implement OnDashBoardEventListener");
        }
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        listener.openOffersForCustomer(viewModel.getContract(),customer,2);
    }

    @Override
    public void showGenericError() {
        setLoading(false);
        binding.rvOffers.setVisibility(View.GONE);
        binding.message.setText(getString(R.string.no_offers_available));
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVoucherRequested() {
        listener.openVoucher(viewModel.selectedOffer);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endPoint) {
        // Any ignored result, whatever its endpoint, hides the list and shows the no-offers
        // message, the same as showGenericError.
        setLoading(false);
        binding.rvOffers.setVisibility(View.GONE);
        binding.message.setText(getString(R.string.no_offers_available));
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCampaignSelected(Category category, int position, int price) {
        DuLogs.v(logTag, "Selected Category: " + category.getDisplay() + ", Selected Campaign: " + category.getCampaignsWrapper().getCampaignList().get(position).getCamExternalLabel());

        // Non-prepaid contracts go straight to the campaign with no balance check.
        if (!viewModel.getContract().isPrepaidMobile()) {
            sendRequest("CLMS Special Offers", category.getDisplay(), category.getCampaignsWrapper().getCampaignList().get(position).getCamExternalLabel());
            listener.openCampaign(viewModel.getContract(), category, position,viewModel.getMsisdn());
        } else {
            double itemPrice = price;
            boolean toppingUpNeeded = false;
            int requiredValue = 0;
            double creditBalance = 0;
            // An unparsable balance is reported and left at 0, so any positive price then needs a
            // top-up.
            try {
                creditBalance = Double.parseDouble(viewModel.getBalance());
            }
            catch (NumberFormatException nfe){
                DuLogs.reportException(nfe);
            }
            if (creditBalance < itemPrice) {
                toppingUpNeeded = true;
            }
            if (toppingUpNeeded) {
                // The shortfall is rounded up to whole units. Example: a price of 10 with a
                // balance of 7.5 gives ceil(2.5) = 3.
                requiredValue = (int) Math.ceil(itemPrice - creditBalance);
            }
            if (toppingUpNeeded) {
                // The selection is packed with the number so that the top-up screen can continue
                // to this campaign.
                SelectedSpecialOfferDetails offerDetails = new SelectedSpecialOfferDetails(category, position, viewModel.getMsisdn());
                listener.openSpecialOffer(requiredValue, creditBalance, viewModel.getContract(), offerDetails, 2);
            } else {
                // proceed offer
                sendRequest("CLMS Special Offers", category.getDisplay(), category.getCampaignsWrapper().getCampaignList().get(position).getCamExternalLabel());
                listener.openCampaign(viewModel.getContract(), category, position, viewModel.getMsisdn());
            }

        }
    }
    }
