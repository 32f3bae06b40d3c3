/*
 * Shows the confirmation step of a home relocation order and places it. The view model supplies
 * the order request, installation date, chosen slots and customer account, which are drawn into
 * the screen when the view is created. The contact number and email fields are checked as the user
 * types, and together with the terms checkbox they decide through updateConfirmEnabled whether
 * Confirm is enabled. Confirm copies the edited contact details into the order request and posts
 * it. When a response arrives, the customer's details are updated and the result goes to the host,
 * which must implement RelocationOrderListener.
 */
package lanmetec.duapp.splash.views.ixnotec.confirm;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import java.util.ArrayList;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponse;
import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.data.remote.service.RelocationService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import common.BackClickListener;
import app.base2.BaseViewModel;
import androidx.lifecycle.Observer;
import common.ChangeSlotClickListener;
import common.ConfirmClickListener;
import customer.CustomerRepository;
import common.FieldValidator;
import common.FragmentRelocationConfirmBinding;
import common.Injectable;
import app.locale.LocaleHelper;
import common.MainScheduler;
import common.RelocationConfirmViewModel;
import common.RelocationConfirmViewModel$2;
import common.RelocationConfirmViewModel$5;
import common.RelocationOrderObserver;
import common.RelocationRepository;
import common.RemoteRepository;
import common.RequestDispatcher;
import common.ResourceCompat;
import common.SchedulerProvider;
import common.TermsCheckedChangeListener;
import common.UseCaseProvider;
import common.ValidationResult;
import common.ValueConsumer;

/**
 * Needs viewModel injected before onViewCreated runs, because that method reads its LiveData,
 * orderRequest and customerAccount straight away.
 */
public class IxnoTecConfirmFragment extends BaseFragment implements Injectable {

    public RelocationConfirmViewModel viewModel;

    /**
     * Set in onAttach from the host context and used only to pass the order result back.
     */
    private RelocationOrderListener listener;
    private FragmentRelocationConfirmBinding binding;
    /**
     * Starts as the view model's account and is replaced when onLoadCustomerAccount delivers a
     * newer one; the confirm and response handlers read and change this copy.
     */
    private CustomerAccount customerAccount;

    /**
     * Stores args as the fragment arguments so the framework can rebuild the fragment with the
     * same bundle.
     */
    public static IxnoTecConfirmFragment newInstance(Bundle args) {
        IxnoTecConfirmFragment fragment = new IxnoTecConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach time if the host does not implement
        // RelocationOrderListener, rather than failing later when an order succeeds.
        listener = (RelocationOrderListener) context;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentRelocationConfirmBinding) getViewDataBinding();
        // Copied here so the field pre-fill below and the later handlers all work on the same
        // account object.
        customerAccount = viewModel.customerAccount;

        // listen to events
        viewModel.confirmEnabled.observe(getViewLifecycleOwner(), binding.btnConfirm::setEnabled);
        // Each validator writes its message into these LiveData, and a null message clears the
        // field's error display.
        viewModel.contactNumberError.observe(getViewLifecycleOwner(), binding.tilContactNumber::setError);
        viewModel.emailError.observe(getViewLifecycleOwner(), binding.tilEmail::setError);

        // installation date
        if (viewModel.installationDateEnabled && !viewModel.orderRequest.getInstallationDate().isEmpty()) {
            // The date row appears only when the view model enables it and the request has a
            // non-empty date; otherwise the label and value are both hidden so no empty row is
            // left.
            binding.tvInstallationDate.setText(viewModel.orderRequest.getInstallationDate());
        } else {
            binding.tvInstallationDate.setVisibility(View.GONE);
            binding.tvInstallationDateLabel.setVisibility(View.GONE);
        }

        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(R.string.key951);

