/*
 * Handles a choice from an options dialog shown by QuaviRaFragment. One option hands the
 * selected number to the fragment's edit listener. The other sends a change-contract-service
 * request for the preferred number. The fragment's package-visible fields are read directly, so
 * they must be populated before a selection arrives.
 */
package lanmetec.duapp.splash.views.dashboard.quavira;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.contract.ChangeContractServiceParametersRequest;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.ContractService;

import device.ContractRequest;
import device.ContractRequestCallback;
import device.NetworkModule;
import device.ObservableFactory;
import device.OptionsDialog;
import device.RxSchedulers;
import device.UiSchedulers;
import device.UseCaseProvider;

final class QuaviRaFragmentOptionListener implements OptionsDialog.OptionSelectedListener {
    private QuaviRaFragment fragment;

    QuaviRaFragmentOptionListener(QuaviRaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOptionSelected(String str) {
        QuaviRaFragment fragment = this.fragment;
        // These are two separate ifs, not else-if. The text is compared with each resource string
        // ignoring case, and text matching neither does nothing.
        if (str.equalsIgnoreCase(fragment.getString(R.string.key285))) {
            fragment.editListener.onEditListener(fragment.requestType, fragment.selectedNumber, fragment.onNegativeAction);
        }
        if (str.equalsIgnoreCase(fragment.getString(R.string.key286))) {
            fragment.showColoredLoading();
            Object[] invokeArgs = new Object[2];
            ContractRequest request = fragment.createContractRequest();
            int requestType = fragment.requestType;
            Contract contract = fragment.contract;
            String quaviRa = fragment.quaviRa;
            // contract is dereferenced here, so it must be non-null. The two middle values are the
            // literal text "Null", not null references.
            ChangeContractServiceParametersRequest parametersRequest = ChangeContractServiceParametersRequest.getInstance(requestType,
                    contract.getContractCode(), quaviRa, "Null", "Null", contract.getMSISDN());
            UseCaseProvider useCaseProvider = request.useCaseProvider;
            // The Retrofit ContractService call is built from the use case provider's API provider
            // and passed in invokeArgs together with the io scheduler.
            invokeArgs[0] = new NetworkModule(useCaseProvider.apiProvider).retrofitProvider.getRetrofit()
                    .create(ContractService.class).changeContractServiceParam(parametersRequest, true);
            invokeArgs[1] = RxSchedulers.io();
            // The invoke result is cast to ObservableFactory, moved to the main thread and
            // subscribed through the request's response wrapper around a ContractRequestCallback.
            int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ObservableFactory) ObservableFactory.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, invokeArgs, secondKey, firstKey,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(request.getResponseWrapper(new ContractRequestCallback(request, contract)));
        }
    }
}
