/*
 * Hosts the usage and recharge history screen: a two-tab strip, a back button, a title, and a
 * child container that starts with the history options fragment. Navigation events from the view
 * model swap that container for a usage details view or a recharge list, each pushed on the child
 * back stack. The registered tab listener does nothing, so picking a tab changes no content here.
 * The view model is resolved from the activity rather than from this fragment.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.usage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.details.BundleUsageHistoryDetailsFragment;
import lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.option.UsageHistoryOptionsFragment;
import lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.recharge.UsageRechargeListFragment;

import app.base2.BaseViewModel;
import device.OnBackClickListener;
import device.ScreenInfo;
import device.UsageHistoryBinding;
import device.UsageHistoryEvent;
import device.UsageHistoryViewModel;
import device.UsageTabLayout;
import device.ViewModelResolver;

public class UsageHistoryFragment extends BaseFragment {

    private UsageHistoryBinding usageHistoryBinding;
    private UsageHistoryViewModel usageHistoryViewModel;

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usage_history;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public String currentScreenName() {
        return ScreenInfo.USAGE_HISTORY;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        usageHistoryBinding = (UsageHistoryBinding) getViewDataBinding();
        // Calling getViewModel here also assigns usageHistoryViewModel, which the navigation
        // observer below dereferences, so this call must stay ahead of it.
        getViewModel().loadCurrentCustomer();

        UsageTabLayout usageTabLayout = usageHistoryBinding.tabLayout;
        // A new tab must already have a parent view, because its resources supply the label;
        // otherwise an IllegalArgumentException is thrown.
        UsageTabLayout.Tab usageTab = usageHistoryBinding.tabLayout.newTab();
        View usageTabParent = usageTab.parent;
        if (usageTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        UsageTabLayout.Tab usageTabWithText = usageTab.setText(usageTabParent.getResources()
                .getText(R.string.usage));
        // Each tab is inserted at the current size, so usage lands at index 0 and recharge at
        // index 1. The last argument is true only when the list was empty, which here means only
        // for the usage tab.
        boolean usageTabsEmpty = usageTabLayout.tabs.isEmpty();
        usageTabLayout.addTab(usageTabWithText, usageTabLayout.tabs.size(), usageTabsEmpty);

        UsageTabLayout rechargeTabLayout = usageHistoryBinding.tabLayout;
        UsageTabLayout.Tab rechargeTab = usageHistoryBinding.tabLayout.newTab();
        View rechargeTabParent = rechargeTab.parent;
        if (rechargeTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        UsageTabLayout.Tab rechargeTabWithText = rechargeTab.setText(rechargeTabParent.getResources()
                .getText(R.string.recharge_title));
        boolean rechargeTabsEmpty = rechargeTabLayout.tabs.isEmpty();
        rechargeTabLayout.addTab(rechargeTabWithText, rechargeTabLayout.tabs.size(), rechargeTabsEmpty);

        UsageTabLayout listenerTabLayout = usageHistoryBinding.tabLayout;
        // All three callbacks are empty, so tab changes have no effect on the container. The
        // contains check only stops this same instance from being added twice.
        UsageTabLayout.TabListener tabListener = new UsageTabLayout.TabListener() {
            @Override
            public void onTabSelected(UsageTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(UsageTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(UsageTabLayout.Tab tab) {

            }
        };
        if (!listenerTabLayout.tabListeners.contains(tabListener)) {
            listenerTabLayout.tabListeners.add(tabListener);
        }

        usageHistoryBinding.toolbar.backButton.setOnClickListener(new OnBackClickListener(this));

        usageHistoryBinding.toolbar.titleText.setVisibility(View.VISIBLE);
        usageHistoryBinding.toolbar.titleText.setText(R.string.usage_and_recharge_history);
        FragmentManager fragmentManager = getChildFragmentManager();
        // The options fragment replaces the container without a back stack entry, so back from it
        // leaves this screen.
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            UsageHistoryOptionsFragment fragment = UsageHistoryOptionsFragment.newInstance(new Bundle());
            fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
        }
        // UsageDetails passes edr_type and usage_data, while RechargeList passes only edr_type.
        // Each is added to the back stack under its class's simple name, so back returns to the
        // previous child. Any other event is ignored.
        usageHistoryViewModel.navigationEvents.observe(getViewLifecycleOwner(), event -> {
            if (event instanceof UsageHistoryEvent.Navigation.UsageDetails) {
                Bundle bundle = new Bundle();
                bundle.putString("edr_type", ((UsageHistoryEvent.Navigation.UsageDetails) event).edrType);
                bundle.putParcelable("usage_data", ((UsageHistoryEvent.Navigation.UsageDetails) event).usageData);
                BundleUsageHistoryDetailsFragment bundleUsageHistoryDetailsFragment =
                        BundleUsageHistoryDetailsFragment.newInstance(bundle);
                fragmentManager.beginTransaction()
                        .replace(R.id.container, bundleUsageHistoryDetailsFragment)
                        .addToBackStack(bundleUsageHistoryDetailsFragment.getClass().getSimpleName())
                        .commit();
            } else if (event instanceof UsageHistoryEvent.Navigation.RechargeList) {
                Bundle bundle = new Bundle();
                bundle.putString("edr_type", ((UsageHistoryEvent.Navigation.RechargeList) event).edrType);
                UsageRechargeListFragment rechargeListFragment = UsageRechargeListFragment.newInstance(bundle);
                fragmentManager.beginTransaction()
                        .replace(R.id.container, rechargeListFragment)
                        .addToBackStack(rechargeListFragment.getClass().getSimpleName())
                        .commit();
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        // Scoped to the activity, so the same view model instance survives this fragment's view
        // being recreated.
        usageHistoryViewModel = new ViewModelResolver(requireActivity(), viewModelFactory)
                .get(UsageHistoryViewModel.class);
        usageHistoryViewModel.setNavigator(this);
        return usageHistoryViewModel;
    }

    /**
     * Static back handler that does nothing once the fragment has no activity.
     */
    public static void onBackClicked(UsageHistoryFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

}
