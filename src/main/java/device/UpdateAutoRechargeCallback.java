package device;

import app.base2.BaseViewModel;
import fenlelin.CaldaDorViewModel;
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse;
import lanmetec.duapp.datamodels.models.recurring.RecurringPayment;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;

/**
 * Answer to an edited auto recharge: the contract's auto recharge takes the amount and frequency
 * just sent, and the manage screen opens with the updated banner. Errors go to the view model's
 * view.
 */
public class UpdateAutoRechargeCallback extends BaseViewModel.ResponseCallback<ScheduleCaldaDorResponse> {

    private final CaldaDorViewModel viewModel;

    public UpdateAutoRechargeCallback(CaldaDorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess2(ScheduleCaldaDorResponse data) {
        RecurringPayment recurringPayment = viewModel.getRecurringPayment();
        recurringPayment.setAmount(viewModel.amount.getValue());
        recurringPayment.setFrequency(viewModel.frequencyTypeCode());
        recurringPayment.setFrequencyParameter(viewModel.frequencyLabel);
        viewModel.moveToFragment.setValue(CaldaDorActivity.CaldaDorState.AUTO_RECHARGE_SUCCESSFULLY_UPDATED);
    }
}
