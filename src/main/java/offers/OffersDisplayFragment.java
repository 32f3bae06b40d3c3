/*
 * Lists special-offer categories for one contract, shows a prepaid credit balance with a recharge
 * link, and routes the user's choices to the host's DashboardListener. The view model gets its
 * contract and MSISDN from the arguments in createViewModel. On account selection the fragment
 * attaches observers and requests offers, plus the balance for prepaid contracts.
 * categoriesLiveData fills the RecyclerView and loadingLiveData decides whether the balance panel
 * shows. A campaign tap opens the campaign directly, or, for a prepaid contract whose balance is
 * below the price, opens the special-offer recharge path with the shortfall.
 */
package offers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.dashboard.DashboardFragment;
import app.databinding.RecyclerPanelBinding;
import app.locale.LocaleHelper;
import app.offers.OffersCategoryAdapter;
import androidx.core.content.ContextCompat;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import java.util.List;

public class OffersDisplayFragment extends BaseFragment2 implements OffersCategoryAdapter.CategoryListener, OffersCustomerListener {

    /**
     * The simple class name, used as the log tag for this screen.
     */
    public static final String TAG = OffersDisplayFragment.class.getSimpleName();

    public RecyclerPanelBinding binding;
    /**
     * The host activity, cast in onAttach, which receives every navigation request from this
     * screen.
     */
    public DashboardFragment.DashboardListener listener;

    public OffersViewModel viewModel;

    public static String getLogTag() {
        return TAG;
    }

    public static OffersDisplayFragment newInstance(Bundle args) {
        OffersDisplayFragment fragment = new OffersDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return "CLMS Special Offers \u2013 All Listed Offers";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider returns the existing instance for the same store and class, so calling
        // createViewModel again here re-sets the view, contract and MSISDN on the same model
        // before fetchAccounts runs.
        createViewModel().fetchAccounts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement DashboardListener makes the cast fail, and the exception
        // is rethrown with a message.
        try {
            listener = (DashboardFragment.DashboardListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnDashBoardEventListener");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerPanelBinding) getBinding();
        // showCommitmentBreakdown reads the contract from the view model, so the view model must
        // already hold the arguments when the view is created.
        showCommitmentBreakdown();
    }

    private void onBackClicked(View view) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    /**
     * Runs on every category list from categoriesLiveData. It hides the empty-state header and
     * installs a new adapter each time.
     */
    private void showOffers(List<Category> list) {
        DuLogs.v(TAG, list.toString());
        resetProgress(null);
        binding.header.setVisibility(View.GONE);
        binding.list.setVisibility(View.VISIBLE);
        OffersCategoryAdapter adapter = new OffersCategoryAdapter(list, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The guard adds the divider only once. Without it, each new list delivery would stack
        // another divider decoration.
        if (binding.list.getItemDecorationCount() == 0) {
            binding.list.addItemDecoration(new DividerItemDecoration(binding.list.getContext(), linearLayoutManager.getOrientation()));
        }

        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(adapter);
        binding.list.setHasFixedSize(true);
    }

    /**
     * The Boolean is unboxed. The view model starts loadingLiveData at false, so the panel stays
     * hidden until the balance has been stored and true arrives.
     */
    private void updateCreditVisibility(Boolean enableView) {
        if (enableView) showCreditBalance();
        else binding.body.setVisibility(View.GONE);
    }

    public final void showCreditBalance() {
        binding.body.setVisibility(View.VISIBLE);
        // Reads the balance string stored by fetchPrepaidBalance, for example "25.0".
        binding.status.setText(buildBalanceText(viewModel.getBalance()));
        binding.title.setText(buildRechargeText());
        // LinkMovementMethod is what passes touches to the ClickableSpan in the recharge text. The
        // transparent highlight stops the tapped span from flashing a colour.
        binding.title.setHighlightColor(Color.TRANSPARENT);
        binding.title.setClickable(true);
        binding.title.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Bolds everything after the first colon of the formatted text. For example, "Your credit
     * balance: 25.0" gets " 25.0" in bold. With no colon, indexOf returns -1, the span starts at 0
     * and the whole text is bold.
     */
    public final SpannableStringBuilder buildBalanceText(String balance) {
        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = new SpannableStringBuilder(getString(R.string.your_credit_balance,
                balance));

        try {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                    spannableStringBuilder.toString().indexOf(":") + 1, spannableStringBuilder.length(),
                    0);
        } catch (IndexOutOfBoundsException e) {
            return spannableStringBuilder; //if some exception occurred return the simple text without covert to bold.
        }

        return spannableStringBuilder;
    }

    /**
     * Colours and makes clickable everything after the first full stop, then appends an arrow
     * icon. With no full stop the span starts at 0 and covers the whole text.
     */
    public final SpannableStringBuilder buildRechargeText() {
        SpannableStringBuilder spannableStringBuilder;
        spannableStringBuilder = new SpannableStringBuilder(getString(R.string.credit_balance_recharge_text));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DuLogs.v(OffersDisplayFragment.getLogTag(), "Navigate to Recharge Now Flow...");
                // The anonymous span reaches the view model through the static accessor.
                // fetchCustomerPayment later calls onCustomerLoaded, which opens the offers flow.
                getViewModelOf(OffersDisplayFragment.this).fetchCustomerPayment();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the span's colour but removes the underline that ClickableSpan draws by
                // default.
                ds.setUnderlineText(false);
            }
        };

        try {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.duPink)),
                    spannableStringBuilder.toString().indexOf(".") + 1, spannableStringBuilder.length(),
                    0);

