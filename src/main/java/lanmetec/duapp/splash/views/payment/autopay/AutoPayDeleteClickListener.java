/*
 * On a click, puts the delete button into its loading state, builds a DeleteSubscribedRequest from
 * the current user and the selected account, and sends it through the payment service's
 * deleteSubscribedPay call. The call is set to subscribe on a background scheduler, is passed to
 * ScheduledRequest.dispatch together with the main-thread scheduler, and its result goes to a
 * DeleteAutoPayCallback wrapped by the view model's response wrapper.
 */
package lanmetec.duapp.splash.views.payment.autopay;

import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.subscribe.DeleteSubscribedRequest;
import lanmetec.duapp.splash.data.remote.service.PaymentService;

import device.AutoPayViewModel;
import device.BackgroundSchedulers;
import device.BaseClickListener;
import device.DeleteAutoPayCallback;
import device.MainThreadSchedulers;
import device.PaymentRepository;
import device.ScheduledRequest;
import device.UseCaseProvider;

final class AutoPayDeleteClickListener extends BaseClickListener {

    private AutoPayFragment fragment;

    AutoPayDeleteClickListener(AutoPayFragment autoPayFragment) {
        fragment = autoPayFragment;
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        // Loading is switched on before the request is sent; this listener never switches it off
        // itself.
        fragment.binding.deleteButton.setLoading(true);
        DeleteSubscribedRequest deleteSubscribedRequest = new DeleteSubscribedRequest();
        deleteSubscribedRequest.setCustomerId(AutoPayFragment.access$2400(fragment).getCurrentUserId());
        AutoPayViewModel viewModel = fragment.viewModel;
        // With no selected account the destination nickname falls back to the literal "Me" instead
        // of the account's full nickname.
        deleteSubscribedRequest.setDstNickname(viewModel.selectedAccount.getValue() != null ? viewModel.selectedAccount.getValue().getNicknameFull() : "Me");
        deleteSubscribedRequest.setAgentUserName(AutoPayFragment.access$3300(fragment).getCurrentUserId());
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;

        // The repository is created lazily from the provider's apiClient and cached on the
        // provider, so later clicks reuse the same instance.
        if (useCaseProvider.paymentRepository == null) {
            useCaseProvider.paymentRepository = new PaymentRepository(useCaseProvider.apiClient);
        }

        // The scheduled request is obtained through the dispatch call.
        Object[] args = {useCaseProvider.paymentRepository.apiClient
                .getRetrofit().create(PaymentService.class).deleteSubscribedPay(deleteSubscribedRequest, true)
                .subscribeOn(BackgroundSchedulers.get()), MainThreadSchedulers.get()};
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((ScheduledRequest) ScheduledRequest.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribe(viewModel.getResponseWrapper(new DeleteAutoPayCallback(viewModel)));
    }
}
