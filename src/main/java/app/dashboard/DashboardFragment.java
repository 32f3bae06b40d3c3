package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.banner.BannerViewHolder;
import app.base2.BaseFragment2;
import app.databinding.AccountSummaryBinding;
import app.databinding.BannerLayoutBinding;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import contract.ContractSummary;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.coverflow.AccountModel;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

/**
 * The customer's dashboard, the home after login: the customer's name and account number, the
 * accounts to switch between (the customer's own and the linked ones), a card for each
 * subscription of the chosen account (a prepaid plan card loads its balance when opened) and the
 * banners. DashboardPresenter loads the contracts and the banners and hands them back through
 * ContractDetailsView.
 */
public class DashboardFragment extends BaseFragment2 implements ContractDetailsView,
        AccountViewGroup.onAccountGroupEventListener {

    public AccountSummaryBinding dashboardBinding;
    public DashboardPresenter presenter2;
    public CustomerAccount selectedAccount;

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
        presenter2.fetchCustomer();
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
     * The banners for the account's customer type, under its subscriptions.
     */
    @Override
    public void showSubscriptions(String customerId, List<ContractSummary> subscriptions) {
        dashboardBinding.itemsLayout.removeAllViews();
        BannerViewHolder banners = new BannerViewHolder(BannerLayoutBinding.inflate(LayoutInflater.from(getContext()), dashboardBinding.itemsLayout, false), presenter2, this);
        dashboardBinding.itemsLayout.addView(banners.itemView);
        banners.bind(selectedAccount.getCustomerType(), selectedAccount);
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

    // The dashboard asks for none of the following: they answer requests of the contract screens
    // that share this presenter.
    @Override
    public void showPaymentCustomer(lanmetec.duapp.datamodels.models.payment.Customer customer, int position) {
    }

    @Override
    public void showContractBundle(Contract contract, PostPaidBundleHolder bundle, boolean tripleBalance) {
    }

    @Override
    public void showPostpaidChangePlanData(PostpaidChangePlanData data) {
    }

    @Override
    public void showPrisaVel(List<PrisaVel> data) {
    }

    @Override
    public void showPrisaVelItem(PrisaVelWcsItem data) {
    }

    @Override
    public void showServiceParameters(Contract contract, String value, List<GetServiceParametersResponse.ServiceParameterNode> services) {
    }

    @Override
    public void showRechargeHistory(String code, List<PrepaidRechargeHistoryResponse.RechargeHistory> history) {
    }

    @Override
    public void showEdrUsage(String code, Map<String, List<Edr>> usageMap) {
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
}
