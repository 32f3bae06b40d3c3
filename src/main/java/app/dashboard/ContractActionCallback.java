/*
 * Captures one contract and its display data when an options sheet is set up, then passes all of
 * it, plus the chosen option type, to the static DashboardFragment.callContractAction when an
 * option is picked. Every field is final and set once, so each selection replays the same
 * snapshot. The owning fragment travels as an explicit argument because the handler is static.
 */
package app.dashboard;

import app.dashboard.options.OptionsBottomSheet;
import app.home.services.HomeServicesCard;
import app.recycler.DialogViewHolder;

import lanmetec.duapp.datamodels.models.customer.Contract;

public final class ContractActionCallback implements OptionsBottomSheet.OptionSelectListener {

    /**
     * Held strongly for as long as the sheet keeps this callback, and passed as the first argument
     * to the static handler.
     */
    public final DashboardFragment owner;

    /**
     * Three separate contracts are carried: the main one, an alternate and a primary. They are
     * forwarded in the order callContractAction expects, so the argument order must stay in step
     * with that method.
     */
    public final Contract contract;
    public final String customerName;
    public final String customerCode;
    public final String title;
    public final String message;
    public final HomeServicesCard subscriptionInfo;
    public final Contract alternateContract;
    public final DialogViewHolder planDetails;
    public final Contract primaryContract;

    public ContractActionCallback(DashboardFragment owner,
                                  Contract contract,
                                  String customerName,
                                  String customerCode,
                                  String title,
                                  String message,
                                  HomeServicesCard subscriptionInfo,
                                  Contract alternateContract,
                                  DialogViewHolder planDetails,
                                  Contract primaryContract) {

        this.owner = owner;

        this.contract = contract;
        this.customerName = customerName;
        this.customerCode = customerCode;
        this.title = title;
        this.message = message;
        this.subscriptionInfo = subscriptionInfo;
        this.alternateContract = alternateContract;
        this.planDetails = planDetails;
        this.primaryContract = primaryContract;
    }

    @Override
    public final void onOptionSelected(String type) {

        // Forwards the selected option together with the captured contract data
        DashboardFragment.callContractAction(owner,
                contract,
                customerName,
                customerCode,
                title,
                message,
                subscriptionInfo,
                alternateContract,
                planDetails,
                primaryContract,
                type);
    }
}