        // installation slots
        viewModel.selectedSlots.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                    // Slots are grouped by name into at most two lines. The first slot fills line
                    // one, and a later slot whose name is contained in line one's name adds its
                    // time with the "or" string. The first slot with another name fills line two
                    // in the same way, and any further names are ignored. For example, [Mon 9am,
                    // Mon 2pm, Tue 10am] gives line one "Mon - 9am" or "2pm" and line two "Tue -
                    // 10am".
                    ArrayList<SelectedSlot> selectedSlots = (ArrayList<SelectedSlot>) value;
                    if (selectedSlots != null) {
                        String str1 = "";
                        String str2 = "";
                        String text1 = "";
                        String text2 = "";
                        for (int i = 0; i < selectedSlots.size(); i++) {
                            SelectedSlot slot = selectedSlots.get(i);
                            if (str1.isEmpty()) {
                                str1 = slot.getName();
                                text1 = slot.getDisplayName() + " - " + slot.getDisplayTime();
                                binding.tvSlotOne.setText(text1);
                                binding.tvSlotOne.setVisibility(View.VISIBLE);
                                binding.tvChangeSlot.setVisibility(View.VISIBLE);
                                binding.layoutSlots.setVisibility(View.VISIBLE);
                            }
                            else if (str1.contains(slot.getName())) {
                                // Formats from text1, which holds every time added so far for this
                                // name, so each further slot with the same name adds its time.
                                text1 = getString(R.string.or_text, text1, slot.getDisplayTime());
                                binding.tvSlotOne.setText(text1);
                                binding.tvChangeSlot.setVisibility(View.VISIBLE);
                            }
                            else if (str2.isEmpty()) {
                                str2 = slot.getName();
                                text2 = slot.getDisplayName() + " - " + slot.getDisplayTime();
                                binding.tvSlotTwo.setText(text2);
                                binding.tvSlotTwo.setVisibility(View.VISIBLE);
                                binding.tvChangeSlot.setVisibility(View.VISIBLE);
                            }
                            else if (str2.contains(slot.getName())) {
                                text2 = getString(R.string.or_text, text2, slot.getDisplayTime());
                                binding.tvSlotTwo.setText(text2);
                                binding.tvChangeSlot.setVisibility(View.VISIBLE);
                            }
                        }
                    }
            }
        });


        binding.tvChangeSlot.setOnClickListener(new ChangeSlotClickListener(this));

        // An empty apartment number selects the villa format of emirate, area, villa, street,
        // sub-area and landmark. Otherwise the apartment format is used: emirate, area, apartment,
        // floor, building and landmark.
        if (!viewModel.orderRequest.getApartmentNumber().equals("")) {
            binding.tvAddress.setText((viewModel.orderRequest.getEmirate() + ", " + viewModel.orderRequest.getArea() + ", " + viewModel.orderRequest.getApartmentNumber() + ", " + viewModel.orderRequest.getFloor() + ", " + viewModel.orderRequest.getBuildingName() + ", " + viewModel.orderRequest.getLandmark()));
        } else {
            binding.tvAddress.setText((viewModel.orderRequest.getEmirate() + ", " + viewModel.orderRequest.getArea() + ", " + viewModel.orderRequest.getVillaNumber() + ", " + viewModel.orderRequest.getStName() + ", " + viewModel.orderRequest.getSubArea() + ", " + viewModel.orderRequest.getLandmark()));
        }

        // Pre-filling these fields also fires the validators below once their subscriptions start,
        // so the saved values are checked.
        binding.etContactNumber.setText(customerAccount.getContactNumber());
        binding.etEmail.setText(customerAccount.getEmail());

        // confirm order
        binding.btnConfirm.setOnClickListener(new ConfirmClickListener(this));

        // setup validator contact number
        FieldValidator.forField(binding.etContactNumber)
                .notEmpty(getString(R.string.enter_valid_mobile_number))
                .matchesPattern(getString(R.string.enter_valid_mobile_number),
                        "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$")
                .build()
                .asObservable()
                .subscribe(new ValueConsumer() {
                    @Override
                    public void accept(Object value) throws Exception {
                        // The phone pattern allows an optional +971, 971, 00971 or 0 prefix, then
                        // 5 followed by exactly eight digits. For example, 0501234567 and
                        // +971501234567 pass, while 0401234567 fails. The confirm state is
                        // recomputed after every check.
                        ValidationResult validateData = (ValidationResult) value;
                        String error = validateData.isValid() ? null : validateData.getMessage();
                        viewModel.contactNumberError.setValue(error);
                        updateConfirmEnabled();
                    } });

        // setup validator email
        FieldValidator.forField(binding.etEmail)
                .notEmpty(getString(R.string.key664))
                .matchesPattern(getString(R.string.key664),
                        "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$")
                .build()
                .asObservable()
                .subscribe(new ValueConsumer() {
                    @Override
                    public void accept(Object value) throws Exception {
                        // The email pattern needs word characters, an @ and at least one
                        // dot-separated domain part, and it allows trailing whitespace.
                        ValidationResult validateData = (ValidationResult) value;
                        String error = validateData.isValid() ? null : validateData.getMessage();
                        viewModel.emailError.setValue(error);
                        updateConfirmEnabled();
                    }
                });

        // confirm checkbox
        binding.cbTerms.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));

        // order placed
        viewModel.orderResponse.observe(getViewLifecycleOwner(), new RelocationOrderObserver(this));

        //back button click
        binding.toolbar.ivBack.setOnClickListener(new BackClickListener(this));

        // order failure
        viewModel.orderFailure.observe(getViewLifecycleOwner(), showFeedBackPopup -> {
            // Loading is always cleared first so the button can be used again after either kind of
            // failure.
            if (binding.btnConfirm.isLoading())
                binding.btnConfirm.setLoading(false);

            // A true value takes the pending-work path: it logs the event, shows a 706 error,
            // which hides the feedback button, and closes the activity. Otherwise it shows a 702
            // error and the user stays on the screen.
            if (showFeedBackPopup) {
                trackEvent("Home Relocation Services", "Already Pending Work", "Click Ok");
                showError("706",getString(R.string.key957),"");
                mActivity.finish();
            } else
                showError("702",getString(R.string.key958),"");
        });

        // Only the text from the start offset to the end of the string is coloured and made
        // clickable. The offset differs for Arabic, so a translation shorter than its offset makes
        // setSpan throw. The LinkMovementMethod set below is what lets taps reach the
        // ClickableSpan.
        SpannableString spannableString = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                showTermsNCondition();
            }
        };
        int start;
        if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
            start = 9;
        } else {
            start = 15;
        }
        spannableString.setSpan(new ForegroundColorSpan(ResourceCompat.getColor(getContext(), R.color.duPinkDark)), start,  spannableString.length() , 0);
        spannableString.setSpan(clickableSpan, start,  spannableString.length(), 0);
        binding.tvTerms.setText(spannableString);
        binding.tvTerms.setClickable(true);
        binding.tvTerms.setMovementMethod(LinkMovementMethod.getInstance());


        // Puts the email and phone text on the right for Arabic and on the left for other
        // languages.
        if ("ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext()))) {
            binding.etEmail.setGravity(Gravity.RIGHT);
            binding.etContactNumber.setGravity(Gravity.RIGHT);
        } else {
            binding.etEmail.setGravity(Gravity.LEFT);
            binding.etContactNumber.setGravity(Gravity.LEFT);
        }

    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
        // Keeps the fragment's copy up to date so confirm and the response handler use the latest
        // account data.
        this.customerAccount = customerAccount;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relocation_confirm;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Confirm is enabled only when the terms box is checked and neither field has an error. A
     * field that has not been validated yet has a null error and so does not block it.
     */
    final void updateConfirmEnabled() {
        boolean hasError = viewModel.emailError.getValue() != null || viewModel.contactNumberError.getValue() != null;
        if (binding.cbTerms.isChecked() && !hasError)
            viewModel.confirmEnabled.setValue(true);
        else
            viewModel.confirmEnabled.setValue(false);
    }

    @Override
    public void showError(final String code, final String message, final String apiEndPoint) {
        // Does nothing once the fragment is detached. Otherwise it waits for the loading indicator
        // to hide and then shows the built ErrorInfo.
        if (mActivity != null) {
            hideLoading(() -> {
                ErrorInfo errorInfo = new ErrorInfo(1);
                errorInfo.setCode(code);
                errorInfo.setMessage(message);
                errorInfo.setApiEndPoint(apiEndPoint);
                // Code 706 is the pending-work failure; its dialog has no feedback button.
                if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("706")) {
                    errorInfo.setHideFeedBackButton(true);
                }

                showError(errorInfo);
            });
        }
    }

    @Override
    public String currentScreenName() {
        return "Home Relocation Order";
    }

    // Updates the customer's contact details, then passes the order result to the host.
    public static void onRelocationOrderResponse(IxnoTecConfirmFragment fragment,
            RelocationOrderResponse response) {
        Object[] args = new Object[2];
        RelocationConfirmViewModel viewModel = fragment.viewModel;
        CustomerAccount customerAccount = fragment.customerAccount;
        // Sends the email held in customerAccount, which onConfirmClicked may have overwritten
        // with the edited value.
        UpdateCustomerInfoRequest request = new UpdateCustomerInfoRequest();
        request.setCustomerCode(customerAccount.getCustomerCode());
        request.setCustomerId(customerAccount.getCustomerId());
        request.setCustomerType(customerAccount.getCustomerType());
        request.setEmail(customerAccount.getEmail());
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        // Builds the update call through the Retrofit client of the view model's network client
        // and pairs it with its scheduler for the dispatcher.
        args[0] = new CustomerRepository(useCaseProvider.networkClient).client.getRetrofit()
                .create(CustomerService.class).updateCustomerInfo(request, true);
        args[1] = SchedulerProvider.customerInfoScheduler();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Dispatches the request and subscribes the view model's response wrapper.
        ((RequestDispatcher) RequestDispatcher.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(MainScheduler.get())
                .subscribe(viewModel.getResponseWrapper(new RelocationConfirmViewModel$5(viewModel)));
        // Runs straight after subscribing, so the host is notified without waiting for the
        // customer update to finish, and the update's own result goes only to the view model's
        // handler.
        fragment.listener.onRelocationOrderSuccess(response, fragment.viewModel);
    }

    /**
     * Sets the box to the reported state and then recomputes whether Confirm is enabled.
     */
    public static void onTermsCheckedChanged(IxnoTecConfirmFragment fragment, boolean checked) {
        fragment.binding.cbTerms.setChecked(checked);
        fragment.updateConfirmEnabled();
    }

    /**
     * Goes back to the previous screen; nothing happens if the fragment is detached.
     */
    public static void onChangeSlotClicked(IxnoTecConfirmFragment fragment) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    // Copies the edited contact details into the order request and posts the order.
    public static void onConfirmClicked(IxnoTecConfirmFragment fragment) {
        // The loading state is turned on only if it is not already on.
        fragment.trackEvent("Home Relocation Services", "Home Relocation Order Summary", "Confirm");
        fragment.hideKeyboard();
        if (!fragment.binding.btnConfirm.isLoading()) {
            fragment.binding.btnConfirm.setLoading(true);
        }
        if (!fragment.binding.layoutEmail.toString().equals(fragment.customerAccount.getEmail())) {
            fragment.customerAccount.setEmail(fragment.binding.etEmail.getText().toString());
        }
        if (!fragment.binding.etContactNumber.toString().equals(fragment.customerAccount.getContactNumber())) {
            fragment.customerAccount.setContactNumber(fragment.binding.etContactNumber.getText().toString());
        }
        // The order request always gets the account's current email and contact number, whether or
        // not they were changed here.
        fragment.viewModel.orderRequest.setEmailAddress(fragment.customerAccount.getEmail());
        fragment.viewModel.orderRequest.setAlternativeContactNumber(fragment.customerAccount.getContactNumber());
        RelocationConfirmViewModel viewModel = fragment.viewModel;
        // When the request has no skip-appointment value yet, it defaults to the string "true"; a
        // value already set is kept.
        if (viewModel.orderRequest.getSkipAppoint() == null) {
            viewModel.orderRequest.setSkipAppoint("true");
        }
        Object[] args = new Object[2];
        UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
        RemoteRepository repository = new RelocationRepository(useCaseProvider.networkClient);
        RelocationOrderRequest request = viewModel.orderRequest;
        // Builds the order post from the view model's request and network client. The dispatched
        // result is observed on the main thread and delivered to the view model's response
        // handler.
        args[0] = repository.client.getRetrofit().create(RelocationService.class)
                .postRelocateOrder(true, request);
        args[1] = SchedulerProvider.relocationOrderScheduler();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Dispatches the request and subscribes the view model's response wrapper.
        ((RequestDispatcher) RequestDispatcher.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(MainScheduler.get())
                .subscribe(viewModel.getResponseWrapper(new RelocationConfirmViewModel$2(viewModel)));
    }

    /**
     * Goes back only while an activity is attached.
     */
    public static void onBackClicked(IxnoTecConfirmFragment fragment) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    /**
     * Implemented by the host activity, which receives the order response together with the view
     * model holding the order request.
     */
    public interface RelocationOrderListener {
        void onRelocationOrderSuccess(RelocationOrderResponse responsePojo, RelocationConfirmViewModel viewModel);
    }
}
