/*
 * Shows a postpaid customer's eligible data bundles in a horizontal snapping list with two tabs,
 * one-time and recurring, and passes the chosen bundle to the hosting activity for an order
 * summary. onViewCreated reads the bundle holder, contract and service flag from the arguments,
 * builds both adapters, and picks which one to show first. It then sets up the slide-in animation,
 * spacer height, snap helper and tab clicks. selectedTab records which adapter is showing. The
 * adapters call back into onBundleSelected, which adds the formatted customer type and hands
 * everything to BundleSummaryListener.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.addbundle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BackClickListener;
import app.base2.BaseViewModel;
import device.BindableFragment;
import device.BundleSelectionCallback;
import device.BundleSnapHelper;
import device.DeviceMetrics;
import device.FragmentAddBundleBinding;
import device.AddDataBundleViewModel;
import device.OneTimeBundleAdapter;
import device.ParentLayout;
import device.RecurringBundleAdapter;
import app.ui.decoration.SpacingItemDecoration;
import device.ViewModelBuilder;

public class AddDataBundleFragment extends BaseFragment implements BundleSelectionCallback , BindableFragment {

    /**
     * One animation instance is reused on every tab switch; its listener hides the tab container
     * while it runs and shows it again when it ends.
     */
    private Animation slideInAnimation;


    // Adapters for One-Time Recharge and Recurring Bundle
    private OneTimeBundleAdapter oneTimeAdapter;
    private RecurringBundleAdapter recurringAdapter;

    private AddDataBundleViewModel viewModel;

    /**
     * Set from the arguments in onViewCreated; its two lists are read there without a null check,
     * so the arguments must carry "bundle_holder".
     */
    private PostPaidBundleHolder bundleHolder;

    FragmentAddBundleBinding binding;
    private BundleSummaryListener listener;
    private Contract contract;
    private boolean isServiceActive;
    /**
     * 0 while the one-time tab is active and 1 for recurring; the tab click handlers compare
     * against it and ignore a click on the active tab.
     */
    private int selectedTab = 0;
    private DeviceMetrics deviceMetrics;


    /**
     * The host activity must implement this, because onAttach casts the context to it.
     */
    public interface BundleSummaryListener {
        /**
         * Interface method to notify the activity to show order summary.
         */
        void showLocalDataBundleSummary(String customerType,
                                   Contract contract,
                                   EligibleDataBundleResponse.PostPaidDataBundle selectedBundle, boolean isRecurring,
                                   boolean isServiceActive);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement BundleSummaryListener makes this cast throw
        // ClassCastException as soon as the fragment attaches.
        listener = (BundleSummaryListener) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        deviceMetrics = new DeviceMetrics(getContext());
        binding = (FragmentAddBundleBinding) getViewDataBinding();

        binding.header.title.setVisibility(View.VISIBLE);
        binding.header.title.setText(getText(R.string.key143));
        binding.header.backButton.setOnClickListener(new BackClickListener(this));

        // Without arguments the three fields keep their defaults: bundleHolder and contract stay
        // null and isServiceActive stays false.
        Bundle bundle = getArguments();

        if(bundle  != null) {
            bundleHolder = bundle.getParcelable("bundle_holder");
            contract = bundle.getParcelable("contract");
            isServiceActive = bundle.getBoolean("is_service_active");
        }

        // Both adapters are built up front, so a tab click only swaps which adapter the list uses.
        oneTimeAdapter = new OneTimeBundleAdapter(getContext() , bundleHolder.mOneTimeBundleList , this);
        recurringAdapter = new RecurringBundleAdapter(getContext(), bundleHolder.mRecurringBundleList , this);

        // Tabs are only needed when both lists have items, and then one-time is shown first.
        // Otherwise the spacer is hidden and the non-empty list is shown. For example, 0 one-time
        // and 3 recurring bundles shows the recurring adapter, and two empty lists fall through to
        // the empty one-time adapter.
        if(bundleHolder.mOneTimeBundleList.size() != 0 && bundleHolder.mRecurringBundleList.size() !=0)
            binding.bundleList.setAdapter(oneTimeAdapter); // Default to One-Time Recharge
        else {
            binding.spacerView.setVisibility(View.GONE);
            if (bundleHolder.mRecurringBundleList.size() == 0)
                binding.bundleList.setAdapter(oneTimeAdapter);
            else if (bundleHolder.mOneTimeBundleList.size() == 0)
                binding.bundleList.setAdapter(recurringAdapter);

        }
        binding.bundleList.addItemDecoration(new SpacingItemDecoration(getContext()));

        // Initialize slide-in animation
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);

        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Hide the tabs at the start of the animation
                binding.tabContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Show the tabs after animation ends
                binding.tabContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Not used in this case
            }
        });

        // Set interpolator
        slideInAnimation.setInterpolator(new AnticipateOvershootInterpolator());

        // Start animation when the first bundle list is shown
        binding.bundleList.startAnimation(slideInAnimation);

        // Set spacer view height dynamically
        ViewGroup.LayoutParams layoutParams = (ParentLayout.LayoutParams) binding.spacerView.getLayoutParams();
        // The spacer is 8.5% of deviceMetrics.screenHeight truncated to an int, so a screenHeight
        // of 2000 gives (int) 170.0 = 170.
        layoutParams.height = (int) (deviceMetrics.screenHeight * 0.085); // 8.5% of screen height
        binding.spacerView.setLayoutParams(layoutParams);

        // A horizontal, non-reversed layout, so the snap helper attached next aligns items along
        // the horizontal axis.
        binding.bundleList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Attach a snap helper to the bundle list
        BundleSnapHelper snapHelper = new BundleSnapHelper();
        snapHelper.attachToRecyclerView(binding.bundleList);

        // The tab container is cleared and then bound to the RecyclerView. Each tab click repeats
        // this and also calls refreshTabs, so the tabs follow the adapter now showing.
        binding.tabContainer.removeAllViews(); // Clear any existing tabs

