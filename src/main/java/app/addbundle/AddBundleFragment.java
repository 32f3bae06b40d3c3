/*
 * Shows the data bundles in a PostPaidBundleHolder as a horizontally paging list with two tabs,
 * one-time and recurring. setupViews reads the holder, number, contract code and country from the
 * fragment arguments, filters the one-time list, builds one adapter per list and keeps the tab
 * strip only when both lists have items. Tab clicks swap the adapter, replay the shared slide
 * animation and rebind the page indicator. Choosing a plan sends an analytics event and then
 * passes the purchase to the host activity, which must implement BundlePurchaseListener; the
 * upgrade link goes through the view model and comes back in showCountryList.
 */
package app.addbundle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.databinding.PageIndicatorListBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.roaming.RoamingRatesActivity;

import java.util.List;
import java.util.ListIterator;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;

import app.databundle.ui.BundleActionListener;
import app.databundle.ui.DataBundleAdapter;
import app.databundle.ui.UpgradePlanAdapter;

import app.locale.LocaleHelper;

import app.util2.ScreenMetrics;

import splash.duapp.lanmetec.customviews.recylerview.SpaceItemDecoration;

public class AddBundleFragment extends BaseFragment2 implements AddBundleView, BundleActionListener {
    public static String TAG = "PrepaidBalance";
    public Animation slideAnimation;
    /**
     * Set in createViewModel and used by onUpgradeLinkClicked to start the country fetch.
     */
    public AddBundleViewModel viewModel;
    /**
     * The host context cast in onAttach; onPlanSelected hands every chosen plan to it.
     */
    public BundlePurchaseListener purchaseListener;
    public String contractCode;
    public String msisdn;
    public CountryModelLocal country;
    public PostPaidBundleHolder bundleHolder;

    public PageIndicatorListBinding binding;
    public DataBundleAdapter recurringAdapter;
    public UpgradePlanAdapter oneTimeAdapter;
    /**
     * Created in onViewCreated before setupViews, which reads the screen width from it to size the
     * tab container.
     */
    public ScreenMetrics priceCalculator;
    /**
     * Tab index, 0 for one-time and 1 for recurring; starts at 0 to match the selected title tab,
     * and the click handlers return early when the tapped tab is already current.
     */
    public int selectedTab = 0;

