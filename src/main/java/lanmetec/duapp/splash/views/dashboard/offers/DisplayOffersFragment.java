/*
 * Shows the offer categories for one contract and hands every choice to the host activity through
 * OffersListener. Arguments from newInstance feed the view model in getViewModel, and
 * onActivityCreated asks it to load the current customer. Once onLoadCustomerAccount delivers the
 * account, it attaches observers for the offer list and the recharge link, then loadOffers starts
 * the offer and balance requests. A category tap compares the prepaid balance with the offer price
 * and opens either the offer summary or the low-credit prompt. Errors replace the list with an
 * empty-state message, and onRetry runs loadOffers again.
 */
package lanmetec.duapp.splash.views.dashboard.offers;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.beinott.ListOfOffersItem;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.offers.Category;
import lanmetec.duapp.datamodels.models.payment.Customer;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import shared.BackClickListener;
import shared.CategoryAdapter;
import shared.ColorResolver;
import shared.DisplayOffersBinding;
import shared.DisplayOffersViewModel;
import shared.ErrorStateCallbacks;
import shared.LanguageHelper;
import shared.ListDividerDecoration;
import shared.OffersCallbacks;
import shared.ViewModelLookup;

/**
 * Serves as the click listener for CategoryAdapter and as the view model's navigator (set through
 * setNavigator), so it also receives the error and recharge callbacks.
 */
