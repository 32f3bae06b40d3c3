/*
 * Shows a summary of a relocation request held by a shared RelocationViewModel and lets the user
 * edit the contact mobile and email, accept the terms and submit the order. The view model is
 * injected with setPresenter before the view exists; onViewCreated then reads the account in
 * bindObservers and builds the screen in initViews. Validators write error text into slot1Live
 * (mobile) and slot2Live (email), and updateConfirmButton turns these plus the terms switch into
 * isSaving, whose observer enables the submit button. Results arrive through orderResponse, which
 * is forwarded to the host's RelocationConfirmListener, and through isSlotTaken, which shows an
 * error.
 */
package app.relocation2;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.AbstractInstallationBookingBinding;
import app.locale.LocaleHelper;
import app.relocation.RelocationViewModel;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponse;
import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot;
import lanmetec.duapp.splash.R;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

/**
 * <h1>RelocationConfirmFragment</h1>
 *
 * <p>
 * {@link RelocationConfirmFragment} : summary of information entered by user.
 * </p>
 */
public class RelocationConfirmFragment extends BaseFragment2 {

    /**
     * Implemented by the host activity; onAttach casts the context to it, so a host without it
     * fails with ClassCastException on attach.
     */
    public interface RelocationConfirmListener {
        void onOrderConfirmed(RelocationOrderResponse response, RelocationViewModel presenter);
    }

    public AbstractInstallationBookingBinding binding;
    public RelocationViewModel presenter;

    public RelocationConfirmListener listener;
    /**
     * Taken from the presenter in bindObservers or replaced by onAccountSelected2; edited in place
     * on confirm and passed to updateCustomerInfo after a successful order.
     */
    public CustomerAccount account;

    /********************************************************************************
     *********************************** ON CLICK ***********************************
     *******************************************************************************/