    /**
     * The arguments must carry the keys bundle_holder, msisdn, contract_code and country that
     * setupViews reads.
     */
    public static AddBundleFragment newInstance(Bundle bundle) {
        AddBundleFragment fragment = new AddBundleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public AddBundleViewModel createViewModel() {
        // The provider is keyed to this fragment's ViewModelStore with component as the factory,
        // so the instance is reused while that store lives; setView links it back so
        // fetchCountries can reach showCountryList.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(AddBundleViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_bundle;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host does not implement
        // BundlePurchaseListener.
        purchaseListener = (BundlePurchaseListener) context;
    }

    @Override
    public void showCountryList(List<CountryModelLocal> countries) {
        String baseUrl = "https://www.carrier.example/personal/helpandsupport/mobile/173-countries?app=yes";
        // For an Arabic locale the path segment personal/ becomes ar/personal/; other locales keep
        // the base address.
        if (LocaleHelper.isArabic(getContext())) {
            baseUrl = baseUrl.replace("personal/", "ar/personal/");
        }
        openWebView(baseUrl, "");
    }

    @Override
    public void onUpgradeLinkClicked() {
        // Starts the asynchronous country load; the result arrives later through showCountryList,
        // which opens the web page.
        viewModel.fetchCountries();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both must be ready before setupViews, which reads the screen width and the binding's
        // views.
        priceCalculator = new ScreenMetrics(getContext());
        binding = (PageIndicatorListBinding) getBinding();
        setupViews();
    }

    public final void setupViews() {
        // bundle_holder must be present: the loop and adapters below read its lists without a null
        // check.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundleHolder = bundle.getParcelable("bundle_holder");
            msisdn = bundle.getString("msisdn");
            contractCode = bundle.getString("contract_code");
            country = bundle.getParcelable("country");
        }

        // A ListIterator lets the loop drop the current element with remove() without a
        // ConcurrentModificationException. Each offer whose id equals HAJ18 ignoring case is
        // removed for a restricted contract code and otherwise kept with valid flag 0 and an empty
        // valid unit. The list is changed in place, so the one-time adapter built next sees the
        // filtered entries.
        for (ListIterator<EligibleDataBundleResponse.PostPaidDataBundle> bundleIteratorCounter = bundleHolder.mOneTimeBundleList.listIterator(); bundleIteratorCounter.hasNext(); ) {
            EligibleDataBundleResponse.PostPaidDataBundle once = bundleIteratorCounter.next();
            if ((once.getOfferId()).equalsIgnoreCase("HAJ18")) {
                if (ContractUtils.isRestrictedContract(contractCode)) {
                    bundleIteratorCounter.remove();
                } else {
                    once.setValidFlag("0");
                    once.setValidUnit("");
                }
            }
        }

        oneTimeAdapter = new UpgradePlanAdapter(hostActivity, bundleHolder.mOneTimeBundleList, this, country);
        recurringAdapter = new DataBundleAdapter(hostActivity, bundleHolder.mRecurringBundleList, this);

        // With both lists non-empty the tab strip stays and the one-time list shows first.
        // Otherwise the strip is hidden and the list that has items is shown: 0 one-time and 3
        // recurring give the recurring adapter; 3 one-time and 0 recurring, or both empty, give
        // the one-time adapter.
        if (bundleHolder.mOneTimeBundleList.size() == 0 || bundleHolder.mRecurringBundleList.size() == 0) {
            binding.container.setVisibility(View.GONE);
            if (bundleHolder.mRecurringBundleList.size() == 0) {
                binding.itemsList.setAdapter(oneTimeAdapter);
            } else if (bundleHolder.mOneTimeBundleList.size() == 0) {
                binding.itemsList.setAdapter(recurringAdapter);
            }
        } else {
            binding.itemsList.setAdapter(oneTimeAdapter);
        }

        // Add spacing between the recycler view items
        binding.itemsList.addItemDecoration(new SpaceItemDecoration(getContext()));
        // One Animation instance is shared with both tab handlers, so its listener hides the page
        // indicator while the list slides in and shows it again when the slide ends, on every tab
        // switch too.
        slideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.pageIndicator.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationStart(Animation animation) {
                binding.pageIndicator.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The interpolator pulls the motion back slightly before it starts and overshoots before
        // settling.
        slideAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        binding.itemsList.startAnimation(slideAnimation);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        // The tab container height is 8.5% of the screen width, truncated: a 1080 px wide screen
        // gives (int) 91.8 = 91 px.
        layoutParams.height = (int) (priceCalculator.getScreenWidth() * .085);
        binding.container.setLayoutParams(layoutParams);

        // A horizontal layout plus PagerSnapHelper makes each swipe settle on a single bundle.
        binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(binding.itemsList);

        // The indicator's child views are cleared before it is bound to the list, the same steps
        // the tab handlers repeat after swapping adapters.
        binding.pageIndicator.removeAllViews();
        binding.pageIndicator.setRecyclerView(binding.itemsList);
        // The title text acts as the one-time tab and starts selected to match selectedTab 0; the
        // subtitle text acts as the recurring tab.
        binding.titleText.setSelected(true);
        binding.titleText.setOnClickListener(this::onOneTimeTabClicked);
        binding.subtitleText.setOnClickListener(this::onRecurringTabClicked);
        binding.emptyState.title.setVisibility(View.VISIBLE);
        binding.emptyState.title.setText(getText(R.string.key271));
        binding.emptyState.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Returns early when the one-time tab is already current, so a repeat tap doesn't restart the
     * animation. After the adapter swap the indicator is cleared, rebound and forced to recount so
     * it reflects the new adapter's item count.
     */
    private void onOneTimeTabClicked(View view) {
        if (selectedTab == 0) {
            return;
        }
        view.setSelected(true);
        binding.subtitleText.setSelected(false);
        binding.itemsList.startAnimation(slideAnimation);
        binding.itemsList.setAdapter(oneTimeAdapter);
        selectedTab = 0;
        binding.pageIndicator.removeAllViews();
        binding.pageIndicator.setRecyclerView(binding.itemsList);
        binding.pageIndicator.forceUpdateItemCount();
    }

    /**
     * Same steps as onOneTimeTabClicked for the recurring adapter and tab index 1.
     */
    private void onRecurringTabClicked(View view) {
        if (selectedTab == 1) {
            return;
        }
        binding.titleText.setSelected(false);
        view.setSelected(true);
        binding.itemsList.startAnimation(slideAnimation);
        binding.itemsList.setAdapter(recurringAdapter);
        selectedTab = 1;
        binding.pageIndicator.removeAllViews();
        binding.pageIndicator.setRecyclerView(binding.itemsList);
        binding.pageIndicator.forceUpdateItemCount();
    }

    private void onBackClicked(View view) {
        // When hostActivity is null the tap does nothing.
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void onTermsClicked() {
        // Opens RoamingRatesActivity as a separate screen with no extras.
        Intent intent = new Intent(getContext(), RoamingRatesActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResultIgnored(String code, String message, String apiName) {
        // Progress is cleared first; the error then carries type TYPE_ERR with the code, message
        // and endpoint name received.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiName);
        showError2(errorInfo);
    }

    @Override
    public void onPlanSelected(EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean isRecurring) {
        // The analytics event is sent before the purchase is handed to the host. The customer type
        // comes from the session settings, not from the arguments.
        sendRequest(AnalyticsLabels.chooseRoamingBundleType2, isRecurring ? AnalyticsLabels.recurringBundle : AnalyticsLabels.oneTimeBundle, bundle.getOfferName());
        // repository.getCustomerType() fills the listener's customerId parameter.
        purchaseListener.onBundlePurchase(country, repository.getCustomerType(), msisdn, contractCode, isRecurring, bundle);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.chooseRoamingBundleType;
    }

    /**
     * Implemented by the host activity; receives the country, customer type, number, contract
     * code, tab kind and chosen bundle.
     */
    public interface BundlePurchaseListener {
        void onBundlePurchase(CountryModelLocal country, String customerId, String msisdn, String contractCode, boolean isRecurring, EligibleDataBundleResponse.PostPaidDataBundle plan);
    }
}
