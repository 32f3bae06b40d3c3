/*
 * Drives a screen where the user enters a phone number or customer code to look up an account.
 * Typing toggles the continue button through observable view-model fields. A click validates the
 * input, records it in the host's shared account information and sends a masked customer lookup
 * whose result is observed on the main thread. The navigator callbacks below then reset the
 * loading button and either show an error or hand the customer or the account cards to the host
 * through RetrieveCallbacks. The host context must supply both the shared account record and those
 * callbacks.
 */
package lanmetec.duapp.splash.views.forgot.retrieve;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerMasked;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import device.ScreenNames;
import device.RetrieveViewModel;
import device.RetrieveViewModel$2;
import device.RetrieveNavigator;
import device.ModelProvider;
import device.ReactiveStream;
import device.FragmentRetrieveBinding;
import device.MainThreadScheduler;
import device.BaseViewModel;
import device.AccountInformationInterface;
import device.AccountCard;
import device.ServiceFactory;
import device.UseCaseProvider;
import device.BackgroundScheduler;

public class RetrieveFragment extends BaseFragment implements RetrieveNavigator, View.OnClickListener {
    private RetrieveViewModel viewModel;
    private FragmentRetrieveBinding binding;
    private RetrieveCallbacks callbacks;
    /**
     * Host-owned account record: the click handler writes the input into it, and the customer
     * callbacks read it back.
     */
    private AccountInformationInterface accountHost;

