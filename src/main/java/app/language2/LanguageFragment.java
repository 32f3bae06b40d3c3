/*
 * Lets the user pick English or Arabic with two radio views, in one of two modes chosen by an int
 * passed in the arguments under "bundle_preference_type". In communication-language mode, accounts
 * are fetched first. Once an account is selected, the customer's info is loaded and the remote
 * language is observed to check a radio, and Continue then updates the profile. In the other mode,
 * the radio is checked from the locally saved language, and Continue applies the language through
 * the view model. In both modes, Continue's enabled state follows the view model's languageChanged
 * value, which is re-evaluated on every radio change.
 */
package app.language2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.databinding.ContactSelectionBinding;
import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuContactRadio;

public class LanguageFragment extends BaseFragment2 implements LanguageView, DuContactRadio.OnCheckedChangeListener {

    public CustomerProfileViewModel viewModel;
    public ContactSelectionBinding binding;
    /**
     * The radio currently checked, or null when none is. onCheckedChanged uses it to uncheck the
     * previous choice, so at most one stays checked.
     */
    public DuContactRadio selectedRadio;

    @Override
    public int getLayoutId() {
        return R.layout.app_language_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public CustomerProfileViewModel createViewModel() {
        // The view is attached here, before onViewCreated reads the language code, so the view
        // model can call back into this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(CustomerProfileViewModel.class);
        viewModel.setView(this);

        // Without the argument, the language code is left as the view model holds it.
        if (getArguments() != null) {
            if (getArguments().containsKey("bundle_preference_type")) {
                viewModel.setLanguageCode(getArguments().getInt("bundle_preference_type"));
            }
        }

        return viewModel;
    }

    private void setContinueEnabled(Boolean enabled) {
        binding.continueButton.setEnabled(enabled);
    }

    public final void bindListeners() {
        // Continue is enabled or disabled by each languageChanged value.
        viewModel.getLanguageChanged().observe(getViewLifecycleOwner(), this::setContinueEnabled);
        binding.continueButton.setOnClickListener(this::onSaveClicked);
    }

    public final void observeLanguage() {
        viewModel.getRemoteLanguage().observe(getViewLifecycleOwner(), remoteLanguage -> applyLanguage(remoteLanguage));
    }

    private void onSaveClicked(View view) {
        // Communication-language mode saves to the profile; any other code applies the language
        // through the view model.
        if (viewModel.getLanguageCode() == PreferenceKey.COMMUNICATION_LANGUAGE.getValue()) {
            viewModel.updateProfile();
            refreshSession();
        } else {
            viewModel.applyLanguage();
        }
    }

    private void applyLanguage(String remoteLanguage) {
        resetProgress(null);
        // A null or empty remote language, or any code other than "en" or "ar", leaves both radios
        // unchecked.
        if (!TextUtils.isEmpty(remoteLanguage)) {
            if (remoteLanguage.equalsIgnoreCase("en")) {
                // English maps to the second radio and Arabic to the first, matching the labels
                // set in onViewCreated.
                selectedRadio = binding.secondContactRadio;
                selectedRadio.setChecked(true);
            } else if (remoteLanguage.equalsIgnoreCase("ar")) {
                selectedRadio = binding.firstContactRadio;
                selectedRadio.setChecked(true);
            }
        }
        // Listeners are attached only after the starting radio is checked, so that initial check
        // happens before onCheckedChanged is wired up.
        registerRadioListeners();
    }


    private void onBackClicked(View view) {
        getHostActivity().onBackPressed();
    }

    public static LanguageFragment newInstance(PreferenceKey preferenceKey) {
        LanguageFragment fragment = new LanguageFragment();

        Bundle bundle = new Bundle();
        // Stores the key's int value; createViewModel reads it back into the view model.
        bundle.putInt("bundle_preference_type", preferenceKey.getValue());
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endPoint) {
        resetProgress(null);
        // A failed result is shown to the user as an error carrying its code, message and
        // endpoint.
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(endPoint);
        showError2(errorInfo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (ContactSelectionBinding) getBinding();
        binding.imageView.setOnClickListener(this::onBackClicked);
        binding.secondContactRadio.setmValueTextView(getString(R.string.english_language));
        binding.firstContactRadio.setmValueTextView(getString(R.string.arabic_language));

        // In communication mode, the radio is filled in later by applyLanguage, after an account
        // is chosen and its remote language arrives. Otherwise it is restored at once from the
        // saved locale.
        if (viewModel.getLanguageCode() == PreferenceKey.COMMUNICATION_LANGUAGE.getValue()) {
            binding.titleText.setText(getString(R.string.language_preference));
            binding.subtitleText.setText(getString(R.string.language_preference_title));

            viewModel.fetchAccounts();
            refreshSession();
        } else {
            binding.titleText.setText(getString(R.string.key405));
            binding.subtitleText.setText(getString(R.string.key185));

            restoreLanguageSelection();
        }

        bindListeners();
        animateEntrance();
    }


    @Override
    public void onAccountSelected2(CustomerAccount selectedCustomerAccount) {
        // Each account selection loads that customer's info and observes the remote language,
        // which then checks the matching radio through applyLanguage.
        super.onAccountSelected2(selectedCustomerAccount);
        viewModel.setCustomerAccount(selectedCustomerAccount);
        viewModel.loadCustomerInfo(repository.getCustomerId());
        observeLanguage();

    }

    public final void registerRadioListeners() {
        binding.secondContactRadio.setOnCheckedChangeListener(this);
        binding.firstContactRadio.setOnCheckedChangeListener(this);
    }


    public final void restoreLanguageSelection() {
        // Check for already assigned values.
        String userLanguage = LocaleHelper.loadLanguage(getHostActivity());
        // A saved value other than "en" or "ar" (compared ignoring case) leaves both radios
        // unchecked, but is still stored as the saved language.
        if (userLanguage.equalsIgnoreCase("en")) {
            selectedRadio = binding.secondContactRadio;
            selectedRadio.setChecked(true);
        } else if (userLanguage.equalsIgnoreCase("ar")) {
            selectedRadio = binding.firstContactRadio;
            selectedRadio.setChecked(true);
        }

        // The starting language is recorded in the view model alongside the selected language that
        // onCheckedChanged sets.
        viewModel.getSavedLanguage().setValue(userLanguage);
        registerRadioListeners();

    }

    public final void animateEntrance() {
        binding.scrollView.setVisibility(View.VISIBLE);

        // Each view gets its own Animation because one Animation holds a single start offset. The
        // offsets stagger the four slides 50 ms apart, from 400 ms to 550 ms.
        Animation slideIn1 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation slideIn2 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation slideIn3 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        Animation slideIn4 = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
        slideIn1.setStartOffset(400);
        binding.subtitleText.startAnimation(slideIn1);

        slideIn2.setStartOffset(450);
        binding.secondContactRadio.startAnimation(slideIn2);

        slideIn3.setStartOffset(500);
        binding.firstContactRadio.startAnimation(slideIn3);

        slideIn4.setStartOffset(550);
        binding.continueButton.startAnimation(slideIn4);

        binding.subtitleText.requestFocus();
    }

    public void finishActivity() {
        hostActivity.finish();
    }

    @Override
    public void finishFlow() {
        // The activity finishes only when toggleLanguage reports true.
        if (LocaleHelper.toggleLanguage(hostActivity)) {
            finishActivity();
        }
    }

    @Override
    public void showLanguageChanged(String selectedLanguage) {
        // Any code other than "en", including "ar", picks the Arabic text.
        String translatedLanguage = getString(selectedLanguage.equalsIgnoreCase("en") ? R.string.english_text : R.string.arabic_text);
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTitle(getString(R.string.key5));
        errorInfo.setMessage(getString(R.string.language_preference_success_title, translatedLanguage));
        errorInfo.setAction(getString(R.string.key332));
        showInfo(errorInfo);
    }

    @Override
    public void onCheckedChanged(DuContactRadio radioView, boolean isChecked) {
        // Checking a radio silently unchecks the previous one, then records "en" for the second
        // radio or "ar" for any other. Unchecking clears both the selected radio and the selected
        // language.
        if (isChecked) {
            if (selectedRadio != null) {
                selectedRadio.setSilentInteraction(true);
                selectedRadio.setChecked(false);
            }
            selectedRadio = radioView;
            viewModel.getSelectedLanguage().setValue(selectedRadio.getId() == binding.secondContactRadio.getId() ? "en" : "ar");
        } else {
            selectedRadio = null;
            viewModel.getSelectedLanguage().setValue(null);
        }

        // Runs after either branch, so languageChanged, and with it Continue's enabled state,
        // follows every change.
        viewModel.checkLanguageChanged();
    }
}
