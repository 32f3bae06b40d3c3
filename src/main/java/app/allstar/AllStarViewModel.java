/*
 * Holds the state of the plan-picking screen: the balance, contract, selected plan, mode flags and
 * the two plan lists. It reads those plans from a bundled JSON asset chosen by contract type. The
 * fragment fills the fields from its arguments, calls loadPlans when its view is created, and
 * reads the lists and flags when it builds adapters and summaries.
 */
package app.allstar;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.allstar.AllStarPackagesResponse;
import lanmetec.duapp.datamodels.models.allstar.AllStarResponseWrapper;
import lanmetec.duapp.datamodels.models.customer.Contract;

import java.util.ArrayList;
import java.util.List;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.util2.AppUtils3;

@Deprecated
public class AllStarViewModel extends BaseViewModel {
    public AllStarCustomisePlanModel selectedPlan;
    /**
     * Final lists whose contents are replaced in place, so a reference obtained from a getter
     * stays the same object after a reload.
     */
    public final List<AllStarPackagesResponse> monthlyPlans = new ArrayList<>();
    public final List<AllStarPackagesResponse> yearlyPlans = new ArrayList<>();
    public Contract contract;
    public double price;
    /**
     * customising tracks which tab is shown; modification comes from the fragment arguments.
     */
    public boolean customising;
    public boolean modification;
    /**
     * Never changed here; it is passed as-is to the adapters.
     */
    public int selectedTab = 1;

    public AllStarViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public AllStarCustomisePlanModel getSelectedPlan() {
        return selectedPlan;
    }

    public List<AllStarPackagesResponse> getMonthlyPlans() {
        return monthlyPlans;
    }

    public List<AllStarPackagesResponse> getYearlyPlans() {
        return yearlyPlans;
    }

    public Contract getContract() {
        return contract;
    }

    public double getPrice() {
        return price;
    }

    public boolean isModification() {
        return modification;
    }


    public boolean isCustomising() {
        return customising;
    }

    /**
     * The contract must be set before this runs, because its enterprise flag chooses which asset
     * file to read. Gson then maps the JSON onto AllStarResponseWrapper, and both lists are
     * replaced from it.
     */
    public void loadPlans() {
        String jsonString = AppUtils3.readAssetFile(getContext2(), contract.isEnterpriseFlexiPrepaid() ? "ent_all_star.json" : "consumer_all_star.json");

        AllStarResponseWrapper response = new Gson().fromJson(jsonString, AllStarResponseWrapper.class);

        if (contract.isEnterpriseFlexiPrepaid()) {
            setMonthlyPlans(response.getMonthly());
            setYearlyPlans(response.getYearly());
        } else {
            setMonthlyPlans(response.getMonthly());
            setYearlyPlans(response.getYearly());
        }
    }

    public void setSelectedPlan(AllStarCustomisePlanModel allStarCustomisePlanModel) {
        this.selectedPlan = allStarCustomisePlanModel;
    }

    /**
     * clear followed by addAll replaces the contents rather than appending to them; setYearlyPlans
     * works the same way.
     */
    public void setMonthlyPlans(List<AllStarPackagesResponse> plans) {
        monthlyPlans.clear();
        monthlyPlans.addAll(plans);
    }

    public void setYearlyPlans(List<AllStarPackagesResponse> plans) {
        yearlyPlans.clear();
        yearlyPlans.addAll(plans);
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public void setModification(boolean modification) {
        this.modification = modification;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCustomising(boolean customising) {
        this.customising = customising;
    }
}
