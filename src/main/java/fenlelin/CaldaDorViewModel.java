package fenlelin;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;
import app.core.shared.ui.base.AutoRechargeView;
import app.util2.CustomerUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.payment.CustomerPaymentResponse;
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;
import lanmetec.duapp.splash.views.payment.caldador.fragments.ScheduleCaldaDorFragment;

/**
 * View model the factory builds for the auto-recharge screens, shared at activity scope by
 * CaldaDorActivity and the fragments it adds. The fragments set moveToFragment; the activity
 * observes it through caldaDorState() and adds the screen for each state.
 */
public class CaldaDorViewModel extends BaseViewModel<FragmentCallbacks> {

    public final MutableLiveData<CaldaDorActivity.CaldaDorState> moveToFragment = new MutableLiveData<>();
    private Contract contract;
    /** The payment profile (cards, friends, recurring payments) of the signed-in customer. */
    public final MutableLiveData<Customer> customer = new MutableLiveData<>();
    /** The contract's auto recharge, or null when none is set up. */
    private RecurringPayment recurringPayment;
    private AutoRechargeView autoRechargeView;
    private boolean virtualToken;
    private List<String> monthlyDaysList = new ArrayList<>();
    private List<String> monthDatesList = new ArrayList<>();

    public CaldaDorViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void attach(AutoRechargeView autoRechargeView) {
        this.autoRechargeView = autoRechargeView;
    }

    public void setNavigator(FragmentCallbacks navigator) {
        setView(navigator);
    }

    /**
     * Loads the customer's payment profile and opens the manage screen when the contract's number
     * already has an auto recharge, the schedule screen otherwise. Errors go to the attached view.
     */
    public void loadCaldaDor() {
        apiClient.getCachedRepository().getCustomerPayments(getUserId(), getUserId(), false)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createErrorCallback(new ResponseCallback<CustomerPaymentResponse>() {
                    @Override
                    public void onSuccess2(CustomerPaymentResponse data) {
                        customer.setValue(data.getCustomer());
                        Friend friend = CustomerUtils.findFriendByAccTypeOne(data.getCustomer(), contract.getMSISDN());
                        recurringPayment = friend == null ? null : CustomerUtils.findRecurringPayment(data.getCustomer(), friend.getNicknameFull());
                        if (recurringPayment != null) {
                            restoreSchedule(recurringPayment);
                        }
                        moveToFragment.setValue(recurringPayment == null ? CaldaDorActivity.CaldaDorState.SCHEDULE_AUTO_RECHARGE
                                : CaldaDorActivity.CaldaDorState.MANAGE_AUTO_RECHARGE);
                    }

                    @Override
                    public void onRemoteError(String errorCode, String msg) {
                        autoRechargeView.onError(errorCode, msg, "v2/payments/payment");
                    }
                }));
    }

    public RecurringPayment getRecurringPayment() {
        return recurringPayment;
    }

    /** The recharge amount of the auto recharge as loaded or last chosen, e.g. "AED 25". */
    public String getButtonText(Context context) {
        return context.getString(R.string.aed_value, amountTemp);
    }

    /** The balance (or day) the auto recharge runs on, as loaded or last chosen. */
    public String getLowBalanceAmount() {
        return frequencyValue;
    }

    /** Deletion of the auto recharge went through: the deactivated screen follows. */
    public static class DeactivateResponseListener extends ResponseCallback<ScheduleCaldaDorResponse> {
        private final CaldaDorViewModel viewModel;

        public DeactivateResponseListener(CaldaDorViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onSuccess2(ScheduleCaldaDorResponse data) {
            viewModel.recurringPayment = null;
            viewModel.moveToFragment.setValue(CaldaDorActivity.CaldaDorState.AUTO_RECHARGE_DEACTIVATED);
        }
    }

    public LiveData<CaldaDorActivity.CaldaDorState> caldaDorState() {
        return moveToFragment;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void updateVirtualToken(boolean virtualToken) {
        this.virtualToken = virtualToken;
    }

    public List<String> getMonthlyDaysList() {
        return monthlyDaysList;
    }

    public void updateMonthlyDaysList(List<String> monthlyDaysList) {
        this.monthlyDaysList = monthlyDaysList;
    }

    public List<String> getMonthDatesList() {
        return monthDatesList;
    }

    public void updateMonthDatesList(List<String> monthDatesList) {
        this.monthDatesList = monthDatesList;
    }

    // region ScheduleCaldaDorFragment: the set-up and edit screen
    /** The amount that is sent, as text ("25" to "200"). */
    public final MutableLiveData<String> amount = new MutableLiveData<>();
    /** The last valid amount the screen showed; edit mode starts from it. */
    public String amountTemp = "";
    /** The chosen day, date or balance, shown on the frequency switch. */
    public String frequencyValue = "";
    /** The value sent as the frequency parameter. */
    public String frequencyLabel = "";
    public boolean isCardAdded;
    public final MutableLiveData<ScheduleCaldaDorFragment.RechargeFrequencyType> selectedFrequencyType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
    /** Emits once a new auto recharge is accepted. */
    public final MutableLiveData<ScheduleCaldaDorResponse> initFrAuth = new MutableLiveData<>();

    public LiveData<ScheduleCaldaDorFragment.RechargeFrequencyType> getFrequencyType() {
        return selectedFrequencyType;
    }

    public LiveData<Boolean> getEnabled() {
        return saveEnabled;
    }

    /** The frequency code the payments API takes: "2" weekly, "3" monthly, "4" when the balance is low. */
    public String frequencyTypeCode() {
        ScheduleCaldaDorFragment.RechargeFrequencyType type = selectedFrequencyType.getValue();
        if (type == ScheduleCaldaDorFragment.RechargeFrequencyType.WEEKLY) {
            return "2";
        } else if (type == ScheduleCaldaDorFragment.RechargeFrequencyType.MONTHLY) {
            return "3";
        }
        return "4";
    }

    /** The chosen frequency in words, for the summary under the form. */
    public String cardHint(Context context) {
        ScheduleCaldaDorFragment.RechargeFrequencyType type = selectedFrequencyType.getValue();
        if (type == ScheduleCaldaDorFragment.RechargeFrequencyType.WEEKLY) {
            return context.getString(R.string.weekly_frequency_text, frequencyValue);
        } else if (type == ScheduleCaldaDorFragment.RechargeFrequencyType.MONTHLY) {
            return context.getString(R.string.monthly_frequency_text, frequencyValue);
        }
        return context.getString(R.string.low_balance_text, frequencyValue);
    }

    /** Fills the edit screen's amount and frequency from the contract's auto recharge. */
    public void restoreSchedule(RecurringPayment payment) {
        amountTemp = payment.getAmount();
        frequencyValue = payment.getFrequencyParameter();
        frequencyLabel = payment.getFrequencyParameter();
        if ("2".equals(payment.getFrequency())) {
            selectedFrequencyType.setValue(ScheduleCaldaDorFragment.RechargeFrequencyType.WEEKLY);
        } else if ("3".equals(payment.getFrequency())) {
            selectedFrequencyType.setValue(ScheduleCaldaDorFragment.RechargeFrequencyType.MONTHLY);
        } else {
            selectedFrequencyType.setValue(ScheduleCaldaDorFragment.RechargeFrequencyType.WHEN_BALANCE_IS_LOW);
        }
    }
    // endregion
}