    public static RetrieveFragment newInstance() {
        return new RetrieveFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts use the same context, so the host must implement AccountInformationInterface
        // and RetrieveCallbacks. If either cast fails, a ClassCastException with a fixed message
        // is rethrown.
        try {
            accountHost = (AccountInformationInterface) context;
            callbacks = (RetrieveCallbacks) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AccountInformationInterface interface");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_retrieve;
    }

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel is dereferenced below but is only assigned in getViewModel, so getViewModel
        // must already have run when this method is called.
        binding = (FragmentRetrieveBinding) getViewDataBinding();
        binding.buttonContinue.setOnClickListener(this);
        binding.editInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // Non-empty text enables the button and mirrors the text into the view model.
                // Clearing the field disables the button and removes any shown error, but leaves
                // the last inputText unchanged.
                if (s.toString().length() > 0) {
                    viewModel.buttonEnabled.setValue(true);
                    viewModel.inputText.setValue(s.toString());
                } else {
                    viewModel.buttonEnabled.setValue(false);
                    binding.inputLayout.setError(null);
                }
            }
        });
        // The button's enabled state follows buttonEnabled only while the view lifecycle is
        // active.
        viewModel.buttonEnabled.observe(getViewLifecycleOwner(), enabled -> binding.buttonContinue.setEnabled(enabled));
    }

    @Override
    public BaseViewModel getViewModel() {
        // Each call fetches the view model from the store and registers this fragment again as its
        // navigator, so callbacks reach the current fragment.
        viewModel = new ModelProvider(getViewModelStore(), viewModelFactory).get(RetrieveViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String currentScreenName() {
        return ScreenNames.RETRIEVE_SCREEN;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.buttonContinue.getId()) {
            // Taps are ignored while a request is in flight, which prevents duplicate lookups.
            if (!binding.buttonContinue.isLoading()) {
                binding.inputLayout.setError(null);
                String msisdnValue = binding.editInput.getText().toString().trim();
                // A null errorMessage means newData and datatype are usable. Otherwise the message
                // is shown under the field and nothing is sent.
                BusinessUtil.AccountValidation accountValidation = BusinessUtil.validateAccountInput(msisdnValue);
                if (accountValidation.errorMessage == null) {
                    binding.buttonContinue.setLoading(true);
                    String inputData = accountValidation.newData;
                    // Stores the normalised input and its type on the shared record and clears
                    // enteredValue and selectedItem from any earlier lookup.
                    accountHost.getAccountInformation().inputData = inputData;
                    accountHost.getAccountInformation().inputType = accountValidation.datatype;
                    accountHost.getAccountInformation().enteredValue = null;
                    accountHost.getAccountInformation().selectedItem = null;

                    //Load customer information for input data
                    RetrieveViewModel retrieveViewModel = viewModel;
                    String customerInput = accountValidation.newData;
                    Integer accountType = accountValidation.datatype;
                    // This second check can still reject input after the button has gone into
                    // loading. showInvalidInputError turns loading back off, and the early return
                    // skips the request.
                    if (BusinessUtil.isInvalidAccountInput(customerInput)) {
                        retrieveViewModel.getNavigator().showInvalidInputError();
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    // MSISDN and its alternate type send an MSISDN parameter, and only the
                    // customer code type sends customerCode. Any other type leaves params empty.
                    // For example, datatype CUSTOMER_CODE_TYPE with input X yields
                    // {customerCode=X}.
                    if (!Objects.equals(accountType, BusinessUtil.MSISDN_TYPE)
                            && !Objects.equals(accountType, BusinessUtil.MSISDN_ALTERNATE_TYPE)) {
                        if (Objects.equals(accountType, BusinessUtil.CUSTOMER_CODE_TYPE)) {
                            params.put("customerCode", customerInput);
                        }
                    } else {
                        params.put("MSISDN", customerInput);
                    }
                    Object[] streamArgs = new Object[2];
                    UseCaseProvider useCaseProvider = retrieveViewModel.useCaseProvider;
                    // The masked customer request and the background scheduler are the two
                    // arguments given to ReactiveStream.dispatch. Its result is observed on the
                    // main thread, so the response wrapper's navigator calls can touch views, and
                    // the wrapper receives the account type.
                    streamArgs[0] = new ServiceFactory(useCaseProvider.networkClient).apiClient
                            .getRetrofit().create(CustomerService.class).loadCustomersMasked(params, false);
                    streamArgs[1] = BackgroundScheduler.instance();
                    int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    ((ReactiveStream) ReactiveStream.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                            -1812906119, streamArgs, secondKey, firstKey,
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                            .observeOn(MainThreadScheduler.instance())
                            .subscribe(retrieveViewModel.getResponseWrapper(new RetrieveViewModel$2(retrieveViewModel,
                            accountType)));
                } else
                    binding.inputLayout.setError(accountValidation.errorMessage);
            }
        }
    }

    @Override
    public void showError(String errorCode, String displayText, String from) {
        // The button is reset inside hideLoading's callback, and only while an activity is
        // attached. The error is then shown with its code, text and endpoint, and with the
        // feedback button hidden.
        hideLoading(() -> {
            if (mActivity != null) {
                //Hides loading button and shows error message
                binding.buttonContinue.setLoading(false);
                ErrorInfo errorInfo = new ErrorInfo(1);
                errorInfo.setCode(errorCode);
                errorInfo.setMessage(displayText);
                errorInfo.setHideFeedBackButton(true);
                errorInfo.setApiEndPoint(from);
                showError(errorInfo);
            }
        });
    }

    @Override
    public void onCustomerConfirmed() {
        hideLoading(() -> {
            //Hides loading button
            binding.buttonContinue.setLoading(false);
            // Records the user's trimmed text as the entered value, then passes the host the
            // customerMasked stored by onCustomerMaskedLoaded.
            accountHost.getAccountInformation().enteredValue = binding.editInput.getText().toString().trim();
            callbacks.onCustomerRetrieved(accountHost.getAccountInformation().customerMasked);
        });
    }

    @Override
    public void onCustomerMaskedLoaded(CustomerMasked customerMasked) {
        // When detached, nothing is stored, so onCustomerConfirmed would pass whatever
        // customerMasked the record already held.
        if (mActivity != null) {
            accountHost.getAccountInformation().customerMasked = customerMasked;
        }
    }

    @Override
    public void showInvalidInputError() {
        //Hides loading button and shows apt error message
        binding.buttonContinue.setLoading(false);
        // Also called synchronously from onClick, where this resets the loading state that onClick
        // had just set.
        binding.inputLayout.setError(getString(R.string.key624));

    }

    @Override
    public void onAccountCardsLoaded(ArrayList<AccountCard> cardList) {
        //Hides loading button and passes the list to parent
        hideLoading(() -> {
            binding.buttonContinue.setLoading(false);
            // The card list reaches the host only after the loading indicator has been hidden.
            callbacks.onAccountCardsRetrieved(cardList);
        });
    }

    @Override
    public void trackForAnalytics(String other, String accountType, String currentState) {
        super.trackForAnalytics(other, accountType, currentState);
    }

    /**
     * Implemented by the host context and enforced in onAttach. Each lookup ends by delivering
     * either the account cards or the masked customer through one of these methods.
     */
    public interface RetrieveCallbacks {
        void onAccountCardsRetrieved(ArrayList<AccountCard> cardList);

        void onCustomerRetrieved(CustomerMasked customerMasked);
    }
}
