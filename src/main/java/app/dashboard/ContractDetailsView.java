/*
 * Declares the calls that push contract, customer, usage, plan and recharge data into a dashboard
 * screen, together with loading, error and empty states. It extends FragmentCallbacks, so an
 * implementer must also supply those methods. Each method delivers one piece of display data, and
 * the interface sets no order between them.
 */
package app.dashboard;

import app.base2.FragmentCallbacks;

import contract.ContractSummary;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse;
import lanmetec.duapp.datamodels.models.pretopostmigration.PostpaidChangePlanData;
import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Edr;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem;

import java.util.List;
import java.util.Map;

public interface ContractDetailsView extends FragmentCallbacks {

    void hideProgress();

    /**
     * Takes the customer model from the customer package.
     */
    void showCustomer(Customer customer);

    /**
     * Takes a different Customer type from the payment package, written out in full because its
     * simple name clashes with the imported one.
     */
    void showPaymentCustomer(lanmetec.duapp.datamodels.models.payment.Customer customer, int position);

    void setLoadingVisible(boolean visible);

    void showSubscriptions(String title, List<ContractSummary> subscriptions);

    /**
     * Gives the contract together with its bundle data, so the view does not have to match them
     * itself.
     */
    void showContractBundle(Contract contract, PostPaidBundleHolder bundle, boolean tripleBalance);

    void showPostpaidChangePlanData(PostpaidChangePlanData data);

    void showPrisaVel(List<PrisaVel> data);

    void showPrisaVelItem(PrisaVelWcsItem data);

    void showServiceParameters(Contract contract, String value, List<GetServiceParametersResponse.ServiceParameterNode> services);

    void showRechargeHistory(String code, List<PrepaidRechargeHistoryResponse.RechargeHistory> history);

    void showErrorMessage(String message, boolean toastOnly);

    void showEdrUsage(String code, Map<String, List<Edr>> usageMap);

    /**
     * Carries the contract along with its plan details, like showContractBundle.
     */
    void showPostpaidPlanDetails(Contract contract, ConsumerPostPaidPlanDetails.Postpaid details);

    void showEmptyState();
}