public class DisplayOffersFragment extends BaseFragment
        implements CategoryAdapter.OnCategoryClickListener, OffersCallbacks, ErrorStateCallbacks {
    
    private static final String TAG = DisplayOffersFragment.class.getSimpleName();
    private DisplayOffersBinding binding;
    private DisplayOffersViewModel viewModel;
    /**
     * Value of the bundleFrom argument, read in onViewCreated; FROM_SPECIAL hides the whole
     * header.
     */
    private String from;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_display_offers;
    }

    @Override
    public DisplayOffersViewModel getViewModel() {
        // Each call sets the navigator again and reads the contract and main service number from
        // the arguments again, so those arguments must be present before this runs.
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(DisplayOffersViewModel.class);
        viewModel.setNavigator(this);
        viewModel.contract = getArguments().getParcelable("bundleContract");
        viewModel.mainServiceNumber = getArguments().getString("bundleMainServiceNumber");
        return viewModel;
    }

    /**
     * The caller must put bundleContract, bundleMainServiceNumber and bundleFrom in the bundle;
     * getViewModel and onViewCreated read them without checks.
     */
    public static DisplayOffersFragment newInstance(Bundle arguments) {
        DisplayOffersFragment fragment = new DisplayOffersFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With tabsVisible true, onLoadCustomerAccount skips the automatic loadOffers call, so loading
     * happens only through onRetry.
     */
    public static DisplayOffersFragment newInstance(Contract contract, String mainServiceNumber, String from, Boolean tabsVisible) {
        DisplayOffersFragment fragment = new DisplayOffersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundleContract", contract);
        bundle.putString("bundleMainServiceNumber", mainServiceNumber);
        bundle.putString("bundleFrom", from);
        bundle.putBoolean("tabsVisible", tabsVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Host activity callback, assigned in onAttach; every navigation out of this screen goes
     * through it.
     */
    private OffersListener listener;

    public interface OffersListener {
        void displayOffersSummary(Contract contract, Category category, int campaignIndex, String mainServiceNumber);
        void showLowCreditBalance(int amount, Double balance, Contract contract, SelectedSpecialOfferDetails specialOfferDetails, int commitmentType);
        void onRechargeClickAndContinueFlow(Contract contract, Customer customer, int commitmentType);
        void getVoucher(ListOfOffersItem offersItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host Context must implement OffersListener, so a wrong host fails here with a
            // ClassCastException instead of on first use.
            listener = (OffersListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnDashBoardEventListener");
        }
    }

    @Override
    public String currentScreenName() {
        return "CLMS Special Offers \u2013 All Listed Offers";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        from = getArguments().getString("bundleFrom");
        // FROM_SPECIAL hides the header; any other value shows the menu title, the number subtitle
        // and a back button.
        if (from.equalsIgnoreCase("FROM_SPECIAL")) {
            binding.headerLayout.headerContainer.setVisibility(View.GONE);
        } else {
            binding.headerLayout.positiveButton.setText(getString(R.string.offers_menu));

            // In Arabic the plus sign is appended after the MSISDN; in other languages it comes
            // before it.
            binding.headerLayout.subtitleText.setText(getString(R.string.commitment_breakdown_subtitle,
                    "ar".equalsIgnoreCase(LanguageHelper.getLanguage(mContext))? viewModel.contract.getMSISDN() + "+" : "+" + viewModel.contract.getMSISDN()));
            binding.headerLayout.positiveButton.setVisibility(View.VISIBLE);
            binding.headerLayout.subtitleText.setVisibility(View.VISIBLE);
            binding.headerLayout.backButton.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Goes through getViewModel rather than the field, so the navigator and argument values
        // are applied again before the customer is loaded.
        getViewModel().loadCurrentCustomer();
    }

    @Override
    public final void onCategoryClick(Category category , int selectedCampaignIndex, int price) {
        // selectedCampaignIndex must be valid for the category's campaign list, because this log
        // line already reads that entry.
        DuLogs.v(TAG , "Selected Category: " + category.getDisplay() + ", Selected Campaign: "
                + category.getCampaignsWrapper().getCampaignList().get(selectedCampaignIndex).getCamExternalLabel());
        if(viewModel.contract.isPrepaidMobile()){
            double balance = 0.0;
            try{
                // viewModel.balance is a string; if it does not parse, balance stays 0.0 and any
                // positive price counts as low credit.
                balance = Double.parseDouble(viewModel.balance);
            }catch (NumberFormatException exp){
                DuLogs.reportException(exp);
            }
            boolean isLowCreditBalance = balance < price;
            // Example: balance 12.5 and price 20 give isLowCreditBalance true and amount ceil(7.5)
            // = 8; balance 20 and price 20 are not low, so amount is 0.
            int amount = isLowCreditBalance ? (int) Math.ceil(price - balance) : 0;

            if(isLowCreditBalance){
                /*
                    Prepaid line with less credit than the offer price:
                    ask for a recharge of at least the missing amount
                */
                SelectedSpecialOfferDetails offerDetails = new SelectedSpecialOfferDetails(category,selectedCampaignIndex,viewModel.mainServiceNumber);
                listener.showLowCreditBalance(amount,balance,viewModel.contract, offerDetails, 2);
            }else{
                trackForAnalytics("CLMS Special Offers", category.getDisplay(),
                        category.getCampaignsWrapper().getCampaignList().get(selectedCampaignIndex).getCamExternalLabel());
                listener.displayOffersSummary(viewModel.contract, category, selectedCampaignIndex, viewModel.mainServiceNumber);
            }
        }else{
            // non-prepaid lines always navigate to offer summary screen
            trackForAnalytics("CLMS Special Offers", category.getDisplay(),
                    category.getCampaignsWrapper().getCampaignList().get(selectedCampaignIndex).getCamExternalLabel());
            listener.displayOffersSummary(viewModel.contract, category, selectedCampaignIndex, viewModel.mainServiceNumber);
        }
    }

    @Override
    public final void onVoucherClick() {
        // Passes whatever viewModel.selectedOffer holds at tap time; this fragment never assigns
        // it.
        listener.getVoucher(viewModel.selectedOffer);
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccountPayload) {
        super.onLoadCustomerAccount(customerAccountPayload);
        viewModel.customerAccount = customerAccountPayload;
        // Each emission builds a new vertical layout manager, divider and CategoryAdapter, with
        // this fragment as the click listener, and hides the loading indicator that loadOffers
        // showed.
        viewModel.offers.observe(this, offersAll -> {
            DuLogs.v(TAG, offersAll.toString());

            hideLoading(null);
            binding.emptyState.setVisibility(View.GONE);
            binding.offersList.setVisibility(View.VISIBLE);

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            ListDividerDecoration verticalDecorator = new ListDividerDecoration(binding.offersList.getContext(),
                    ((LinearLayoutManager) layoutManager).getOrientation());

            RecyclerView.Adapter adapter = new CategoryAdapter(offersAll, DisplayOffersFragment.this);

            if (binding.offersList.getItemDecorationCount() == 0) {
                binding.offersList.addItemDecoration(verticalDecorator);
            }
            binding.offersList.setLayoutManager(layoutManager);
            binding.offersList.setAdapter(adapter);
            binding.offersList.setHasFixedSize(true);
        });

        // LinkMovementMethod lets the ClickableSpan in the recharge text receive taps, and the
        // transparent highlight keeps the text from showing a pressed colour.
        viewModel.showRechargeLink.observe(this, showRecharge -> {
            if (showRecharge) {
                binding.balanceContainer.setVisibility(View.VISIBLE);
                binding.balanceText.setText(buildBalanceText(viewModel.balance));
                binding.rechargeLinkText.setText(buildRechargeText());
                binding.rechargeLinkText.setHighlightColor(Color.TRANSPARENT);
                binding.rechargeLinkText.setClickable(true);
                binding.rechargeLinkText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.balanceContainer.setVisibility(View.GONE);
            }
        });

        // With no arguments, or with tabsVisible true, nothing loads here, and loadOffers then
        // runs only from onRetry.
        if (getArguments() != null && !getArguments().getBoolean("tabsVisible", false)) {
            loadOffers();
        }
    }

    private void loadOffers() {
        showLoading();
        // fetch offer details
        boolean isArabic = "ar".equalsIgnoreCase(LanguageHelper.getLanguage(getContext()));
        viewModel.loadOffers(isArabic);
        // Credit balance is fetched only for prepaid mobile lines, matching the balance check in
        // onCategoryClick.
        if (viewModel.contract.isPrepaidMobile()) {
            viewModel.loadCreditBalance();
        }
    }

    @Override
    public void showGeneralError() {
        hideLoading(null);
        binding.offersList.setVisibility(View.GONE);
        binding.emptyStateText.setText(getString(R.string.no_offers_available));
        binding.emptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Prefers the given title and falls back to the generic no-offers text when it is null or
     * empty; type and description are not used.
     */
    @Override
    public void showError(String type, String title, String description) {
        hideLoading(null);
        binding.offersList.setVisibility(View.GONE);
        if (title != null && !title.isEmpty()) {
            binding.emptyStateText.setText(title);
        } else {
            binding.emptyStateText.setText(getString(R.string.no_offers_available));
        }
        binding.emptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Colours the part after the first period of the recharge string, makes it clickable and
     * appends an arrow icon. If the text has no period, indexOf returns -1, so the spans start at
     * 0 and cover the whole text.
     */
    private SpannableStringBuilder buildRechargeText() {
        SpannableStringBuilder recharge = new SpannableStringBuilder(getString(R.string.credit_balance_recharge_text));
        try {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public final void onClick(View widget) {
                    DuLogs.v(TAG, "Navigate to Recharge Now Flow...");
                    viewModel.onRechargeNowClicked();
                }

                @Override
                public final void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Removes the default link underline while keeping the rest of the default
                    // link styling.
                    ds.setUnderlineText(false);
                }
            };

            recharge.setSpan(new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.duPink)),
                    recharge.toString().indexOf(".") + 1, recharge.length(), 0);

            // Two spaces are appended and the ImageSpan replaces the last one, leaving one space
            // before the arrow. The clickable span is set after this so it covers the arrow too.
            recharge.append("  ");
            int imageStart = recharge.length() - 1;
            int imageEnd = recharge.length();
            recharge.setSpan(new ImageSpan(getActivity(), R.drawable.ic_link_btn_right_arrow, ImageSpan.ALIGN_BASELINE),
                    imageStart, imageEnd, 0);

            recharge.setSpan(clickableSpan,
                    recharge.toString().indexOf(".") + 1, recharge.length(), 0);
        } catch (IndexOutOfBoundsException ex) {
            // span range outside the text: keep the text as it is
        }
        return recharge;
    }

    /**
     * Bolds everything after the first colon, normally the balance value; with no colon the whole
     * line is bold.
     */
    private SpannableStringBuilder buildBalanceText(String balance) {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.your_credit_balance, balance));

        try {
            StyleSpan iss = new StyleSpan(android.graphics.Typeface.BOLD);
            builder.setSpan(iss,
                    builder.toString().indexOf(":") + 1, builder.length(), 0);
        } catch (IndexOutOfBoundsException ex) {
            // span range outside the text: keep the text as it is
        }

        return builder;
    }

    @Override
    public final void onRechargeFlow(Customer customer) {
        // Passes the same commitment type 2 that onCategoryClick gives the low-credit prompt.
        listener.onRechargeClickAndContinueFlow(viewModel.contract, customer, 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as navigator again on every resume, so view-model callbacks
        // reach the fragment on screen.
        viewModel.setNavigator(this);
    }

    @Override
    public final void onRetry() {
        loadOffers();
    }

    /**
     * Static helper that takes the fragment as a parameter; it does nothing while mActivity is
     * null.
     */
    public static void navigateBack(DisplayOffersFragment fragment) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }
}
