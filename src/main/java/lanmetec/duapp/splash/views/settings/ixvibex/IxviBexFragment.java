/*
 * Shows and edits how a customer's bills are delivered: electronically only ("E-Bill") or also on
 * paper ("E-Bill and Paper Bill"), with postal address fields for the paper case. Once the view
 * model reports the stored customer data through onCustomerInfoLoaded, the form is filled, the two
 * option views are wired to onCheckedChanged, and validators are subscribed on the email, PO box,
 * address and city inputs. Each validator result writes an error into the view model and re-runs
 * validateForm, whose submitEnabled drives the save button. submitIxviBex builds an
 * UpdateCustomerInfoRequest from the inputs and session values and sends it, and
 * onIxviBexUpdated or showError then clear the loading states.
 */
package lanmetec.duapp.splash.views.settings.ixvibex;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.CustomerService;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.ApiCall;
import device.BackClickListener;
import device.BaseViewModel;
import device.BillDeliveryNavigator;
import device.BillDeliveryViewModel;
import device.BillDeliveryViewModel$3;
import device.ConstantProvider;
import device.CustomerRepository;
import device.DeliveryOptionView;
import device.FragmentBillDeliveryBinding;
import device.InputValidator;
import device.LocaleHelper;
import device.SaveClickListener;
import device.ScreenNames;
import device.SubscriptionHelper;
import device.UiSchedulers;
import device.UseCaseProvider;
import device.ViewModelLocator;
import device.WorkerSchedulers;

/**
 * Acts as the view model's navigator and as the listener of both delivery option views, so all
 * state changes come back through the callbacks below.
 */