// Pass the RecyclerView to the tab container
        binding.tabContainer.setRecyclerView(binding.bundleList);

// Set the first tab as selected by default
        binding.oneTimeTab.setSelected(true);
        // Set up listeners for tab clicks
        binding.oneTimeTab.setOnClickListener(view1 -> {
            // This guard makes a click on the tab that is already active do nothing, so neither
            // the animation nor the adapter is reset.
            if (selectedTab != 0) { // Check if the tab is already selected
                view1.setSelected(true);
                binding.recurringTab.setSelected(false);

                // Trigger animation every time the tab is selected
                binding.bundleList.startAnimation(slideInAnimation);

                // The adapter is swapped before the tab container is rebuilt, so the rebuilt tabs
                // read the new adapter.
                binding.bundleList.setAdapter(oneTimeAdapter);
                selectedTab = 0;


                binding.tabContainer.removeAllViews(); // Clear any existing tabs
                binding.tabContainer.setRecyclerView(binding.bundleList);
                binding.tabContainer.refreshTabs();

                // Text colours follow the selection: white for the selected tab, black for the
                // other.
                binding.recurringTab.setTextColor(getResources().getColor(R.color.duBlack));
                binding.oneTimeTab.setTextColor(getResources().getColor(R.color.duWhite));
            }
        });

        binding.recurringTab.setOnClickListener(view12 -> {
            // This mirrors the one-time handler with the roles swapped, ending with selectedTab
            // set to 1.
            if (selectedTab != 1) { // Check if the tab is already selected
                binding.oneTimeTab.setSelected(false);
                view12.setSelected(true);

                // Trigger animation every time the tab is selected
                binding.bundleList.startAnimation(slideInAnimation);

                binding.bundleList.setAdapter(recurringAdapter);
                selectedTab = 1;

                binding.tabContainer.removeAllViews(); // Clear any existing tabs
                binding.tabContainer.setRecyclerView(binding.bundleList);
                binding.tabContainer.refreshTabs();

                binding.recurringTab.setTextColor(getResources().getColor(R.color.duWhite));
                binding.oneTimeTab.setTextColor(getResources().getColor(R.color.duBlack));
            }
        });

    }

    /**
     * Hides the loading indicator first, then wraps the three strings in an ErrorInfo and passes
     * it to the showError overload that takes an ErrorInfo.
     */
    @Override
    public void showError(@NonNull String errorCode, @NonNull String message, @NonNull String apiEndPoint) {
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError(errorInfo);
    }

    /**
     * The adapters call this when a bundle is tapped. The customer type comes from the session's
     * user code through BusinessUtil.formatUserCode. The contract and isServiceActive come from
     * the arguments.
     */
    @Override
    public final void onBundleSelected(@NonNull EligibleDataBundleResponse.PostPaidDataBundle selectedBundle, boolean isRecurring) {
        String customerType = BusinessUtil.formatUserCode(mSessionStorage.getCurrentUserCode());
        listener.showLocalDataBundleSummary(customerType, contract, selectedBundle, isRecurring, isServiceActive);

    }

    /**
     * Sends a back press through the fragment's mActivity, and does nothing when mActivity is
     * null.
     */
    public static void goBack(AddDataBundleFragment fragment) {
        if(fragment.mActivity!=null) {
            fragment.mActivity.onBackPressed();
        }
    }

    @NonNull
    @Override
    public BaseViewModel getViewModel() {
        // Stores the view model in the field and sets this fragment as its navigator before
        // returning it.
        viewModel = new ViewModelBuilder(getViewModelStore(), viewModelFactory).get(AddDataBundleViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for this fragment; onViewCreated casts the view binding to
        // FragmentAddBundleBinding, which matches this layout.
        return R.layout.fragment_add_bundle;
    }

}
