/*
 * Builds the plan choices for the change-plan screen from the contract type and publishes them
 * through a LiveData that the fragment observes. The fragment fills contract, balance and
 * selectedPlan from its arguments. It reads balance and contract back when a plan is chosen.
 */
package planchange;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.model.OptionGroup;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanViewModel extends BaseViewModel {
  /**
   * Boxed, so it stays null until setBalance runs.
   */
  public Double balance;
  public Contract contract;
  public MutableLiveData<List<OptionGroup>> plans = new MutableLiveData<>();
  public String selectedPlan;

  public ChangePlanViewModel(RepositoryFactory repositoryFactory) {
    super(repositoryFactory);
  }

  public final OptionGroup buildAllStarsPlan(Context context) {
    ArrayList<String> pointList = new ArrayList<>();
    pointList.add(context.getString(R.string.all_star_subscribe_point_1));
    pointList.add(context.getString(R.string.all_star_subscribe_point_2));
    pointList.add(context.getString(R.string.all_star_subscribe_point_7));
    pointList.add(context.getString(R.string.all_star_subscribe_point_3));
    pointList.add(context.getString(R.string.all_star_subscribe_point_4));
    pointList.add(context.getString(R.string.all_star_subscribe_point_5));
    // "All Stars" is the same literal that the fragment's deeplink passes as the plan to onResult.
    return new OptionGroup(1, "All Stars", pointList);
  }

  public final OptionGroup buildPayAsYouGo2Plan(Context context) {
    ArrayList<String> pointList = new ArrayList<>();
    pointList.add(context.getString(R.string.pay_as_you_go_2_subscribe_point_1));
    pointList.add(context.getString(R.string.pay_as_you_go_2_subscribe_point_2));
    return new OptionGroup(1, "Pay as you Go 2", pointList);
  }

  public final OptionGroup buildStarPlan(Context context) {
    ArrayList<String> pointList = new ArrayList<>();
    pointList.add(context.getString(R.string.wow_star_subscribe_point_1));
    pointList.add(context.getString(R.string.wow_star_subscribe_point_2));
    pointList.add(context.getString(R.string.wow_star_subscribe_point_3));
    return new OptionGroup(1, "STAR", pointList);
  }

  public Contract getContract() {
    return this.contract;
  }

  /**
   * Flexi prepaid is tested first, so a contract answering true to both checks gets STAR and Pay
   * as you Go 2. Easy prepaid gets All Stars and Pay as you Go 2, and any other contract gets All
   * Stars and STAR. contract must already be set, or the first check throws NullPointerException.
   */
  public final ArrayList<OptionGroup> buildPlanList(Context context) {
    ArrayList<OptionGroup> list = new ArrayList<>();
    if (this.contract.isFlexiPrepaid()) {
      list.add(buildStarPlan(context));
      list.add(buildPayAsYouGo2Plan(context));
    } else if (this.contract.isEasyPrepaid()) {
      list.add(buildAllStarsPlan(context));
      list.add(buildPayAsYouGo2Plan(context));
    } else {
      list.add(buildAllStarsPlan(context));
      list.add(buildStarPlan(context));
    }
    return list;
  }

  /**
   * Rebuilds the list on every call and replaces the previous value. setValue must be called on
   * the main thread.
   */
  public LiveData<List<OptionGroup>> getPlans(Context context) {
    this.plans.setValue(buildPlanList(context));
    return this.plans;
  }

  public Double getBalance() {
    return this.balance;
  }

  public void setSelectedPlan(String plan) {
    this.selectedPlan = plan;
  }

  public void setContract(Contract contract) {
    this.contract = contract;
  }

  public void setBalance(Double balance) {
    this.balance = balance;
  }
}