            // Two spaces are appended: the image span below replaces only the last one, so one
            // space remains as the gap before the icon.
            spannableStringBuilder.append("  "); // Adds a space between text and icon

            spannableStringBuilder.setSpan(new ImageSpan(getActivity(), R.drawable.ic_link_btn_right_arrow,
                            ImageSpan.ALIGN_BASELINE),
                    spannableStringBuilder.length() - 1,
                    spannableStringBuilder.length(),
                    0);

            // Applied after the append, so the clickable range runs to the new end and includes
            // the gap and the arrow icon.
            spannableStringBuilder.setSpan(clickableSpan,
                    spannableStringBuilder.toString().indexOf(".") + 1, spannableStringBuilder.length(),
                    0);
        } catch (IndexOutOfBoundsException e) {
            return spannableStringBuilder; //if some exception occurred return the simple text without covert to pink.
        }
        return spannableStringBuilder;
    }

    public static OffersViewModel getViewModelOf(OffersDisplayFragment offersDisplayFragment) {
        return offersDisplayFragment.viewModel;
    }

    @Override
    public void showGenericError() {
        resetProgress(null);
        binding.list.setVisibility(View.GONE);
        binding.subtitle.setText(getString(R.string.no_offers_available));
        binding.header.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        // Passes the customer from fetchCustomerPayment to the host together with the view model's
        // contract.
        listener.openOffersForCustomer(viewModel.getContract(), customer, 2);
    }

    @Override
    public void onVoucherRequested() {
        listener.openVoucher(viewModel.selectedOffer);
    }

    @Override
    public BaseViewModel createViewModel() {
        // getArguments must be non-null and carry the contract and main service number.
        // newInstance takes the caller's Bundle as is.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(OffersViewModel.class);
        viewModel.setView(this);
        viewModel.setContract(getArguments().getParcelable("bundleContract"));
        viewModel.setMsisdn(getArguments().getString("bundleMainServiceNumber"));

        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_display_offers;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public void onResultIgnored(String code, String messageResult, String endPoint) {
        // Progress is reset first so the error screen is not shown over a spinner. The code,
        // message and endpoint go into the ErrorInfo, with the feedback button hidden.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(messageResult);
        errorInfo.setApiEndPoint(endPoint);
        errorInfo.setAction(getString(R.string.key332));
        errorInfo.setHideFeedBackButton(true);
        showErrorWithCode(errorInfo, ErrorActivity.REQUEST_CODE);
    }

    public final void showCommitmentBreakdown() {
        binding.footer.title.setText(getString(R.string.offers_menu));
        // In Arabic the plus sign goes after the number
        binding.footer.subtitleText.setText(getString(R.string.commitment_breakdown_subtitle,
                LocaleHelper.isArabic(appContext) ? viewModel.getContract().getMSISDN() + "+" : "+"+viewModel.getContract().getMSISDN()));
        binding.footer.title.setVisibility(View.VISIBLE);
        binding.footer.subtitleText.setVisibility(View.VISIBLE);
        // The footer action button acts as back.
        binding.footer.actionButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onCampaignSelected(Category category, int campaignPosition, int campaignPrice) {
        // campaignPosition must be a valid index into the category's campaign list, or this lookup
        // throws before any navigation.
        DuLogs.v(TAG, "Selected Category: " + category.getDisplay() + ", Selected Campaign: "
                + category.getCampaignsWrapper().getCampaignList().get(campaignPosition).getCamExternalLabel());

        // Only prepaid contracts compare the balance with the price. Every other contract goes
        // straight to the campaign.
        if (viewModel.getContract().isPrepaidMobile()) {
            double rechargeAmountValue;
            double balance;
            try {
                // The balance starts as "", and that, like any unparsable value, falls back to
                // 0.0. Before the balance arrives, any campaign with a positive price therefore
                // counts as needing a recharge.
                balance = Double.parseDouble(viewModel.getBalance());
            } catch (NumberFormatException e) {
                DuLogs.reportException(e);
                balance = 0.0;
            }
            boolean isRequiredRechargeAmount = balance < (double) campaignPrice;
            if (isRequiredRechargeAmount) {
                // Example: balance 12.5 and price 20 give 7.5, which rounds up to 8. Balance 20.0
                // and price 20 are not less, so the campaign opens directly.
                rechargeAmountValue = Math.ceil((double) campaignPrice - balance);
            } else {
                rechargeAmountValue = 0.0;
            }

            if (isRequiredRechargeAmount) {
                SelectedSpecialOfferDetails selectedSpecialOfferDetails = new SelectedSpecialOfferDetails(category, campaignPosition,
                        viewModel.getMsisdn());
                // The value was rounded up with ceil, so casting it to int loses no fraction for
                // normal amounts.
                listener.openSpecialOffer((int) rechargeAmountValue, balance, viewModel.getContract(), selectedSpecialOfferDetails, 2);
            } else {
                // Records the category and campaign label through sendRequest before opening the
                // campaign.
                sendRequest("CLMS Special Offers", category.getDisplay(),
                        category.getCampaignsWrapper().getCampaignList().get(campaignPosition).getCamExternalLabel());
                listener.openCampaign(viewModel.getContract(), category, campaignPosition, viewModel.getMsisdn());
            }
        } else {
            sendRequest("CLMS Special Offers", category.getDisplay(),
                    category.getCampaignsWrapper().getCampaignList().get(campaignPosition).getCamExternalLabel());
            listener.openCampaign(viewModel.getContract(), category, campaignPosition, viewModel.getMsisdn());
        }
    }

    public final void observeViewModel() {
        // Existing observers are removed first, so selecting an account again does not register
        // duplicate observers. The lifecycle owner here is the fragment itself, not its view.
        viewModel.categoriesLiveData.removeObservers(this);
        viewModel.loadingLiveData.removeObservers(this);
        viewModel.categoriesLiveData.observe(this, this::showOffers);
        viewModel.loadingLiveData.observe(this, this::updateCreditVisibility);
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        viewModel.customerAccount = customerAccount;

        observeViewModel();
        // Runs before the new requests so they start from a cleared session.
        clearSession();

        viewModel.fetchSuitableOffers(LocaleHelper.isArabic(getContext()));
        if (viewModel.getContract().isPrepaidMobile()) {
            // Only prepaid contracts fetch the balance, so only they can ever get loadingLiveData
            // true and show the balance panel.
            viewModel.fetchPrepaidBalance();
        }
    }
}
