package fenlelin;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;
import app.core.shared.ui.base.AutoRechargeView;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;

/**
 * View model the factory builds for the auto-recharge screens, shared at activity scope by
 * CaldaDorActivity and the fragments it adds. The fragments set moveToFragment; the activity
 * observes it through caldaDorState() and adds the screen for each state.
 */
public class CaldaDorViewModel extends BaseViewModel<FragmentCallbacks> {

    public final MutableLiveData<CaldaDorActivity.CaldaDorState> moveToFragment = new MutableLiveData<>();
    private Contract contract;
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
}
