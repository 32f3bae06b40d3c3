/*
 * Shows the order summary for buying a TV package, optionally with an add-on, and submits the
 * subscription. createViewModel copies the packages, selected package, add-on and contract details
 * from the fragment arguments into the view model. onViewCreated then runs the conflict check,
 * loads accounts and fills the header and views. The buy button is enabled only while the terms
 * switch is on, and a tap either shows a conflict bottom sheet or starts viewModel.subscribe. The
 * view model reports back through onSubscribeSuccess or onResultIgnored, and both clear the
 * button's loading state.
 */
package app.tv.order;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.BundlePurchaseBindingBase;
import app.locale.LocaleHelper;
import androidx.core.content.ContextCompat;
import app.tv.packages.TvPackageNavigator;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;

public class TvPackageOrderSummaryFragment extends BaseFragment2 implements TvPackageOrderSummaryView {

    public static final String TAG = TvPackageOrderSummaryFragment.class.getSimpleName();
    public TvPackageNavigator navigator;
    public BundlePurchaseBindingBase binding;
    public TvPackageOrderSummaryViewModel viewModel;

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // getArguments() is dereferenced without a check, so the fragment needs an arguments
        // bundle such as the one newInstance sets. A missing key only leaves the matching field
        // null.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TvPackageOrderSummaryViewModel.class);
        viewModel.setView(this);

        viewModel.setPackages(getArguments().getParcelableArrayList("list_tv_packages"));
        viewModel.setSelectedPackage(getArguments().getParcelable("tv_package_model"));
        viewModel.setAddOnPackage(getArguments().getParcelable("tv_package_add_on_model"));
        viewModel.setContractDetails(getArguments().getParcelable("selected_contract_details"));

        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tv_package_order_summary;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement TvPackageNavigator;
        // onSubscribeSuccess uses this reference to move on.
        navigator = ((TvPackageNavigator) context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (BundlePurchaseBindingBase) getBinding();

        // Runs before the views are wired, so isSubscribeBlocked is already settled when the buy
        // button gets its listener.
        viewModel.checkMutualExclusion(LocaleHelper.isArabic(getContext()));

        resetAfterPause();
        viewModel.fetchAccounts();

        //Initializes the toolbar header
        initHeader();

        initViews();
    }

    public final void initHeader() {
        //Toolbar Header back button
        binding.topBar.actionButton.setOnClickListener(this::onBackClicked);

        //Resets and updates Toolbar title
        binding.topBar.headerTitle.setVisibility(View.VISIBLE);
        binding.topBar.headerTitle.setText(getString(R.string.key144));

        binding.topBar.subtitleText.setVisibility(View.VISIBLE);
        // AppStrings is used here as a static source of the subtitle text.
        binding.topBar.subtitleText.setText(AppStrings.getOrderSummaryText());
    }

    public final void initViews() {
        // With an add-on, the title is formatted with an empty name and each package gets its own
        // row with its price. Without one, the selected package's name goes into the title and
        // both rows are hidden.
        if (viewModel.hasAddOnPackage()) {
            // Get you package tv package data from current package and add on package
            // and show it for both
            binding.tvPackagesInfoContainer.setVisibility(View.VISIBLE);
            binding.selectedPackageLayout.setVisibility(View.VISIBLE);
            binding.addOnPackageLayout.setVisibility(View.VISIBLE);
            binding.titleBundle.setText(getContext().getString(R.string.tv_packages_you_get, ""));
            binding.selectedPackageName.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getSelectedPackage().getArabicName() : viewModel.getSelectedPackage().getEnglishName());
            binding.selectedPackagePrice.setText(getContext().getString(R.string.tv_package_cost_value, viewModel.getSelectedPackage().getPrice()));
            binding.addOnPackageName.setText(LocaleHelper.isArabic(getContext()) ? viewModel.getAddOnPackage().getArabicName() : viewModel.getAddOnPackage().getEnglishName());
            binding.addOnPackagePrice.setText(getContext().getString(R.string.tv_package_cost_value, viewModel.getAddOnPackage().getPrice()));
        } else {
            binding.selectedPackageLayout.setVisibility(View.GONE);
            binding.addOnPackageLayout.setVisibility(View.GONE);
            binding.titleBundle.setText(getContext().getString(R.string.tv_packages_you_get, LocaleHelper.isArabic(getContext()) ? viewModel.getSelectedPackage().getArabicName() : viewModel.getSelectedPackage().getEnglishName()));
        }

        // Only a frequency of "Monthly" (any case) uses the recurring-price text and shows the VAT
        // note. Every other value uses the one-time text, and a null frequency throws here.
        if (viewModel.getSelectedPackage().getPaymentFrequency().equalsIgnoreCase("Monthly")) {
            binding.title.setText(getString(R.string.key138, viewModel.getTotalPrice()));
            binding.tvIncludingVat.setVisibility(View.VISIBLE);
        } else {
            binding.title.setText(getString(R.string.key138_one_time, viewModel.getTotalPrice()));
            binding.tvIncludingVat.setVisibility(View.GONE);
        }

