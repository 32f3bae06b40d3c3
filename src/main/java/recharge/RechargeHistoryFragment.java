/*
 * Lists a prepaid line's recharge history from the fragment arguments, with a footer title naming
 * the number and a back button. When the list is missing or empty, it hides the list and the
 * action button and shows a message in the header instead. Selecting an account wires the action
 * button to open a survey link for that account.
 */
package recharge;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment;
import app.databinding.ListScreenBinding2;
import app.analytics.AnalyticsLabels;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

import prepaid.history.RechargeHistoryAdapter;

public class RechargeHistoryFragment extends BaseFragment<ListScreenBinding2, RechargeViewModel> {

    public ListScreenBinding2 binding;
    public RechargeViewModel viewModel;


    /**
     * The bundle is expected to carry a parcelable list under "rechargeHistory" and the number
     * under "msisdn"; populateView reads both.
     */
    public static RechargeHistoryFragment newInstance(final Bundle bundle) {
        RechargeHistoryFragment rechargeHistoryFragment = new RechargeHistoryFragment();
        rechargeHistoryFragment.setArguments(bundle);
        return rechargeHistoryFragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_history;
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.rechargeHistory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be set before populateView, which writes to it throughout.
        binding = getBinding();
        // createViewModel registers this fragment as the view model's view before accounts are
        // fetched.
        createViewModel().fetchAccounts();
        populateView();
    }

    public final void populateView() {
        List<PrepaidRechargeHistoryResponse.RechargeHistory> rechargeHistoryModelList = new ArrayList<>();
        // These defaults keep the screen usable without arguments: an empty number in the title
        // and the empty-state message.
        String msisdn = "";
        if (getArguments() != null) {

            // getParcelableArrayList returns null when the key is absent, and the emptiness check
            // below covers that case.
            rechargeHistoryModelList = getArguments().getParcelableArrayList("rechargeHistory");
            msisdn = getArguments().getString("msisdn");
        }

        binding.footer.titleText.setText(getString(R.string.key221, msisdn));
        binding.footer.subtitleText.setText(getString(lanmetec.duapp.splash.R.string.key276));
        binding.footer.subtitleText.setVisibility(View.VISIBLE);
        binding.footer.titleText.setVisibility(View.VISIBLE);
        binding.footer.backButton.setOnClickListener(this::onBackClicked);

        if (rechargeHistoryModelList == null || rechargeHistoryModelList.size() == 0) {
            binding.list.setVisibility(View.GONE);
            binding.header.getRoot().setVisibility(View.VISIBLE);
            binding.header.message.setText(getString(lanmetec.duapp.splash.R.string.key665));
            // With no history the action button is hidden, so its survey link can only be reached
            // when entries exist.
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.setAdapter(new RechargeHistoryAdapter(rechargeHistoryModelList, getContext()));
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }


    private void onBackClicked(View view) {
        // This is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        // Rebinds on each selection, so the survey link always carries the latest account.
        bindActionButton(account);
    }

    public final void bindActionButton(CustomerAccount account) {
        binding.actionButton.setOnClickListener(view -> onRechargeHistoryClicked(account, view));
    }

    private void onRechargeHistoryClicked(CustomerAccount account, View view) {
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("RechargeHistory", TnpsConstants.Journey.USE, account));

    }

    @Override
    public RechargeViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RechargeViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }
}
