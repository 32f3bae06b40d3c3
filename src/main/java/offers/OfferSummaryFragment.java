/*
 * Shows the order summary for one campaign and drives its subscription through
 * OfferSubscribePresenter, which calls back into this fragment as its OffersViewListener.
 * createViewModel fills the presenter from the fragment arguments, and onViewCreated then builds
 * the header, the consent text and the checkbox handling. The presenter's result arrives as
 * onLoadingStateChanged on success and onResultIgnored on failure. A prepaid activation also
 * arrives as onRetry, which is forwarded to the host's IxdaTiaListener. Ticking the terms checkbox
 * enables the action button, and unticking disables it.
 */
package offers;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SwitchRowBinding3;
import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;

/**
 * Order-summary screen for a special-offer campaign. The host activity must implement
 * IxdaTiaListener, and the arguments are read in createViewModel.
 */
public class OfferSummaryFragment extends BaseFragment2
        implements OffersViewListener {

    public static final String TAG = OfferSummaryFragment.class.getSimpleName();

    // UI Constants
    private static final int TEXT_TERMS_LINK_INDEX_ENGLISH = 15;
    /**
     * Offset into the localized consent string where the pink, clickable terms link starts; the
     * link runs to the end of the string.
     */
    private static final int TEXT_TERMS_LINK_INDEX_ARABIC = 9;

    // UI Components
    public SwitchRowBinding3 binding;
    public OfferSubscribePresenter viewModel;

    // Listener Interface
    public IxdaTiaListener listener;

    // Public Interface
    public interface IxdaTiaListener {
        void onPrepaidOfferActivated();
    }

    /**
     * The bundle must hold the keys read in createViewModel, above all "bundleContract" and
     * "bundleCategory".
     */
    public static OfferSummaryFragment newInstance(final Bundle fragmentArgs) {
        OfferSummaryFragment fragment = new OfferSummaryFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_offers_summary;
    }

    @Override
    public String getScreenName() {
        return "CLMS Special Offers \u2013 Order Summary";
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time, with a clearer message, when the host activity does not
            // implement the listener.
            listener = (IxdaTiaListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement IxdaTiaListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that an onRetry after detach does nothing instead of calling the old
        // activity.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SwitchRowBinding3) getBinding();
        setupOrderSummary();
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Obtained from the fragment's own ViewModelStore, so the presenter outlives configuration
        // changes. The arguments are still copied into it each time this runs.
        viewModel = new ViewModelProvider(getViewModelStore(),
                getViewModelFactory()).get(OfferSubscribePresenter.class);
        viewModel.setView(this);
        viewModel.setContract((Contract) getArguments().getParcelable("bundleContract"));
        viewModel.setCategory((Category) getArguments().getParcelable("bundleCategory"));
        // The campaign is taken from the category's list by "bundleCampaignPosition", default 0. A
        // position outside the list makes get throw IndexOutOfBoundsException.
        viewModel.setCampaign(viewModel.getCategory().getCampaignsWrapper().getCampaignList()
                .get(getArguments().getInt("bundleCampaignPosition", 0)));
        viewModel.setMainServiceNumber(getArguments().getString("bundleMainServiceNumber"));
        return viewModel;
    }

    /**
     * isLoading is true when the presenter saw a postpaid contract, and it picks key161 and
     * offer_success_postpaid. Otherwise lbl_request_received and lbl_prepaid_special_offer are
     * used. The dialog is tagged with offerSuccessGaTag for its Ok click.
     */
    @Override
    public void onLoadingStateChanged(final boolean isLoading) {
        DuLogs.v(TAG, "show Offer Success Screen");
        logScreenView("CLMS Special Offers \u2013 Success");
        sendRequest("CLMS Special Offers",
                viewModel.getCategory().getDisplay() + " | Success Screen",
                "Offer Activated | " + viewModel.getCampaign().getCamExternalLabel());
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
        errorInfo.setTnpsValues("ActivateOffer", TnpsConstants.Journey.CHANGE);
        errorInfo.setTitle(getString(isLoading ? R.string.key161 : R.string.lbl_request_received));
        errorInfo.setMessage(getString(isLoading ? R.string.offer_success_postpaid : R.string.lbl_prepaid_special_offer));
        errorInfo.setAction(getString(R.string.key332));
        showInfoWithTag(errorInfo, offerSuccessGaTag());
    }

    @Override
    public void onResultIgnored(final String statusCode,
                                final String message,
                                final String endpoint) {
        // Clears the progress state first, then shows the error under the key52 title with the
        // given code, message and endpoint.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(statusCode);
        errorInfo.setTitle(getString(R.string.key52));
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(endpoint);
        showError2(errorInfo);
    }

    @Override
    public void onRetry() {
        if (listener != null)
            listener.onPrepaidOfferActivated();
    }

    @Override
    public void onNoOffers() {
        // The presenter calls this just before it sends the subscribe request.
        clearSession();
    }

    public final GaTagInfo offerSuccessGaTag() {
        return new GaTagInfo("CLMS Special Offers",
                viewModel.getCategory().getDisplay() + " | Success Screen",
                "Ok click | " +
                        viewModel.getCampaign().getCamExternalLabel());
    }

    /**
     * Setup Ui
     */

    public final void setupOrderSummary() {
        // Builds a two-line header: the order summary title, then the mobile line with the
        // contract's MSISDN. The plus sign goes after the number in Arabic and before it
        // otherwise, so "971..." becomes "+971..." in English.
        binding.itemModel.headerTitle.setText(String.format("%s\n%s",
                getString(R.string.offers_order_summary),
                getString(R.string.order_summary_title_mobile,
                        LocaleHelper.isArabic(appContext)
                                ? viewModel.getContract().getMSISDN() + "+"
                                : "+" + viewModel.getContract().getMSISDN())));
        binding.itemModel.headerTitle.setVisibility(View.VISIBLE);
        binding.itemModel.backButton.setOnClickListener(view -> goBack(view));

        if (viewModel.isPostpaid()) {
            // POSTPAID ORDER SUMMARY
            binding.tvPrepaidDescription.setVisibility(View.GONE);
            binding.terms.setVisibility(View.GONE);
        } else {
            // PREPAID ORDER SUMMARY
            binding.tvPrepaidDescription.setVisibility(View.GONE);
            binding.terms.setVisibility(View.GONE);
        }

        // Button Setup
        binding.flSeparator1.setVisibility(View.GONE);
        // The button starts enabled; after that, onTermsCheckedChanged keeps it in step with the
        // checkbox.
        binding.actionButton.setEnabled(true);

        // Setting text view with spannable string
        SpannableString consentText = new SpannableString(getString(R.string.agree_terms_n_condition));
        int startIndex;
        ClickableSpan termsNConditionClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openTermsAndConditions();
            }
        };
        // Setting Indexes based on selected language
        startIndex = LocaleHelper.isArabic(getContext()) ?
                TEXT_TERMS_LINK_INDEX_ARABIC : TEXT_TERMS_LINK_INDEX_ENGLISH;

        // Both spans cover startIndex to the end, so the localized agree_terms_n_condition string
        // must be at least that long or setSpan throws. In English, every character from index 15
        // onward becomes pink and opens the terms.
        consentText.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(getContext(), R.color.duPinkDark)),
                startIndex,
                consentText.length(), 0);
        consentText.setSpan(termsNConditionClickableSpan, startIndex, consentText.length(), 0);

        binding.titleText.setText(consentText);
        binding.titleText.setClickable(true);
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the text view.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreeTerms.setOnCheckedChangeListener(
                (compoundButton, isChecked) -> onTermsCheckedChanged(compoundButton, isChecked));
    }

    /**
     * Terms and Conditions
     */
    private void onTermsCheckedChanged(final CompoundButton compoundButton,
                                       final boolean isChecked) {
        // The analytics event is sent only on ticking; unticking just disables the action button.
        if (isChecked) {
            sendRequest("CLMS Special Offers",
                    viewModel.getCategory().getDisplay() + " | Order Summary",
                    "terms and conditions | " + viewModel.getCampaign().getCamExternalLabel());
        }
        binding.actionButton.setEnabled(isChecked);
    }

    /**
     * Action Click Listeners
     */
    private void goBack(View view) {
        // Close the screen
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }
}