        // Only the package code "SSITVAD" (any case) gets its own second description text.
        if (viewModel.getSelectedPackage().getPackageCode().equalsIgnoreCase("SSITVAD")) {
            binding.description3.setText(getString(R.string.tv_packages_need_to_know_2_beIN_sports_ultimate));
        } else {
            binding.description3.setText(getString(R.string.tv_packages_need_to_know_2));
        }

        // The switch state directly drives whether the buy button is enabled.
        binding.swtchTerms.setOnCheckedChangeListener(this::onTermsToggled);

        binding.buyBundle.setOnClickListener(this::onSubscribeClicked);

        SpannableString termConditionSpannable = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan termsAndConditionClickableSpannable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                sendRequest("TV Packages", "TV Package Order Summary", "terms & conditions\u2013 " + viewModel.getSelectedPackage().getEnglishName());
                openTermsAndConditions();
            }
        };

        // The colored and clickable span runs from this index to the end of the localized string,
        // 9 in Arabic and 15 otherwise. A translation shorter than the index would make setSpan
        // throw.
        int spanStartIndex = 15;
        if (LocaleHelper.isArabic(getContext())) {
            spanStartIndex = 9;
        }

        // here to color text
        termConditionSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duPinkDark)), spanStartIndex, termConditionSpannable.length(), 0);
        termConditionSpannable.setSpan(termsAndConditionClickableSpannable, spanStartIndex, termConditionSpannable.length(), 0);

        binding.termsText.setText(termConditionSpannable);
        binding.termsText.setClickable(true);
        // LinkMovementMethod is what forwards taps on the text to the ClickableSpan; without it
        // the span would not react.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onBackClicked(View view) {
        // hostActivity may be null once the fragment is detached, in which case the tap does
        // nothing.
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    private void onTermsToggled(CompoundButton button, boolean optedForTerms) {
        binding.buyBundle.setEnabled(optedForTerms);
    }

    private void onSubscribeClicked(View view) {
        // The blocked flag comes from checkMutualExclusion. When it is set, no request is sent and
        // a bottom sheet explains the conflict.
        if (viewModel.isSubscribeBlocked()) {
            DuLogs.v(TAG, "Mutual exclusive condition met. Show cannot subscribe to package error.");

            sendRequest("TV Packages", "Error Scenarios", "Error \u2013 Channels are already available");
            showBottomSheet(getString(R.string.channels_already_available_title),
                    "",
                    getString(R.string.key332),
                    getChannelsAvailableGaTag());
        } else {
            DuLogs.v(TAG, "Proceed to API Call to Subscribe TV Package");

            // The loading flag stops repeat taps from sending duplicate requests; onResultIgnored
            // and onSubscribeSuccess clear it.
            if (!binding.buyBundle.isLoading()) {
                binding.buyBundle.setLoading(true);
                viewModel.subscribe();
            }
        }
    }

    public static TvPackageOrderSummaryFragment newInstance(Bundle bundle) {
        TvPackageOrderSummaryFragment instance = new TvPackageOrderSummaryFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onResultIgnored(String errorCode, String errorDescription, String edpName) {
        DuLogs.v(TAG, "Error Subscribing to TV Package.... Code: " + errorCode + ", Message: " + errorDescription);

        binding.buyBundle.setLoading(false);

        if (errorCode != null && errorCode.equalsIgnoreCase("706")) {
            sendRequest("TV Packages", "Error Scenarios", "Error \u2013 Pending work Order");
            showBottomSheet(getString(R.string.pending_work_order_title),
                    getString(R.string.pending_work_order_message),
                    getString(R.string.key332),
                    getPendingOrderGaTag());
        } else {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setCode(errorCode);
            errorInfo.setMessage(errorDescription);
            errorInfo.setAction(getString(R.string.key332));
            errorInfo.setApiEndPoint(edpName);

            showError2(errorInfo);
        }
    }

    @Override
    public void onSubscribeSuccess() {
        DuLogs.v(TAG, "Subscribe TV Package Success. Show Success Screen.");

        sendRequest("TV Packages", "Added TV Info", "confirm click \u2013 " + viewModel.getSelectedPackage().getEnglishName());

        binding.buyBundle.setLoading(false);
        // The add-on passed on may be null when only a main package was ordered.
        navigator.onPackageSwapped(viewModel.getSelectedPackage(), viewModel.getAddOnPackage());
    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {
        super.onAccountSelected2(selectedAccount);

        resetProgress(null);
        // buildSubscribeRequest reads this account's contact number and email, so it has to be set
        // before subscribe runs.
        viewModel.customerAccount = selectedAccount;
    }

    /**
     * Returned object is passed as the last argument of showBottomSheet for the conflict sheet;
     * getPendingOrderGaTag plays the same role for the pending-order sheet.
     */
    public final GaTagInfo getChannelsAvailableGaTag() {
        return new GaTagInfo("TV Packages", "Error Scenarios", "Ok Click - Channels are already available");
    }

    public final GaTagInfo getPendingOrderGaTag() {
        return new GaTagInfo("TV Packages", "Error Scenarios", "Ok Click - Pending work Order");
    }

    @Override
    public String getScreenName() {
        return "TV Package Order Summary";
    }
}