    private void onBackClicked(View v) {
        if(hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Sets the button to loading, copies the typed mobile and email into the account when they
     * differ from the stored values, writes both into the relocation request and submits it. The
     * loading state is cleared in onPendingWorkResult.
     */
    private void onConfirmClicked(View v) {
        submitRequest("Home Relocation Services", "Home Relocation Order Summary", "Confirm");
        reload();
        if(!binding.submitButton.isLoading()) {
            binding.submitButton.setLoading(true);
        }
        if (!binding.originalEmailView.toString().equals(account.getEmail())) {
            account.setEmail(binding.emailInput.getText().toString());
        }
        if (!binding.mobileInput.toString().equals(account.getContactNumber())) {
            account.setContactNumber(binding.mobileInput.getText().toString());
        }

        // The request is filled from the account only after the account is updated, so it carries
        // the edited values.
        presenter.getRelocationRequest().setEmailAddress(account.getEmail());
        presenter.getRelocationRequest().setAlternativeContactNumber(account.getContactNumber());

        presenter.submitRelocationOrder();
    }

    /**
     * Any switch change recomputes the button state, so unchecking the terms disables confirm at
     * once.
     */
    private void onTermsChecked(CompoundButton buttonView, boolean isChecked) {
        binding.swtchTerms.setChecked(isChecked);
        updateConfirmButton();
    }

    /**
     * Stores the account, including contact details edited in onConfirmClicked, on the presenter
     * before handing the response and the presenter to the host.
     */
    private void onOrderSuccess(RelocationOrderResponse response) {
        presenter.updateCustomerInfo(account);
        listener.onOrderConfirmed(response, presenter);
    }

    private void onCloseClicked(View v) {
        if(hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Handles isSlotTaken; in both cases the spinner stops. True reports code 706 and closes the
     * host activity, while false reports 702 and keeps the screen.
     */
    private void onPendingWorkResult(Boolean isPending) {
            if(binding.submitButton.isLoading()) {
                binding.submitButton.setLoading(false);
            }

            if(isPending) {
                submitRequest("Home Relocation Services", "Already Pending Work", "Click Ok");
                onResultIgnored("706", getString(R.string.key957),"");
                hostActivity.finish();
            } else {
                onResultIgnored("702", getString(R.string.key958), "");
            }
    }

    /******************************************************************************
     ******************************* HELPER FUNCTIONS *****************************
     ******************************************************************************/

    private void showErrorInfo(String code, String message, String api) {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);

        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(api);

        // Code 706, the pending-work case from onPendingWorkResult, is the one error shown without
        // the feedback button; the isEmpty check keeps a null code from reaching equalsIgnoreCase.
        if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("706")) {
            errorInfo.setHideFeedBackButton(true);
        }

        showError2(errorInfo);
    }

    // Confirm is enabled only when the terms are accepted and both inputs are valid
    public final void updateConfirmButton() {
        // Both live values hold validation error text and are null when valid, so canEnable means
        // neither input has an error. Example: a valid mobile with an invalid email leaves
        // slot2Live non-null, so isSaving becomes false whatever the switch says.
        boolean canEnable = presenter.slot2Live.getValue() == null && presenter.slot1Live.getValue() == null;
        if(!binding.swtchTerms.isChecked() || !canEnable) {
            presenter.isSaving.setValue(false);
        } else {
            presenter.isSaving.setValue(true);
        }
    }
    /*******************************************************************************
     ********************************** LISTENERS **********************************
     ******************************************************************************/

    @Override
    public void onResultIgnored(String statusCode, String message, String api) {
        if(hostActivity != null) {
            // The error is shown only once resetProgress runs its callback, and not at all when
            // the fragment has no host activity.
            resetProgress(() -> {
                showErrorInfo(statusCode, message, api);
            });

        }
    }

    /*******************************************************************************
     ********************************** DATABINDING ********************************
     ******************************************************************************/

    public final void bindObservers() {
        // account must be set here before initViews, which fills the inputs from it.
        account = presenter.getAccount();

        // isSaving drives the button's enabled state rather than a saving indicator; in this class
        // only updateConfirmButton sets it.
        presenter.isSaving.observe(getViewLifecycleOwner(), this::setConfirmEnabled);
        // A null message clears the field error, and the validators post null for valid input.
        presenter.slot1Live.observe(getViewLifecycleOwner(), this::showMobileError);
        presenter.slot2Live.observe(getViewLifecycleOwner(), this::showEmailError);
    }


    private void setConfirmEnabled(Boolean isSaving) {
        binding.submitButton.setEnabled(isSaving);
    }

    private void showMobileError(String errorMsg) {
        binding.contactNumberHint.setError(errorMsg);
    }

    private void showEmailError(String errorMsg) {
        binding.emailLayout.setError(errorMsg);
    }

    /*********************************************************************************
     ********************************* INITIALIZATION *******************************
     ********************************************************************************/

    public void initViews() {
        // The date and its label are hidden when the request is out of zone or has no installation
        // date.
        if (presenter.isInZone() && !presenter.getRelocationRequest().getInstallationDate().isEmpty()) {
            binding.installationDateText.setText(presenter.getRelocationRequest().getInstallationDate());
        } else {
            binding.installationDateText.setVisibility(View.GONE);
            binding.installationDateLabel.setVisibility(View.GONE);
        }
        binding.topBar.titleText.setVisibility(View.VISIBLE);
        binding.topBar.titleText.setText(R.string.key951);

        // Groups the selected slots into at most two lines by name. The first name goes to
        // slot1Text and the next different name to slot2Text. Later slots whose name is contained
        // in either line's name are appended to that line with or_text, and a third distinct name
        // is dropped. Example: A 09:00, A 14:00 and B 10:00 give slot1Text as or_text applied to
        // "A - 09:00" and 14:00, and slot2Text as "B - 10:00".
        presenter.selectedSlots.observe(getViewLifecycleOwner(), new Observer<ArrayList<SelectedSlot>>() {
            @Override
            public void onChanged(ArrayList<SelectedSlot> selectedSlots) {
                if(selectedSlots != null) {
                    String firstSlot = "";
                    String secondSlot = "";
                    String firstName = "";
                    String secondName = "";
                    for (int i = 0; i < selectedSlots.size(); i++) {
                        SelectedSlot slot = selectedSlots.get(i);
                        if (firstSlot.isEmpty()) {
                            firstSlot = slot.getName();
                            firstName = slot.getDisplayName() + " - " + slot.getDisplayTime();
                            binding.slot1Text.setText(firstName);
                            binding.slot1Text.setVisibility(View.VISIBLE);
                            binding.resheduleTX.setVisibility(View.VISIBLE);
                            binding.slot1Row.setVisibility(View.VISIBLE);
                        } else if (firstSlot.contains(slot.getName())) {
                            // Each repeat is formatted onto the text built so far, so every time
                            // for the same name is kept.
                            firstName = getString(R.string.or_text,firstName, slot.getDisplayTime());
                            binding.slot1Text.setText(firstName);
                            binding.resheduleTX.setVisibility(View.VISIBLE);
                        } else if (secondSlot.isEmpty()) {
                            secondSlot = slot.getName();
                            secondName = slot.getDisplayName()+ " - " + slot.getDisplayTime();
                            binding.slot2Text.setText(secondName);
                            binding.slot2Text.setVisibility(View.VISIBLE);
                            binding.resheduleTX.setVisibility(View.VISIBLE);

                        } else if (secondSlot.contains(slot.getName())) {
                            secondName = getString(R.string.or_text, secondName, slot.getDisplayTime());
                            binding.slot2Text.setText(secondName);
                            binding.resheduleTX.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }
        });


        // The reschedule link goes through the host activity's onBackPressed, the same as the back
        // button.
        binding.resheduleTX.setOnClickListener(this::onBackClicked);

        // A non-empty apartment number selects apartment, floor and building name; otherwise villa
        // number, street and sub-area are used. Both lines start with emirate and area, end with
        // landmark, and are joined by ", ".
        if (!presenter.getRelocationRequest().getApartmentNumber().isEmpty()) {
            binding.addressText.setText(presenter.getRelocationRequest().getEmirate() + ", " + presenter.getRelocationRequest().getArea() +
                    ", " + presenter.getRelocationRequest().getApartmentNumber() + ", " + presenter.getRelocationRequest().getFloor() + ", " +
                    presenter.getRelocationRequest().getBuildingName() + ", " + presenter.getRelocationRequest().getLandmark());
        } else {
            binding.addressText.setText(presenter.getRelocationRequest().getEmirate() + ", " + presenter.getRelocationRequest().getArea() +
                    ", " + presenter.getRelocationRequest().getVillaNumber() + ", " + presenter.getRelocationRequest().getStName() + ", " +
                    presenter.getRelocationRequest().getSubArea() + ", " + presenter.getRelocationRequest().getLandmark());
        }

        // The inputs start from the account's stored contact details.
        binding.mobileInput.setText(account.getContactNumber());
        binding.emailInput.setText(account.getEmail());

        binding.submitButton.setOnClickListener(this::onConfirmClicked);

        // The mobile number must be non-empty and match: an optional prefix from the listed
        // alternatives, then 5, then exactly eight digits. Both rules share one error message.
        // Each result posts its message, or null when proper, to slot1Live and then recomputes the
        // button.
        RxValidator.createFor(binding.mobileInput)
                .nonEmpty(getString(R.string.enter_valid_mobile_number))
                .patternMatches(getString(R.string.enter_valid_mobile_number), "^(?:\\+971|971|00971|0)?(?:5)\\d{8}$")
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> result) {
                        String errorMsg = null;
                        if (!result.isProper()) {
                            errorMsg = result.getMessage();
                        }
                        presenter.slot1Live.setValue(errorMsg);
                        updateConfirmButton();
                    }
                });

        // The email uses the same flow into slot2Live. The pattern requires word characters around
        // a single @, at least one dot in the domain, and allows trailing whitespace.
        RxValidator.createFor(binding.emailInput)
                .nonEmpty(getString(R.string.key664))
                .patternMatches(getString(R.string.key664),"^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$")
                .onValueChanged()
                .toObservable()
                .subscribe(new Consumer<RxValidationResult<EditText>>() {
                    @Override
                    public void accept(RxValidationResult<EditText> result) {
                        String errorMsg = null;

                        if (!result.isProper()) {
                            errorMsg = result.getMessage();
                        }
                        presenter.slot2Live.setValue(errorMsg);
                        updateConfirmButton();
                    }
                });

        binding.swtchTerms.setOnCheckedChangeListener(this::onTermsChecked);

        // These two observers are where this fragment reacts to the order: orderResponse leads to
        // onOrderSuccess and isSlotTaken to onPendingWorkResult.
        presenter.orderResponse.observe(getViewLifecycleOwner(), this::onOrderSuccess);
        binding.topBar.actionButton.setOnClickListener(this::onCloseClicked);

        presenter.isSlotTaken.observe(getViewLifecycleOwner(), this::onPendingWorkResult);
        SpannableString ss = new SpannableString(getString(R.string.agree_terms_n_condition));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openTermsAndConditions();
            }
        };

        // The colour span and the click span both run from this index to the end of the string,
        // starting at 9 instead for Arabic. ss.length() must be at least the start or setSpan
        // throws.
        int startIndex = 15;
        if (LocaleHelper.isArabic(getContext())) {
            startIndex = 9;
        }
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duPinkDark)), startIndex, ss.length(), 0);

        ss.setSpan(clickableSpan, startIndex, ss.length(), 0);
        binding.termsText.setText(ss);
        binding.termsText.setClickable(true);
        // LinkMovementMethod is what routes taps to the ClickableSpan; setting the text alone
        // would leave the span inert.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // The input text aligns right in Arabic and left otherwise.
        if (LocaleHelper.isArabic(getContext())) {
            binding.emailInput.setGravity(Gravity.RIGHT);
            binding.mobileInput.setGravity(Gravity.RIGHT);
        } else {
            binding.emailInput.setGravity(Gravity.LEFT);
            binding.mobileInput.setGravity(Gravity.LEFT);
        }

    }

    /*******************************************************************************
     ********************************** LIFE CYCLE *********************************
     ******************************************************************************/

    public static RelocationConfirmFragment newInstance(Bundle args) {
        RelocationConfirmFragment fragment = new RelocationConfirmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (RelocationConfirmListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order is binding, then observers, then views, because initViews needs both the
        // binding and the account read in bindObservers.
        binding = (AbstractInstallationBookingBinding) getBinding();
        bindObservers();
        initViews();
    }

    /*******************************************************************************
     ********************************* BASE CLASS **********************************
     ******************************************************************************/

    @Override
    public String getScreenName() {
        return "Home Relocation Order";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relocation_confirm;
    }

    /**
     * Returns the injected presenter instead of creating one, so it is null until setPresenter
     * runs.
     */
    @Override
    public BaseViewModel createViewModel() {
        return presenter;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * Must run before the view is created, because bindObservers and initViews use presenter right
     * away; it also calls resetSlotLiveData on the presenter each time.
     */
    public void setPresenter(RelocationViewModel relocationPresenter) {
        this.presenter = relocationPresenter;
        relocationPresenter.resetSlotLiveData();
    }

    /**
     * Replaces the account used on confirm; the inputs already on screen are not refilled from it.
     */
    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        this.account = account;
    }
}
