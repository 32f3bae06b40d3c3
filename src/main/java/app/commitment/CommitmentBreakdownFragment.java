/*
 * Shows the commitment breakdown list for the contract and customer passed in the fragment
 * arguments, with CommitmentBreakdownPresenter doing the work behind it. In onViewCreated the
 * fragment asks the presenter to fetch accounts, sets up the toolbar, subscribes to four LiveData
 * streams, and then hands the bundled contract and customer to the presenter. Each breakdowns
 * emission builds a new adapter. The adapter calls back here for renewals, offers and details, and
 * those calls go on to the presenter or to the host's CommitmentBreakdownListener. The host must
 * implement that listener, which is held only between onAttach and onDetach.
 */
package app.commitment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.CommitmentsBindingBase;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.commitment.viewoffers.Response;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.postpaid.commitment.breakdown.CommitmentBreakdownModel;

import java.util.List;

import commitment2.CommitmentBreakdownAdapter;

public class CommitmentBreakdownFragment
        extends BaseFragment<CommitmentsBindingBase, CommitmentBreakdownPresenter>
        implements CommitmentBreakdownView, CommitmentBreakdownAdapter.CommitmentActionListener {

    /**
     * Host activity callback; it is null before onAttach and after onDetach.
     */
    public CommitmentBreakdownListener listener;
    /**
     * Assigned in createViewModel, so every presenter call in this class needs that to have run
     * first.
     */
    public CommitmentBreakdownPresenter viewModel;
    /**
     * Taken from getBinding in onViewCreated, so the view helpers below assume the view already
     * exists.
     */
    public CommitmentsBindingBase binding;
    /**
     * Replaced on every breakdowns emission, so onOffersLoaded always writes into the adapter of
     * the latest list.
     */
    public CommitmentBreakdownAdapter adapter;

    /**
     * Stores both objects under the keys that onViewCreated reads back; the presenter receives
     * them only if both come back non-null.
     */
    public static CommitmentBreakdownFragment newInstance(Contract contract, Customer customer) {
        Bundle args = new Bundle();
        args.putParcelable("bundleContract", contract);
        args.putParcelable("bundleCustomer", customer);
        CommitmentBreakdownFragment fragment = new CommitmentBreakdownFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forwards only while attached; a call after onDetach is dropped.
     */
    @Override
    public void openBreakdown(final CommitmentBreakdownModel data, final Contract contract, final Customer customer) {
        if (this.listener != null) {
            this.listener.openBreakdown(data, contract, customer);
        }
    }

    @Override
    public void onRenewRequested(CommitmentBreakdownModel data) {
        // The item subtitle is appended to the last label, so a subtitle "Gold" gives "Renew |
        // Gold". Then the presenter handles the click.
        sendRequest("Display Commitment", "Order details", "Renew | " + data.getSubtitle());
        viewModel.onBreakdownClicked(data);
    }

    /**
     * Called again on each account selection, so the button always uses the most recent account.
     */
    public final void bindViewContracts(final CustomerAccount account) {
        binding.viewContractsButton.setOnClickListener(v -> openContracts(account, v));
    }

    public final void setupViews() {
        binding.toolbar.message.setText(getString(R.string.commitment_option_message));
        binding.toolbar.message.setVisibility(View.VISIBLE);
        binding.description.setText(getString(R.string.commitment_breakdown_description));
        binding.toolbar.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    private void openContracts(final CustomerAccount account, final View view) {
        // Builds a survey tag from the "ViewMyContracts" name, the USE journey and the account,
        // then opens the result as a browser URL.
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("ViewMyContracts", TnpsConstants.Journey.USE, account));
    }

    @Override
    public void onOfferRequested(int id, String paramName, String otherValue) {
        // Only the id is passed on to the presenter.
        viewModel.loadPostRenewalOffers(id);
    }

    @Override
    public void onOffersLoaded(Response response, int position) {
        adapter.applyOffer(response, position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws for any host that does not implement the listener, so a missing host
        // implementation fails when the fragment attaches.
        if (context instanceof CommitmentBreakdownListener) {
            listener = (CommitmentBreakdownListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CommitmentBreakdownListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResultIgnored(String message, String errors, String apiReturn) {
        // Clears progress first, then sends message as the code, errors as the text and apiReturn
        // as the endpoint in a TYPE_ERR ErrorInfo.
        resetProgress(null);

        final ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(message);
        errorInfo.setMessage(errors);
        errorInfo.setApiEndPoint(apiReturn);
        showError2(errorInfo);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be set before setupViews and the observers, because both use it.
        this.binding = getBinding();
        viewModel.fetchAccounts();
        setupViews();
        observeViewModel();
        // The contract and customer reach the presenter only when both arguments are present.
        if (getArguments() != null) {
            Contract contract = getArguments().getParcelable("bundleContract");
            Customer customer = getArguments().getParcelable("bundleCustomer");
            if (contract != null && customer != null) {
                viewModel.setContractAndCustomer(contract, customer);
            }
        }
    }

    public final void observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are re-added for each new view.
        viewModel.eligible.observe(getViewLifecycleOwner(), this::showLoader);
        viewModel.breakdowns.observe(getViewLifecycleOwner(), this::populateList);
        viewModel.loading.observe(getViewLifecycleOwner(), this::handleHasContracts);
        viewModel.msisdn.observe(getViewLifecycleOwner(), this::setSubtitle);
    }

    @Override
    public String getScreenName() {
        return "Display Commitment | Order Details";
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commitment_breakdown;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The same presenter comes back for this fragment's store, and setView points it at the
        // current fragment every time.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(CommitmentBreakdownPresenter.class);
        viewModel.setView(this);
        return viewModel;
    }

    private void handleHasContracts(final Boolean isLoading) {
        // A null emission does nothing; true runs runWhenReadyClearingSession and false clears
        // progress.
        if (isLoading != null) {
            if (isLoading)
                runWhenReadyClearingSession();
            else
                resetProgress(null);
        }
    }

    private void setSubtitle(final String subtitle) {
        if (subtitle != null) {
            binding.toolbar.subtitle.setText(getString(R.string.commitment_breakdown_subtitle, subtitle));
        }
    }

    @Override
    public void showGenericError() {
        resetProgress(null);
        // Hides the description, the list and the contracts button, and shows the empty view with
        // the no-contracts text.
        binding.description.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.viewContractsButton.setVisibility(View.GONE);
        binding.emptyMessage.setText(getString(R.string.no_active_contracts_available));
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    private void onBackClicked(View view) {
        // Does nothing while no host activity is set.
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    @Override
    public void onDetailsRequested() {
        listener.openContractDetails(viewModel.contract);
    }

    private void showLoader(final Boolean show) {
        // The Boolean is unboxed, so a null emission would throw; true hides the subtitle.
        binding.toolbar.subtitle.setVisibility(show.booleanValue() ? View.GONE : View.VISIBLE);
    }

    private void populateList(List<CommitmentBreakdownModel> items) {
        // A null list or a missing host leaves the current list and adapter as they are.
        if (items == null || hostActivity == null)
            return;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new CommitmentBreakdownAdapter(items, hostActivity, this);
        binding.recyclerView.setAdapter(this.adapter);
        // The button is shown only after a list has been bound; showGenericError hides it again.
        binding.viewContractsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Must be implemented by the hosting activity, as onAttach enforces.
     */
    public interface CommitmentBreakdownListener {
        void openContractDetails(Contract contract);

        void openBreakdown(CommitmentBreakdownModel model, Contract contract, Customer customer);
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // Runs the base handling first, then rebinds the contracts button to the new account.
        super.onAccountSelected2(account);
        bindViewContracts(account);
    }
}
