/*
 * Handles the confirm tap on the bundle order summary. It builds a ManageDataBundleRequest to buy
 * the selected bundle, using the fragment's fields plus the user code and id from session storage.
 * It sends the request through the services API. The submit button's loading state acts as the
 * guard against sending twice. The call is dispatched with a background scheduler, and its result
 * is observed on the main thread and delivered to the view model's response wrapper.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addbundle.ordersummary;

import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.utils.BusinessUtil;

import device.BackgroundScheduler;
import device.MainThreadScheduler;
import device.OrderSummaryViewModel;
import device.ReactiveRequest;
import device.ResponseCallback;
import device.ServicesRepository;
import device.UseCaseProvider;

final class ConfirmClickListener implements View.OnClickListener {
    private AddBundleOrderSummaryFragment fragment;

    ConfirmClickListener(AddBundleOrderSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only a tap made while the button is not loading goes ahead. Loading is switched on at
        // once, so further taps send nothing until something clears it.
        if (!fragment.binding.submitButton.isLoading()) {
            fragment.binding.submitButton.setLoading(true);
            Object[] args = new Object[2];
            OrderSummaryViewModel viewModel = fragment.viewModel;
            String customerType = fragment.customerType;
            Contract contract = fragment.contract;
            EligibleDataBundleResponse.PostPaidDataBundle selectedBundle = fragment.selectedBundle;
            boolean isRecurring = fragment.isRecurring;
            boolean isServiceActive = fragment.isServiceActive;
            // contract and selectedBundle are used directly through their getters, so both must be
            // non-null on the fragment before confirm is tapped.
            ManageDataBundleRequest request = new ManageDataBundleRequest();
            request.setCustomerType(customerType);
            request.setAccountType("Postpaid");
            request.setActionType("BUY");
            request.setMsisdn(contract.getMSISDN());
            request.setBundleName(selectedBundle.getOfferName());
            request.setNewBundle(selectedBundle.getOfferId());
            request.setServiceId(selectedBundle.getServiceId());
            request.setRecurring(isRecurring);
            request.setContractCode(contract.getContractCode());
            // The customer code and id come from session storage, not from the contract.
            request.setCustomerCode(viewModel.useCaseProvider.dataManager.getSessionStorage()
                    .getCurrentUserCode());
            request.setCustomerId(viewModel.useCaseProvider.dataManager.getSessionStorage()
                    .getCurrentUserId());
            request.setIsServiceActive(isServiceActive);
            // The bundle value sent is the monthly fee converted by BusinessUtil.toBundleValue.
            request.setBundleValue(BusinessUtil.toBundleValue(selectedBundle.getMonthFee()));
            UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
            // The request and the scheduler are handed to the dispatcher below
            args[0] = new ServicesRepository(useCaseProvider.dataManager).dataManager
                    .getRetrofit().create(ServicesService.class).manageDataBundle(request, "local", true);
            args[1] = BackgroundScheduler.get();
            // The value returned by invoke is used as a ReactiveRequest. Its results are observed
            // on the main thread and fed to the view model's response wrapper, which is built
            // around a ResponseCallback for that view model.
            int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ReactiveRequest) ReactiveRequest.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondToken, firstToken,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(MainThreadScheduler.get())
                    .subscribeWith(viewModel.getResponseWrapper(new ResponseCallback(viewModel)));
        }
    }
}
