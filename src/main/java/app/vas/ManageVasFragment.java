/*
 * Shows the active value-added services of a contract in a list, lets the user pick one and
 * unsubscribe it with or without a refund, and routes other actions to a chat bot or a
 * deactivation screen. The fragment reads the contract from its arguments and asks the view model
 * for accounts. Once an account is chosen, it wires the list and the buttons. Each resume reloads
 * the list, which arrives through the view model's vasList LiveData, and unsubscribe results come
 * back through ManageVasView.onUnsubscribed. The hosting context must implement RetryCallback,
 * whose onRetry is called whenever an unsubscribe result is shown.
 */
package app.vas;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.ListWithActionsBinding;
import app.dialog.OptionsDialog;
import app.util2.AppConstants;
import vas.unsubscribe.UnsubscribeVasFeedbackFragment;

import callbacks2.RetryCallback;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.optionadapter.OptionListAdapterModel;
import lanmetec.duapp.datamodels.models.vas.Vas;
import lanmetec.duapp.datamodels.models.vas.type.UnsubscribingType;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.recharge.deactivate_subcription.DeactivateSubscriptionActivity;

import java.util.List;

import splash.duapp.lanmetec.customviews.VerticalSpaceItemDecoration;

import vas.VasAdapter;

public class ManageVasFragment extends BaseFragment2
        implements ManageVasView, VasAdapter.VasActionListener {

    public static final String TAG = ManageVasFragment.class.getSimpleName();
    /**
     * Key under which the contract is read from the arguments in onViewCreated and passed on to
     * DeactivateSubscriptionActivity.
     */
    public static String contractDataKey = "contractData";
    public ManageVasViewModel manageVasViewModel;
    public ListWithActionsBinding manageVasBinding;
    /**
     * Host context cast in onAttach; showUnsubscribeResult calls its onRetry without a null check.
     */
    public RetryCallback listener;
    /**
     * Rebuilt on every vasList emission in showVasList; onVasSelected uses it to highlight the
     * tapped row.
     */
    public VasAdapter adapter;


    public static ManageVasFragment newInstance() {
        return new ManageVasFragment();
    }

    @Override
    public void onContactUs() {
        DuLogs.v(TAG, "Navigate to ChatBot....");
        BotActivity.start(requireContext());
    }
    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment's own ViewModelStore, so the list and selection live as long as
        // the fragment; setView lets the view model call back through ManageVasView.
        manageVasViewModel = new ViewModelProvider(getViewModelStore(), component).get(ManageVasViewModel.class);

        manageVasViewModel.setView(this);
        return manageVasViewModel;
    }

    @Override
    public String getScreenName() {
        return "Manage entertainment Services";
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_vas;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a ClassCastException when the host does not implement
        // RetryCallback.
        try {
            listener = (RetryCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnShowHomeListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the deactivation screen or the chat bot
        // refreshes the list.
        postLoadVasList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The contract must be set before any request, because the view model reads its MSISDN for
        // the load, unsubscribe and refund calls.
        manageVasViewModel.setContract((Contract) getArguments().getParcelable(contractDataKey));
        manageVasBinding = (ListWithActionsBinding) getBinding();
        // The chosen account arrives later in onAccountSelected2, which finishes setting up the
        // screen.
        manageVasViewModel.fetchAccounts();
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        manageVasViewModel.setCustomerAccount(account);
        // The list and buttons are wired only once an account is known, since onUnsubscribeClick
        // reads its customer type and program code.
        setupRecyclerView();
        setupClickListeners();
    }

    @Override
    public void onVasSelected(int position) {
        adapter.notifyCurrentHolderSelected(position);
        // updateSelection compares this index with the previous one, so tapping the same row twice
        // turns the selection off.
        manageVasViewModel.selectedIndex.setValue(position);
        manageVasViewModel.updateSelection();
    }

    @Override
    public void onUnsubscribed(UnsubscribingType type) {
        // Progress is cleared first, and the result is shown from the callback passed to
        // resetProgress.
        resetProgress(() -> showUnsubscribeResult(type));
    }

    @Override
    public void onResultIgnored(String action, String errorMessage, String code) {
        // The analytics label carries the server message; the code is stored as the API endpoint
        // of the displayed error.
        submitRequest("Manage Third Party Services", "Manage Third Party", "Error \u2013 " + errorMessage);
        resetProgress(null);

        ErrorInfo errInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errInfo.setMessage(errorMessage);
        errInfo.setApiEndPoint(code);

        showError2(errInfo);
    }

    @Override
    public void showEmptyState() {
        // Called by the view model when loading fails; it matches the empty branch of showVasList
        // but leaves the adapter untouched.
        resetProgress(null);
        manageVasBinding.itemsList.setVisibility(View.GONE);
        manageVasBinding.drawerInclude.message.setText(R.string.key533);
        manageVasBinding.drawerInclude.getRoot().setVisibility(View.VISIBLE);
        manageVasBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    public final void setupClickListeners() {
        manageVasBinding.toolbarInclude.backButton.setOnClickListener(this::onBackClick);
        manageVasBinding.toolbarInclude.tvTitle.setVisibility(View.VISIBLE);
        manageVasBinding.toolbarInclude.tvTitle.setText(R.string.key273);
        manageVasBinding.titleText.setOnClickListener(this::onChatBotClick);
        manageVasBinding.actionButton.setOnClickListener(this::onDeactivateClick);
    }

    public final void setupRecyclerView() {
        // Observing with the view lifecycle owner delivers each loaded list to showVasList only
        // while the fragment's view exists.
        manageVasViewModel.vasList.observe(getViewLifecycleOwner(), this::showVasList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);

        manageVasBinding.itemsList.setLayoutManager(layoutManager);
        manageVasBinding.itemsList.addItemDecoration(new VerticalSpaceItemDecoration(16));
        manageVasBinding.itemsList.setItemAnimator(new DefaultItemAnimator());
        // The secondary button is the unsubscribe action; showVasList makes it visible only when
        // the list has at least one service.
        manageVasBinding.secondaryButton.setOnClickListener(this::onUnsubscribeClick);
    }

    private void showVasList(List<Vas> vasList) {
        resetProgress(null);

        // A fresh adapter is created for each emitted list, with this fragment registered as its
        // action listener.
        adapter = new VasAdapter(vasList, getContext());

        adapter.setActionListener(this);

        manageVasBinding.itemsList.setAdapter(adapter);

        // A null or empty list shows the drawer message instead of the list; the root layout is
        // made visible in both cases.
        if (vasList != null && vasList.size() > 0) {
            manageVasBinding.drawerInclude.getRoot().setVisibility(View.GONE);
            manageVasBinding.secondaryButton.setVisibility(View.VISIBLE);
            manageVasBinding.itemsList.setVisibility(View.VISIBLE);
        } else {
            manageVasBinding.itemsList.setVisibility(View.GONE);
            manageVasBinding.drawerInclude.message.setText(R.string.key533);
            manageVasBinding.drawerInclude.getRoot().setVisibility(View.VISIBLE);
        }
        manageVasBinding.rootLayout.setVisibility(View.VISIBLE);
    }

    public final void postLoadVasList() {

        // Posting to the button's queue runs the load on the main thread after pending view work,
        // or once the view is attached if it is not yet.
        manageVasBinding.secondaryButton.post(this::loadVasList);
    }

    private void loadVasList() {
        runWhenReadyClearingSession();
        // On success the list reaches showVasList through vasList; on a remote or code error the
        // view model calls showEmptyState.
        manageVasViewModel.loadVasServices(appContext, AppConstants.countryCodeUae);
    }

    private void onBackClick(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    private void onChatBotClick(View v) {
        sendRequest(AnalyticsLabels.manageThirdPartyServices, AnalyticsLabels.activeSubscriptions,
                AnalyticsLabels.contactUs);
        onContactUs();
    }

    private void onUnsubscribeClick(View v) {
        Vas vas = manageVasViewModel.getSelectedVas();

        submitRequest("Manage Third Party Services", "Manage Third Party",
                vas.name + "  - Unsubscribe");

        // Consumer customers and the Business-MPR program get the feedback dialog, which chooses
        // between refund and plain unsubscribe; every other account unsubscribes directly with
        // DEFAULT.
        if (manageVasViewModel.getCustomerAccount().getCustomerType().equalsIgnoreCase("consumer")
                || manageVasViewModel.getCustomerAccount().getPrgCode().equalsIgnoreCase("Business-MPR")) {
            // A service with an empty name gets no dialog and no request.
            if (!vas.name.isEmpty()) {
                showOptionsDialog(vas.name);
            }
        } else {
            runWhenReadyClearingSession();
            manageVasViewModel.unsubscribe(UnsubscribingType.DEFAULT);
        }
    }

    private void onDeactivateClick(View view) {

        sendRequest(AnalyticsLabels.manageThirdPartyServices, AnalyticsLabels.activeSubscriptions,
                AnalyticsLabels.deactivatedThroughSms);

        Bundle data = new Bundle();
        // Passes the contract on under the same key this fragment reads it from.
        data.putParcelable(contractDataKey, manageVasViewModel.getContract());

        startActivity(new Intent(requireContext(), DeactivateSubscriptionActivity.class).putExtras(data));
    }

    public final void showOptionsDialog(String vasName) {

        UnsubscribeVasFeedbackFragment fragment = UnsubscribeVasFeedbackFragment
                .newInstance(vasName);

        // The option the user picks in the dialog comes back to onOptionSelected.
        fragment.setListener(this::onOptionSelected);

        fragment.show(getChildFragmentManager(), OptionsDialog.TAG);
    }

    private void onOptionSelected(OptionListAdapterModel option) {

        runWhenReadyClearingSession();

        // Only the Refund action asks for a refund; any other option unsubscribes without one.
        boolean isRefund = option.getAction() == OptionListAdapterModel.ActionType.Refund;

        manageVasViewModel.unsubscribe(isRefund ? UnsubscribingType.WITH_REFUND : UnsubscribingType.UNSUBSCRIBE_ONLY);
    }

    public final GaTagInfo buildSuccessGaTag() {
        return new GaTagInfo(
                "Manage Third Party Services",
                "Manage Third Party",
                "Unsubscribe Success \u2013 Back to Dashboard");
    }

    /**
     * Chooses the texts by type: the two dialog paths add a back-to-dashboard button and a success
     * tag, while DEFAULT gets only a title and message through showInfo.
     */
    private void showUnsubscribeResult(UnsubscribingType type) {
        if (hostActivity == null) {
            // When hostActivity is null, nothing is shown and the host is not asked to retry.
            return;
        }

        String title = "";
        String desc = "";
        String btn = "";
        GaTagInfo gaTag = null;
        // The host is told to retry before any message is built, whatever the type.
        listener.onRetry();

        switch (type) {
            case WITH_REFUND:
                gaTag = buildSuccessGaTag();
                title = getString(R.string.refund_vas_service_success_title);
                desc = getString(R.string.refund_vas_service_success_desc);
                btn = getString(R.string.back_to_dashboard);
                submitRequest(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        manageVasViewModel.getSelectedVas().name
                                + " - "
                                + getString(R.string.option4en)
                                + " - "
                                + "Unsubscribe Success");
                break;

            case UNSUBSCRIBE_ONLY:
                gaTag = buildSuccessGaTag();
                title = getString(
                        R.string.unsubscribed_vas_service_desc,
                        manageVasViewModel.getSelectedVas().name);
                desc = getString(R.string.thank_you_for_your_feedback);
                btn = getString(R.string.back_to_dashboard);
                submitRequest(
                        "Manage Third Party Services",
                        "Manage Third Party",
                        manageVasViewModel.getSelectedVas().name + " - " + "Unsubscribe Success");

                break;

            case DEFAULT:
                title = getString(R.string.key633);
                desc = getString(R.string.key283);
                break;

            default:
                break;
        }
        // Logged for every type, including DEFAULT.
        logScreenView("ThirdPartyUnsubSuccess");

        ErrorInfo errInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errInfo.setTitle(title);
        errInfo.setMessage(desc);
        // An empty button text, as in the DEFAULT case, leaves the action unset.
        if (!btn.isEmpty()) {
            errInfo.setAction(btn);
        }

        if (gaTag != null) {
            showInfoWithTag(errInfo, gaTag);
        } else {
            showInfo(errInfo);
        }
    }
}
