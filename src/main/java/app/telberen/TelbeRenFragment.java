/*
 * Hosts the speed-check list: it builds the adapter with its click handlers, observes the view
 * model's rows while the view exists, and loads history once the view is created. Starting a
 * network check first verifies location permissions. If they are missing, it starts a permission
 * request whose result comes back through the ListResultCallback methods, which either start the
 * check or tell the view model to show the no-permission row. The check itself is handed to the
 * host activity, which must implement PreviousSpeedTestListener.
 */
package app.telberen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.databinding.RecyclerListBinding;
import app.listeners.ListResultCallback;
import app.permissions.PermissionConfig;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;

import java.util.List;

import app.base2.BaseViewModel;
import permissions2.PermissionManager;
import speedtest.PreviousSpeedTestListener;

public class TelbeRenFragment extends BaseFragment2 implements ListResultCallback {
    public static final String TAG = TelbeRenFragment.class.getSimpleName();

    /**
     * Assigned in createViewModel. Every click handler below reads it, so none may run before the
     * view model exists.
     */
    public TelbeRenViewModel viewModel;
    public PreviousSpeedTestListener listener;
    /**
     * These fields do not do what their names say. startTestClick opens the network check,
     * checkNetworkClick clears history and deleteHistoryClick shows mobile history. initViews
     * passes them to the adapter as its start, footer and header listeners.
     */
    public View.OnClickListener startTestClick = this::onCheckNetworkClicked;
    public View.OnClickListener checkNetworkClick = this::onDeleteHistoryClicked;
    public View.OnClickListener deleteHistoryClick = this::onNetworkHistoryClicked;
    public PreviousItemCallback previousItemCallback = new FragmentPreviousItemCallback(this);
    public View.OnClickListener wifiHistoryClick = this::onWifiHistoryClicked;
    public View.OnClickListener settingsClick = this::openAppSettings;

    public RecyclerListBinding binding;

    public static TelbeRenFragment newInstance(final Bundle args) {
        TelbeRenFragment fragment = new TelbeRenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.router_check_info_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The store is this fragment's own, so the view model lives with the fragment and is not
        // shared with the activity. setView registers the fragment as the model's view.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TelbeRenViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }



    @Override
    public String getScreenName() {
        return "Start Speed Test";
    }

    private void onBackPressedClicked(View v) {
        hostActivity.onBackPressed();
    }

    private void onCheckNetworkClicked(View v) {
        // With permissions already granted, the check starts immediately. Otherwise it waits on
        // the request built by buildNetworkChecker.
        if (PermissionManager.checkPermissions(requireContext(), CheckNetworkActivity.LOCATION_PERMISSIONS))
            startNetworkCheck();
        else
            watcher.requestPermissions(buildNetworkChecker());
    }

    private void onDeleteHistoryClicked(View v) {
        viewModel.clearHistory();
    }

    private void onNetworkHistoryClicked(View v) {
        viewModel.showMobileHistory();
    }

    private void onWifiHistoryClicked(View v) {
        viewModel.showWifiHistory();
    }

    private void openAppSettings(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page in system settings, where the user can
        // grant the missing permission by hand.
        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    public final PermissionConfig buildNetworkChecker() {
        PermissionConfig config = PermissionConfig.create(requireContext())
                .setMandatoryPermissionsList(CheckNetworkActivity.LOCATION_PERMISSIONS).build();
        // Registering the fragment here sends the permission outcome to onItemsUpdated and
        // onItemsFailed. Rationale dialogs are off for this request.
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    public final void setupHeader() {
        // The title and back button live in the footerView binding. binding must already be set,
        // which onViewCreated ensures by calling getBinding first.
        binding.footerView.titleText.setVisibility(View.VISIBLE);
        binding.footerView.titleText.setText(getString(R.string.router_check_title));
        binding.footerView.backButton.setOnClickListener(this::onBackPressedClicked);
    }

    @Override
    public void onItemsUpdated(List<String> items) {
        // Marking permission as not accepted swaps the list's first row from the start-test item
        // to the no-permission item, whose click opens app settings.
        viewModel.setPermissionAccepted(false);
    }

    @Override
    public void onItemsLoaded(List<String> items) {

    }

    public final void startSpeedTest() {
        viewModel.requestCall();
    }

    public final void startNetworkCheck() {
        // The check itself runs in the host activity, reached through the listener captured in
        // onAttach.
        listener.onPreviousTestLoaded(false, null);
    }

    public final void initViews() {
        TelbeRenAdapter adapter = new TelbeRenAdapter(startTestClick, checkNetworkClick, deleteHistoryClick, wifiHistoryClick, settingsClick, previousItemCallback);
        binding.recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        // getItems publishes the current rows at once, and loadHistory then replaces them with
        // stored tests.
        viewModel.getItems().observe(getViewLifecycleOwner(), adapter::submitItems);
        viewModel.loadHistory();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // PreviousSpeedTestListener.
        listener = ((PreviousSpeedTestListener) context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerListBinding) getBinding();
        // binding must be assigned before this point because setupHeader and initViews read it.
        startSpeedTest();
        setupHeader();
        initViews();
    }

    @Override
    public void onItemsFailed(List<String> errors) {
        // Permissions may already be granted even though the request failed, so they are checked
        // again before falling back to the no-permission row.
        if (PermissionManager.checkPermissions(requireContext(), CheckNetworkActivity.LOCATION_PERMISSIONS))
            startNetworkCheck();
        else
            viewModel.setPermissionAccepted(false);
    }
}
