/*
 * Drives the bill delivery form: the presenter loads the customer's current delivery method and
 * billing address and hands them to showIxviBexInfo. That method fills the form, wires the two
 * radios, the submit button and the LiveData observers, and starts four field validators. Radio
 * changes and validator results write into the presenter's LiveData and flags, then ask it to
 * recompute submitEnabled, which the fragment mirrors onto the submit button. Submitting reads the
 * inputs and calls updateCustomerInfo. nameInput carries the address details, addressInput the PO
 * box, phoneInput the delivery email and countryDropdown the city.
 */
package ixvibex;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.AddContactFormBinding;
import app.locale.LocaleHelper;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customerinfo.AddressesList;
import lanmetec.duapp.datamodels.models.dropdown.DropDownModel;
import lanmetec.duapp.splash.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

public class IxviBexFragment extends BaseFragment2 implements IxviBexView, DuContactRadio.OnCheckedChangeListener {

    private AddContactFormBinding binding;

    private IxviBexPresenter presenter;


    /**
     * Delivery method string, either from the server or from the last checked radio; the validator
     * callbacks only recompute submitEnabled while it is non-null.
     */
    private String selectedDeliveryMethod;
    /**
     * Billing address chosen by the presenter; it is null when no address has a B role, and
     * populateFields then leaves the address inputs untouched.
     */
    private AddressesList customerAddresses;

    /**
     * Radio that is currently checked, or null after it is unchecked; onCheckedChanged unchecks it
     * when another radio becomes checked.
     */
    private DuContactRadio selectedRadio;
    /**
     * Holds the four validator subscriptions, which are disposed together in onDestroyView.
     */
    private CompositeDisposable subscriptions;

    public static IxviBexFragment newInstance() {
        return new IxviBexFragment();
    }

    /**
     * sets up the back button in the toolbar
     */
    public final void setupHelpLink() {
        binding.toolbarInclude.titleText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.titleText.setText(getString(R.string.key395));
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
    }


    /**
     * handles back button click on toolbar
     */
    private void onBackClicked(View view) {
        hostActivity.onBackPressed();
    }

    /**
     * initialise views in the fragment
     */
    public final void initViews() {
        runWhenPaused(this::goBack);
        // Created here because setupValidators, reached later through showIxviBexInfo, adds
        // to this set.
        subscriptions = new CompositeDisposable();
        // Radio labels; as onCheckedChanged maps them, the male radio carries the E-Bill choice
        // and the female radio the paper bill choice.
        binding.maleRadio.setmValueTextView(getString(R.string.key564));
        binding.femaleRadio.setmValueTextView(getString(R.string.key565));

    }

    /**
     * Goes back to the previous screen
     */
    private void goBack() {
        // The check skips the call when no host activity is set.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void showIxviBexInfo(String deliveryMethod, AddressesList value) {
        resetProgress(null);
        this.customerAddresses = value;
        selectedDeliveryMethod = deliveryMethod;
        binding.scrollView.setVisibility(View.VISIBLE);

        // A null or empty method skips radio selection, but the listeners, fields, animations and
        // validators below are still set up.
        if (!TextUtils.isEmpty(deliveryMethod)) {
            presenter.deliveryMethod.setValue(deliveryMethod);

            // E-Bill checks the male radio, then hides the radios, divider, error text and form
            // container.
            if (deliveryMethod.equalsIgnoreCase("E-Bill")) {
                binding.maleRadio.setChecked(true);
                hideOptionalFields();
            } else if (deliveryMethod.equalsIgnoreCase("E-Bill and Paper Bill")) {
                binding.femaleRadio.setChecked(true);
                binding.formContainer.setVisibility(View.VISIBLE);
                binding.countryDropdown.setDropDownModelList(AppUtils2.getCityDropDownList(getContext()));
            }
        }
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        // All observers this view lifecycle has on submitEnabled are removed first, so a repeated
        // call does not register onSubmitEnabledChanged twice.
        presenter.submitEnabled.removeObservers(getViewLifecycleOwner());
        presenter.submitEnabled.observe(getViewLifecycleOwner(), this::onSubmitEnabledChanged);
        presenter.deliveryMethod.observe(getViewLifecycleOwner(), this::onDeliveryMethodChanged);
        binding.maleRadio.setOnCheckedChangeListener(this);
        binding.femaleRadio.setOnCheckedChangeListener(this);
        populateFields();
        animateViews();
        setupValidators();

    }