public class IxviBexFragment extends BaseFragment
        implements BillDeliveryNavigator, DeliveryOptionView.OnCheckedChangeListener {

    /**
     * Assigned only in getViewModel; every callback dereferences it without a null check.
     */
    private BillDeliveryViewModel viewModel;

    /**
     * Stored address and email from the latest onCustomerInfoLoaded; may be null, in which case
     * the address and email inputs are left as laid out.
     */
    private AddressesList addressesList;
    /**
     * The option view currently checked, or null when none is; onCheckedChanged unchecks the
     * previous one so at most one stays checked.
     */
    private DeliveryOptionView selectedRadio;
    /**
     * Delivery type passed to validateForm; starts as the key the view model reported (which may
     * also be "E-mail only") and is then set from the option label; the validator callbacks skip
     * validateForm while it is null.
     */
    private String billType;
    /**
     * Holds the four validator subscriptions added in onCustomerInfoLoaded; it is created in
     * onViewCreated.
     */
    private SubscriptionHelper subscriptionHelper;
    private FragmentBillDeliveryBinding binding;

    public static IxviBexFragment newInstance() {
        return new IxviBexFragment();
    }

    @Override
    public String currentScreenName() {
        return ScreenNames.BILL_DELIVERY;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_delivery;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The navigator is set on every call, so view model callbacks reach this fragment
        // instance.
        viewModel = new ViewModelLocator(getViewModelStore(), mActivity.getViewModelFactory())
                .obtain(BillDeliveryViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class's binding is cast once here and reused by every other method, including
        // the static helpers.
        binding = (FragmentBillDeliveryBinding) getViewDataBinding();
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getString(R.string.key395));
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        // The loading indicator stays until onCustomerInfoLoaded or showError calls hideLoading;
        // the callback backs out of the screen and checks mActivity because it may be null by
        // then.
        showLoading(() -> {
            if (mActivity != null)
                mActivity.onBackPressed();
        });
        subscriptionHelper = new SubscriptionHelper();
        // These value texts are what getValueText returns to onCheckedChanged.
        binding.ebill.setmValueTextView(getString(R.string.key564));
        binding.ebillAndPaper.setmValueTextView(getString(R.string.key565));
    }

    @Override
    public final void onCheckedChanged(DeliveryOptionView optionView, boolean isChecked) {
        // Example: with ebill checked, the user checks ebillAndPaper; ebill is marked silent and
        // unchecked, selectedRadio becomes ebillAndPaper, deliveryMethod becomes "E-Bill and Paper
        // Bill", and billType follows the label text.
        if (isChecked) {
            viewModel.deliveryMethod.setValue(optionView.getValueText());
            if (null != selectedRadio) {
                // The previous option is marked silent before being unchecked, and its unchecking
                // is not reported back as a selection.
                selectedRadio.setSilentInteraction(true);
                selectedRadio.setChecked(false);
            }
            selectedRadio = optionView;
            // Overwrites the value text set just above, so the stored method is always one of the
            // two fixed strings chosen by view id, not the displayed text.
            viewModel.deliveryMethod.setValue(selectedRadio.getId() == binding.ebill.getId() ?
                    "E-Bill" : "E-Bill and Paper Bill");
            if (selectedRadio.getId() == R.id.ebill) {
                hideCustomerViews();
            }
            // The ebill view counts as the electronic-only option; the other one as the paper option.
            billType = selectedRadio.getId() == binding.ebill.getId() ?
                    "E-Bill" :
                    "E-Bill and Paper Bill";
        } else {
            // Unchecking clears the selection and the method but keeps billType, so validateForm
            // still receives the last type.
            selectedRadio = null;
            viewModel.deliveryMethod.setValue(null);
        }
        viewModel.validateForm(billType);
    }

    /**
     * Hides the heading, both options, the hint and the paper-bill info together.
     */
    private void hideCustomerViews() {
        binding.deliveryTitle.setVisibility(View.GONE);
        binding.ebill.setVisibility(View.GONE);
        binding.ebillAndPaper.setVisibility(View.GONE);
        binding.deliveryHint.setVisibility(View.GONE);
        binding.paperBillInfo.setVisibility(View.GONE);
    }

    @Override
    public final void onCustomerInfoLoaded(String billTypeKey, AddressesList addressList) {
        hideLoading(null);
        this.addressesList = addressList;
        this.billType = billTypeKey;
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The option listeners are attached further down, so these setChecked calls do not reach
        // onCheckedChanged; an empty key leaves both options unchecked.
        if (!TextUtils.isEmpty(billTypeKey)) {
            viewModel.deliveryMethod.setValue(billTypeKey);
            if (billTypeKey.equalsIgnoreCase("E-Bill")) {
                binding.ebill.setChecked(true);
                hideCustomerViews();
            } else if (billTypeKey.equalsIgnoreCase("E-Bill and Paper Bill")) {
                binding.ebillAndPaper.setChecked(true);
                binding.paperBillInfo.setVisibility(View.VISIBLE);
                // The city drop-down is given its list only when the stored type includes paper.
                binding.cityDropDown.setDropDownModelList(BusinessUtil.getCityList(getContext()));
            }
        }
        binding.saveButton.setOnClickListener(new SaveClickListener(this));
        // The save button's enabled state simply mirrors submitEnabled as validateForm updates it.
        viewModel.submitEnabled.removeObservers(getViewLifecycleOwner());
        viewModel.submitEnabled.observe(getViewLifecycleOwner(), aBoolean ->
                binding.saveButton.setEnabled(aBoolean));
        // The address container is shown for null or any value other than "E-Bill", for example
        // after unchecking an option; beginDelayedTransition animates it appearing.
        viewModel.deliveryMethod.observe(getViewLifecycleOwner(), s -> {
            if (s == null || !s.equalsIgnoreCase("E-Bill")) {
                TransitionManager.beginDelayedTransition(binding.addressContainer);
                binding.addressContainer.setVisibility(View.VISIBLE);
            } else {
                binding.addressContainer.setVisibility(View.GONE);
            }
        });
        binding.ebill.setOnCheckedChangeListener(this);
        binding.ebillAndPaper.setOnCheckedChangeListener(this);
        // Second pass with listeners attached; "E-mail only" is treated the same as "E-Bill", and
        // selectedRadio is set directly so a later selection unchecks this option.
        if (billType != null) {
            if (billType.equalsIgnoreCase("E-Bill") || billType.equalsIgnoreCase("E-mail only")) {
                binding.ebill.setChecked(true);
                viewModel.deliveryMethod.setValue("E-Bill");
                selectedRadio = binding.ebill;
                binding.addressHeader.setVisibility(View.GONE);
                binding.addressContainer.setVisibility(View.GONE);
                binding.paperBillNote.setVisibility(View.GONE);
                if (addressesList != null) {
                    binding.emailInput.setText(addressesList.getEmailAddress());
                }
            } else if (billType.equalsIgnoreCase("E-Bill and Paper Bill")) {
                binding.ebillAndPaper.setChecked(true);
                viewModel.deliveryMethod.setValue("E-Bill and Paper Bill");
                selectedRadio = binding.ebillAndPaper;
                // In the paper case the drop-down shows the city already held in the view model's
                // selectedCity.
                binding.cityDropDown.setSelectedItemName(viewModel.selectedCity.getValue());
                binding.addressHeader.setVisibility(View.VISIBLE);
                binding.addressContainer.setVisibility(View.VISIBLE);
                binding.paperBillNote.setVisibility(View.VISIBLE);
            }
        }
        // Address fields are filled from the stored address regardless of which option is checked.
        if (addressesList != null) {
            binding.addressInput.setText(addressesList.getAddressDetails1());
            String cityCode = addressesList.getCity();
            // Maps the stored city code to its display name: if "X" matches an entry's code
            // ignoring case, that entry's item name is shown; with no match the raw code is shown,
            // and if several match the last one wins.
            for (DropDownModel dropDownModel : BusinessUtil.getCityList(getContext())) {
                if (dropDownModel.getCode().equalsIgnoreCase(addressesList.getCity())) {
                    cityCode = dropDownModel.getItemName();
                }
            }
            binding.cityDropDown.setText(cityCode);
            binding.poBoxInput.setText(addressesList.getPoBox());
            binding.emailInput.setText(addressesList.getEmailAddress());
        }
        String currentLanguage = LocaleHelper.getLanguage(getContext());
        // Arabic aligns the three text inputs to the right; every other language aligns them left.
        if ("ar".equalsIgnoreCase(currentLanguage)) {
            binding.emailInput.setGravity(Gravity.RIGHT);
            binding.addressInput.setGravity(Gravity.RIGHT);
            binding.poBoxInput.setGravity(Gravity.RIGHT);
        } else {
            binding.emailInput.setGravity(Gravity.LEFT);
            binding.addressInput.setGravity(Gravity.LEFT);
            binding.poBoxInput.setGravity(Gravity.LEFT);
        }
        if (mActivity != null) {
            // Each view gets its own Animation instance, because a shared instance would carry one
            // start offset and duration for all of them.
            Animation blurSemiTransparent36percent = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent84percent = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent84percent2 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent100percent = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right);
            Animation blurSemiTransparent100percent2 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent100percent3 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent100percent4 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation blurSemiTransparent100percent5 = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            Animation defaultSet = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_right_120);
            // The first six views are staggered by start offset from 400 to 650 ms in 50 ms steps;
            // the last three instead get durations of 700, 750 and 800 ms.
            blurSemiTransparent36percent.setStartOffset(400);
            binding.deliveryTitle.startAnimation(blurSemiTransparent36percent);
            blurSemiTransparent84percent.setStartOffset(450);
            binding.ebill.startAnimation(blurSemiTransparent84percent);
            blurSemiTransparent84percent2.setStartOffset(500);
            binding.ebillAndPaper.startAnimation(blurSemiTransparent84percent2);
            blurSemiTransparent100percent.setStartOffset(550);
            binding.deliveryHint.startAnimation(blurSemiTransparent100percent);
            blurSemiTransparent100percent2.setStartOffset(600);
            binding.emailSection.startAnimation(blurSemiTransparent100percent2);
            blurSemiTransparent100percent3.setStartOffset(650);
            binding.noteSection.startAnimation(blurSemiTransparent100percent3);
            blurSemiTransparent100percent4.setDuration(700);
            binding.addressHeader.startAnimation(blurSemiTransparent100percent4);
            blurSemiTransparent100percent5.setDuration(750);
            binding.addressContainer.startAnimation(blurSemiTransparent100percent5);
            defaultSet.setDuration(800);
            binding.saveButton.startAnimation(defaultSet);
            defaultSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Focus moves to the heading after the animations are started.
            binding.deliveryTitle.requestFocus();
        }
        // e-mail must match the pattern; errors are pushed to the view model
        subscriptionHelper.add(InputValidator.forView(binding.emailInput).withPattern(getString(R.string.invalid_email),
                "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$").build().changes()
                .subscribe(result -> {
                    // A valid result clears the error with null; every result also marks
                    // inputChanged and, once billType is known, re-runs validateForm so
                    // submitEnabled follows the latest field state.
                    String error = result.isValid() ? null : result.getErrorMessage();
                    viewModel.emailError.setValue(error);
                    viewModel.inputChanged = true;
                    if (billType != null) {
                        viewModel.validateForm(billType);
                    }
                }));
        // validator for the PO box field
        Object[] poBoxArgs = {InputValidator.forView(binding.poBoxInput)};
        // The PO box validator is built by InputValidator.dispatch from the builder in poBoxArgs
        // and keys drawn from ConstantProvider; its changes then feed poBoxError the same way the
        // email validator feeds emailError.
        int poBoxKey1 = ConstantProvider.next();
        int poBoxKey2 = ConstantProvider.next();
        int poBoxKey3 = ConstantProvider.next();
        subscriptionHelper.add(((InputValidator) InputValidator.dispatch(1203545667, poBoxArgs, -1203545664,
                ConstantProvider.next(), poBoxKey2, poBoxKey3, poBoxKey1)).build().changes()
                .subscribe(result -> {
                    String error = result.isValid() ? null : result.getErrorMessage();
                    viewModel.poBoxError.setValue(error);
                    viewModel.inputChanged = true;
                    if (billType != null) {
                        viewModel.validateForm(billType);
                    }
                }));
        // validator for the address field
        Object[] addressArgs = {InputValidator.forView(binding.addressInput)};
        // Same construction as the PO box validator, applied to the address input and feeding
        // addressError.
        int addressKey1 = ConstantProvider.next();
        int addressKey2 = ConstantProvider.next();
        int addressKey3 = ConstantProvider.next();
        subscriptionHelper.add(((InputValidator) InputValidator.dispatch(1203545667, addressArgs, -1203545664,
                ConstantProvider.next(), addressKey2, addressKey3, addressKey1)).build().changes()
                .subscribe(result -> {
                    String error = result.isValid() ? null : result.getErrorMessage();
                    viewModel.addressError.setValue(error);
                    viewModel.inputChanged = true;
                    if (billType != null) {
                        viewModel.validateForm(billType);
                    }
                }));
        // validator for the city drop-down
        Object[] cityArgs = {InputValidator.forView(binding.cityDropDown)};
        // Same construction again for the city drop-down; its results feed cityError.
        int cityKey1 = ConstantProvider.next();
        int cityKey2 = ConstantProvider.next();
        int cityKey3 = ConstantProvider.next();
        subscriptionHelper.add(((InputValidator) InputValidator.dispatch(1203545667, cityArgs, -1203545664,
                ConstantProvider.next(), cityKey2, cityKey3, cityKey1)).build().changes()
                .subscribe(result -> {
                    String error = result.isValid() ? null : result.getErrorMessage();
                    viewModel.cityError.setValue(error);
                    viewModel.inputChanged = true;
                    if (billType != null) {
                        viewModel.validateForm(billType);
                    }
                }));
    }

    @Override
    public void showError(String errorCode, String errorMessage, String apiEndPoint) {
        // Both the screen loader and the save button's own spinner are stopped, so the user can
        // submit again after a failure.
        hideLoading(null);
        binding.saveButton.setLoading(false);
        // The code, message and endpoint are packed into an ErrorInfo and passed to the overload
        // that takes one.
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    @Override
    public final void onIxviBexUpdated() {
        // The save button leaves its loading state inside the hideLoading callback, and only then
        // is the info message shown.
        hideLoading(() -> {
            binding.saveButton.setLoading(false);
            ErrorInfo errorInfo1 = new ErrorInfo(2);
            errorInfo1.setMessage(getString(R.string.key583));
            errorInfo1.setMessage(getString(R.string.key429));
            showInfo(errorInfo1);
        });
    }

    public static void submitIxviBex(IxviBexFragment ixviBexFragment) {
        // The loading flag on the save button guards against a second request while one is in
        // flight; showError or onIxviBexUpdated clears it.
        if (!ixviBexFragment.binding.saveButton.isLoading()) {
            ixviBexFragment.binding.saveButton.setLoading(true);
            String address = ixviBexFragment.binding.addressInput.getText().toString();
            // The city is sent as the drop-down's selected code, not the display name shown in the
            // field.
            String city = ixviBexFragment.binding.cityDropDown.getSelectedCode();
            String pinCode = ixviBexFragment.binding.poBoxInput.getText().toString();
            String email = ixviBexFragment.binding.emailInput.getText().toString();
            BillDeliveryViewModel viewModel = ixviBexFragment.viewModel;
            String userId = ixviBexFragment.mSessionStorage.getCurrentUserId();
            String userCode = ixviBexFragment.mSessionStorage.getCurrentUserCode();
            String customerType = ixviBexFragment.mSessionStorage.getBillCustomerType();
            // The bill language follows the app's current locale, not a field on this screen.
            String currentLanguage = LocaleHelper.getLanguage(ixviBexFragment.mActivity);
            UpdateCustomerInfoRequest updateCustomerInfoRequest = new UpdateCustomerInfoRequest();
            updateCustomerInfoRequest.setIxviBexMethod(viewModel.deliveryMethod.getValue());
            updateCustomerInfoRequest.setCustomerId(userId);
            updateCustomerInfoRequest.setCustomerCode(userCode);
            updateCustomerInfoRequest.setCustomerType(customerType);
            updateCustomerInfoRequest.setEmail(email);
            updateCustomerInfoRequest.setBillLanguage(currentLanguage);

            // Address, city and PO box are sent only for "E-Bill and Paper Bill"; an "E-Bill"
            // request carries the email and customer fields only.
            if (!TextUtils.isEmpty(viewModel.deliveryMethod.getValue()) && viewModel.deliveryMethod.getValue().equalsIgnoreCase("E-Bill and Paper Bill")) {
                updateCustomerInfoRequest.setCity(city);
                updateCustomerInfoRequest.setAddress(address);
                updateCustomerInfoRequest.setPoBox(pinCode);
            }
            // send the update request and hand the response to the view model
            Object[] callArgs = new Object[2];
            UseCaseProvider useCaseProvider = viewModel.useCaseProvider;
            // The update call is created from the Retrofit CustomerService and set to run on the
            // background scheduler; the main scheduler goes in the second slot of callArgs.
            callArgs[0] = new CustomerRepository(useCaseProvider.apiClient).retrofitClient
                    .getRetrofit().create(CustomerService.class).updateCustomerInfo(updateCustomerInfoRequest, true)
                    .runOn(WorkerSchedulers.background());
            callArgs[1] = UiSchedulers.main();
            // ApiCall.dispatch combines the call and scheduler in callArgs with these
            // WebSocketDelegate values, and the result is subscribed with the view model's
            // response wrapper around BillDeliveryViewModel$3, which receives the view model and
            // the request.
            int delegateValue = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int delegateValue1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ApiCall) ApiCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, callArgs, delegateValue1, delegateValue,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .subscribe(viewModel.getResponseWrapper(new BillDeliveryViewModel$3(viewModel, updateCustomerInfoRequest)));
        }
    }

    public static void goBack(IxviBexFragment ixviBexFragment) {
        // Hands navigation to the activity's back handling, the same action the loading callback
        // in onViewCreated takes.
        ixviBexFragment.mActivity.onBackPressed();
    }

    static FragmentBillDeliveryBinding getBinding(IxviBexFragment ixviBexFragment) {
        // Gives code in the same package access to the private binding without exposing it
        // publicly.
        return ixviBexFragment.binding;
    }
}
