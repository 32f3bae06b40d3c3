package device;

import app.base2.BaseViewModel;
import fenlelin.CaldaDorViewModel;
import lanmetec.duapp.datamodels.models.payment.caldador.response.ScheduleCaldaDorResponse;

/**
 * Answer to a new auto recharge sent from ScheduleCaldaDorFragment: initFrAuth emits, and the
 * fragment moves on to the success screen. Errors go to the view model's view.
 */
public class ActivateAutoRechargeCallback extends BaseViewModel.ResponseCallback<ScheduleCaldaDorResponse> {

    private final CaldaDorViewModel viewModel;

    public ActivateAutoRechargeCallback(CaldaDorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess2(ScheduleCaldaDorResponse data) {
        viewModel.initFrAuth.setValue(data);
    }
}