    private void onSubmitClicked(View view) {
        // The loading flag blocks repeated submits while a request is pending; showSuccessDialog
        // or onResultIgnored clears it.
        if (!binding.submitButton.isLoading()) {
            binding.submitButton.setLoading(true);
            String addressDetails, cityCode, poBox, deliveryEmail, languageCode;
            // City, address and PO box are read for every submit, but the presenter sends them
            // only when its deliveryMethod is the paper bill value; for E-Bill they are dropped.
            addressDetails = binding.nameInput.getText().toString();
            cityCode = binding.countryDropdown.getSelectedItemCode();
            poBox = binding.addressInput.getText().toString();
            deliveryEmail = binding.phoneInput.getText().toString();
            // Bill language comes from LocaleHelper for the host activity, not from a form field.
            languageCode = LocaleHelper.loadLanguage(hostActivity);

            presenter.updateCustomerInfo(customer.getCustomerId(),
                    customer.getCustomerCode(),
                    customer.getCustomerType(),
                    deliveryEmail,
                    languageCode,
                    cityCode,
                    addressDetails,
                    poBox);
        }
    }

    @Override
    public void showUpdateSuccess() {
        resetProgress(this::showSuccessDialog);
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMsg, String endpointName) {
        resetProgress(null);
        // Clears the button's loading flag so the user can submit again, then shows the server
        // error with its code, message and endpoint.
        binding.submitButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMsg);
        errorInfo.setApiEndPoint(endpointName);
        showError2(errorInfo);
    }

    private void onDeliveryMethodChanged(String s) {

        // Only E-Bill (case ignored) hides the contact button row at once; null and the paper bill
        // value both show it, and a delayed transition animates the change.
        if (s != null && s.equalsIgnoreCase("E-Bill")) {
            binding.buttonRowContactUs.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition(binding.buttonRowContactUs);
            binding.buttonRowContactUs.setVisibility(View.VISIBLE);
        }


    }

    /**
     * populates the fields of the screen(bill delivery screen) with existing bill informations
     */
    public final void populateFields() {

        // A null method skips the radio setup below, but the address fields are still filled when
        // an address is present.
        if (selectedDeliveryMethod != null) {
            // E-mail only is treated as E-Bill: the male radio is checked and the presenter's
            // deliveryMethod becomes E-Bill, while the name and address layouts and the contact
            // row are hidden.
            if (selectedDeliveryMethod.equalsIgnoreCase("E-Bill") || selectedDeliveryMethod.equalsIgnoreCase("E-mail only")) {
                binding.maleRadio.setChecked(true);
                presenter.deliveryMethod.setValue("E-Bill");
                selectedRadio = binding.maleRadio;
                binding.nameLayout.setVisibility(View.GONE);
                binding.buttonRowContactUs.setVisibility(View.GONE);
                binding.addressLayout.setVisibility(View.GONE);
                if(customerAddresses != null)
                    binding.phoneInput.setText(customerAddresses.getEmailAddress());

            } else if (selectedDeliveryMethod.equalsIgnoreCase("E-Bill and Paper Bill")) {
                binding.femaleRadio.setChecked(true);
                presenter.deliveryMethod.setValue("E-Bill and Paper Bill");
                selectedRadio = binding.femaleRadio;
                // The city name comes from the presenter's cityName LiveData, which only
                // setCityName fills; the dropdown text is set again below when an address is
                // present.
                binding.countryDropdown.setSelectedItemName(presenter.getCityName());
                binding.nameLayout.setVisibility(View.VISIBLE);
                binding.buttonRowContactUs.setVisibility(View.VISIBLE);
                binding.addressLayout.setVisibility(View.VISIBLE);

            }
        }

        if (customerAddresses != null) {
            binding.nameInput.setText(customerAddresses.getAddressDetails1());
            // The stored city is matched against the codes in the city list, ignoring case. If it
            // equals an entry's code, that entry's display name is shown; with no match, the raw
            // stored value is shown.
            String cityName = customerAddresses.getCity();
            List<DropDownModel> cityList = AppUtils2.getCityDropDownList(getContext());
            for (DropDownModel cityModel : cityList) {
                if (cityModel.getCode().equalsIgnoreCase(customerAddresses.getCity())) {
                    cityName = cityModel.getItemName();
                }
            }
            binding.countryDropdown.setText(cityName);
            binding.addressInput.setText(customerAddresses.getPoBox());
            binding.phoneInput.setText(customerAddresses.getEmailAddress());
        }

        // Arabic turns the three text inputs to right alignment and any other language to left;
        // Gravity.RIGHT and LEFT are absolute, not tied to layout direction.
        if (LocaleHelper.isArabic(getContext())) {
            binding.phoneInput.setGravity(Gravity.RIGHT);
            binding.nameInput.setGravity(Gravity.RIGHT);
            binding.addressInput.setGravity(Gravity.RIGHT);

        } else {
            binding.phoneInput.setGravity(Gravity.LEFT);
            binding.nameInput.setGravity(Gravity.LEFT);
            binding.addressInput.setGravity(Gravity.LEFT);
        }
    }

    /**
     * animates views in the screen
     */
    public final void animateViews() {

        // Without a host activity, no animation is loaded and errorText is not focused.
        if (hostActivity != null) {
            Animation errorTextAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation maleRadioAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation femaleRadioAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation dividerAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right);
            Animation billLangTitleAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation phoneInputAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation addressAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation buttonAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
            Animation submitAnim = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);

            // Staggered entrance: the first six views get start offsets that rise by 50 ms, from
            // 400 to 650 ms, so each one slides in just after the one before.
            errorTextAnim.setStartOffset(400L);
            binding.errorText.startAnimation(errorTextAnim);
            maleRadioAnim.setStartOffset(450L);
            binding.maleRadio.startAnimation(maleRadioAnim);
            femaleRadioAnim.setStartOffset(500L);
            binding.femaleRadio.startAnimation(femaleRadioAnim);
            dividerAnim.setStartOffset(550L);
            binding.formLineNameView.startAnimation(dividerAnim);
            billLangTitleAnim.setStartOffset(600L);
            binding.titleText.startAnimation(billLangTitleAnim);
            phoneInputAnim.setStartOffset(650L);
            binding.phoneLayout.startAnimation(phoneInputAnim);
            // The last three animations get durations of 700, 750 and 800 ms set here, rather than
            // start offsets.
            addressAnim.setDuration(700L);
            binding.nameLayout.startAnimation(addressAnim);
            buttonAnim.setDuration(750L);
            binding.buttonRowContactUs.startAnimation(buttonAnim);
            submitAnim.setDuration(800L);
            binding.submitButton.startAnimation(submitAnim);
            // The submit button is made visible when its animation starts, so it does not appear
            // before sliding in.
            submitAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    binding.submitButton.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.errorText.requestFocus();
        }
    }

    private void onSubmitEnabledChanged(Boolean enabled) {
        // Mirrors presenter.submitEnabled, which the presenter sets to false at construction.
        binding.submitButton.setEnabled(enabled);
    }

    @Override
    public BaseViewModel createViewModel() {
        // The session manager serves as the ViewModelProvider factory. setView runs synchronously
        // on the main thread, and the presenter's load result is posted to the main thread, so the
        // view is set before onSuccess2 can call getView2().
        presenter = new ViewModelProvider(getViewModelStore(), hostActivity.getSessionManager()).get(IxviBexPresenter.class);
        presenter.setView(this);
        return presenter;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_delivery;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding must be assigned before setupHelpLink and initViews, which both use it.
        binding = (AddContactFormBinding) getBinding();
        setupHelpLink();
        initViews();

    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before initViews ran; disposing stops the
        // validator subscriptions along with the views they watch.
        if (subscriptions != null) {
            subscriptions.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.ixviBexMethod;
    }

    /**
     * Hides some views that are irrelevant for change E-Bill delivery method
     */
    public final void hideOptionalFields() {
        // Besides the form container, this hides both radios and the divider, and nothing in this
        // class shows the radios again.
        binding.errorText.setVisibility(View.GONE);
        binding.maleRadio.setVisibility(View.GONE);
        binding.femaleRadio.setVisibility(View.GONE);
        binding.formLineNameView.setVisibility(View.GONE);
        binding.formContainer.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(DuContactRadio radio, boolean checked) {

        // The value taken from the radio's text is overwritten two lines below by a fixed label
        // chosen by comparing ids. deliveryMethod ends as E-Bill for the male radio and the paper
        // bill value for any other radio.
        if (checked) {
            presenter.setDeliveryMethod(radio.getTextValue());

            if (selectedRadio != null) {
                // The previously checked radio is unchecked in silent interaction mode, leaving
                // only the new one checked.
                selectedRadio.setSilentInteraction(true);
                selectedRadio.setChecked(false);
            }

            selectedRadio = radio;
            presenter.deliveryMethod.setValue(selectedRadio.getId() == binding.maleRadio.getId() ? "E-Bill" : "E-Bill and Paper Bill");

            if (selectedRadio.getId() == R.id.ebill) {
                hideOptionalFields();
            }
            // The male radio maps to E-Bill. Any other radio counts as paper bill.
            selectedDeliveryMethod = selectedRadio.getId() == binding.maleRadio.getId() ? "E-Bill" : "E-Bill and Paper Bill";
        } else {
            // Unchecking clears deliveryMethod, so updateSubmitEnabled sets submitEnabled to false
            // for either method; selectedDeliveryMethod keeps its old value.
            selectedRadio = null;
            presenter.deliveryMethod.setValue(null);
        }
        // currentMethod must be non-null here, because updateSubmitEnabled calls equalsIgnoreCase
        // on it.
        presenter.updateSubmitEnabled(selectedDeliveryMethod);
    }

    private void showSuccessDialog() {
        binding.submitButton.setLoading(false);
        ErrorInfo successInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        successInfo.setMessage(getString(R.string.key583));
        successInfo.setMessage(getString(R.string.key429));
        showInfo(successInfo);
    }

    /**
     * All four validator callbacks work the same way. A failed result's message becomes the
     * presenter's error value, and a passing result clears it to null. formTouched is set so that
     * an unchanged saved method no longer disables submit, and submitEnabled is recomputed once a
     * method is known. The throws clause matches RxJava's Consumer, which these methods are
     * subscribed as.
     */
    private void onAddressValidated(RxValidationResult result) throws Exception {
        String addressError = null;
        if (!result.isProper()) {
            addressError = result.getMessage();
        }

        presenter.addressError.setValue(addressError);
        presenter.formTouched = true;
        if (selectedDeliveryMethod != null) {
            presenter.updateSubmitEnabled(selectedDeliveryMethod);
        }
    }

    /**
     * The non-empty check on addressInput feeds poBoxError.
     */
    private void onPoBoxValidated(RxValidationResult result) throws Exception {
        String error = null;
        if (!result.isProper()) {
            error = result.getMessage();
        }
        presenter.poBoxError.setValue(error);
        presenter.formTouched = true;
        if (selectedDeliveryMethod != null) {
            presenter.updateSubmitEnabled(selectedDeliveryMethod);
        }
    }

    /**
     * The email pattern check on phoneInput feeds emailError, the only field error that both
     * delivery methods consider.
     */
    private void onEmailValidated(RxValidationResult result) throws Exception {

        String emailError = null;
        if (!result.isProper()) {
            emailError = result.getMessage();
        }
        presenter.emailError.setValue(emailError);
        presenter.formTouched = true;
        if (selectedDeliveryMethod != null) {
            presenter.updateSubmitEnabled(selectedDeliveryMethod);
        }
    }

    /**
     * The non-empty check on countryDropdown feeds cityError, which only the paper bill method
     * considers.
     */
    private void onCityValidated(RxValidationResult result) throws Exception {
        String cityError = null;
        if (!result.isProper()) {
            cityError = result.getMessage();
        }
        presenter.cityError.setValue(cityError);
        presenter.formTouched = true;
        if (selectedDeliveryMethod != null) {
            presenter.updateSubmitEnabled(selectedDeliveryMethod);
        }
    }

    public final void setupValidators() {
        // Email pattern: word characters with optional groups joined by - + . or ', then an @,
        // then domain parts joined by - or . with at least one dot; trailing whitespace is
        // allowed.
        Disposable emailDisposable = RxValidator.createFor(binding.phoneInput)
                .patternMatches(getString(R.string.invalid_email), "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$")
                .onValueChanged()
                .toObservable()
                .subscribe(this::onEmailValidated);

        // Added so that onDestroyView disposes it together with the other subscriptions.
        subscriptions.add(emailDisposable);

        Disposable poBoxDisposable = RxValidator.createFor(binding.addressInput)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(this::onPoBoxValidated);

        subscriptions.add(poBoxDisposable);

        // nameInput holds the address details, so its result goes to addressError.
        Disposable addressDisposable = RxValidator.createFor(binding.nameInput)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(this::onAddressValidated);

        subscriptions.add(addressDisposable);

        Disposable cityDisposable = RxValidator.createFor(binding.countryDropdown)
                .nonEmpty()
                .onValueChanged()
                .toObservable()
                .subscribe(this::onCityValidated);

        subscriptions.add(cityDisposable);
    }

}
