/*
 * Hosts a two-tab usage screen: one tab header shows NetworkDetailsFragment in a child container,
 * and the other shows WifiUsageFragment, with the chosen header in bold with a tick. The tab
 * choice and the usage-access flag live in NetworkUsageViewModel as LiveData. Click handlers only
 * write to the view model, and observers registered in onViewCreated redraw the headers and swap
 * the child fragment. onResume checks usage access again whenever the screen comes back, so
 * returning from the system settings page updates the content layout. The host activity must
 * implement NavigationHost.
 */
package app.networkusage;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.FramedActionBinding;
import netcheck.NavigationHost;
import app.ixnebex.IxneBexContext;
import network.usage.NetworkDetailsFragment;
import app.networkusage2.WifiUsageFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import lanmetec.duapp.splash.R;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public class NetworkUsageFragment extends BaseFragment2 {

    /**
     * Assigned in onViewCreated from the base class's binding; no handler may run before then.
     */
    public FramedActionBinding binding;
    /**
     * Assigned in createViewModel; bindClickListeners and onResume use it.
     */
    public NetworkUsageViewModel viewModel;
    /**
     * Set in onAttach by casting the host activity.
     */
    public NavigationHost hostCallback;

    private void onBackClicked(View ignored) {
        hostActivity.onBackPressed();
    }

    /**
     * The toolbar action button opens the about page through the host.
     */
    private void onRetryClicked(View ignored) {

        hostCallback.openNetworkUsageAbout();
    }

    private void onDataSelected(View ignored) {
        viewModel.selectData();
    }

    private void onWifiSelected(View ignored) {
        viewModel.selectWifi();
    }

    /**
     * Opens the system usage-access settings page; setFlags replaces all intent flags with
     * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, so the page stays out of the recents list.
     */
    private void openUsageAccessSettings(View ignored) {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * The content layout is visible only while access is not granted, and is hidden once it is.
     */
    private void updateProgress(Boolean granted) {
        binding.contentLayout.setVisibility(granted.booleanValue() ? View.GONE : View.VISIBLE);
    }

    /**
     * A null value falls into the Wi-Fi branch, the same as false. setValue notifies observers
     * even when the value is unchanged, so tapping the tab that is already selected still builds a
     * new child fragment and adds another back-stack entry.
     */
    private void updateSelection(Boolean dataSelected) {

        if (dataSelected != null && dataSelected) {

            binding.subtitleText.setSelected(true);
            binding.descriptionText.setSelected(false);

            binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.duBlack));
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tick_mark_gradient),
                    null
            );
            binding.subtitleText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proximanova_bold));

            binding.descriptionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.duBlack));
            binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.descriptionText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proximanova_regular));

            // Created without arguments.
            BaseFragment2 fragment = NetworkDetailsFragment.newInstance(null);

            showChildFragment(fragment);

        } else {

            binding.subtitleText.setSelected(false);
            binding.descriptionText.setSelected(true);

            binding.subtitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.duBlack));
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.subtitleText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proximanova_regular));

            binding.descriptionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.duBlack));
            binding.descriptionText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext(), R.drawable.ic_tick_mark_gradient),
                    null
            );
            binding.descriptionText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.proximanova_bold));

            BaseFragment2 fragment = WifiUsageFragment.newInstance(null);

            showChildFragment(fragment);
        }
    }

    public static NetworkUsageFragment newInstance(Bundle args) {
        NetworkUsageFragment fragment = new NetworkUsageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Access counts as granted exactly when the permission checker says no permission check is
     * needed.
     */
    public static boolean hasUsageAccess() {
        return !IxneBexContext.PermissionChecker.needsPermissionCheck();
    }

    public final void setupBanner() {

        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(getString(R.string.check_network_network_usage_title));

        // Back goes to the host activity's onBackPressed, not to this fragment's child back stack.
        binding.toolbar.backButton.setOnClickListener(view -> onBackClicked(view));

        binding.toolbar.actionButton.setVisibility(View.VISIBLE);
        binding.toolbar.actionButton.setOnClickListener(view -> onRetryClicked(view));
    }

    public final void bindClickListeners() {

        binding.subtitleText.setOnClickListener(view -> onDataSelected(view));
        binding.descriptionText.setOnClickListener(view -> onWifiSelected(view));

        binding.submitButton.setOnClickListener(view -> openUsageAccessSettings(view));

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // LiveData delivers its current value when an observer registers, so the initial
        // dataSelected of true shows the data tab at once.
        viewModel.getUsageAccessGranted().observe(getViewLifecycleOwner(), granted -> {
            updateProgress(granted);
        });

        viewModel.getDataSelected().observe(getViewLifecycleOwner(), selected -> {
            updateSelection(selected);
        });
    }

    public final void showChildFragment(BaseFragment2 fragment) {

        // replace swaps whatever fragment is in the container, and addToBackStack records each
        // swap on the child manager.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(binding.container.getId(), fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host activity does not implement NavigationHost.
        hostCallback = (NavigationHost) context;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including the return from the usage-access settings page, so the
        // flag follows what the user changed there.
        viewModel.setUsageAccessGranted(hasUsageAccess());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FramedActionBinding) getBinding();

        setupBanner();

        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.network_usage_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {

        // The provider is scoped to this fragment's store and built with the base class's
        // component as factory, so the same view model comes back after a configuration change.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(NetworkUsageViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }
}
