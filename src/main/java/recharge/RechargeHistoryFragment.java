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
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

import prepaid.history.RechargeHistoryAdapter;

public class RechargeHistoryFragment extends BaseFragment<ListScreenBinding2, RechargeViewModel> {

    public ListScreenBinding2 binding;
    public RechargeViewModel viewModel;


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
        binding = getBinding();
        // Assigns viewModel and starts loading the accounts that later drive onAccountSelected2.
        createViewModel().fetchAccounts();
        populateView();
    }

    public final void populateView() {
        List<RechargeHistoryModel> rechargeHistoryModelList = new ArrayList<>();
        // Without arguments the list stays empty and the title shows "".
        String msisdn = "";
        if (getArguments() != null) {

            // The arguments may hold no list, so the result can be null. The emptiness check below
            // covers that case.
            rechargeHistoryModelList = getArguments().getParcelableArrayList("rechargeHistory");
            msisdn = getArguments().getString("msisdn ");
        }

        binding.toolbar.titleText.setText(getString(R.string.key221, msisdn));
        binding.toolbar.subtitleText.setText(getString(lanmetec.duapp.splash.R.string.key276));
        binding.toolbar.subtitleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.backButton.setOnClickListener(this::onBackClicked);

        // Null and empty are both treated as no history: the list and the survey button are
        // hidden, and the empty message is shown.
        if (rechargeHistoryModelList == null || rechargeHistoryModelList.size() == 0) {
            binding.contentContainer.setVisibility(View.GONE);
            binding.emptyView.getRoot().setVisibility(View.VISIBLE);
            binding.emptyView.messageText.setText(getString(lanmetec.duapp.splash.R.string.key665));
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerView.setAdapter(new RechargeHistoryAdapter(rechargeHistoryModelList, getContext()));
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }


    private void onBackClicked(View view) {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        // The action button stays without a click handler until an account is selected.
        bindActionButton(account);
    }

    public final void bindActionButton(CustomerAccount account) {
        binding.actionButton.setOnClickListener(view -> onRechargeHistoryClicked(account, view));
    }

    private void onRechargeHistoryClicked(CustomerAccount account, View view) {
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagBasic("RechargeHistory", TnpsConstants.Journey.USE, account));

    }

    @Override
    public RechargeViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RechargeViewModel.class);
        // Setting the view lets the base view model report back to this fragment.
        viewModel.setView(this);
        return viewModel;
    }
}
