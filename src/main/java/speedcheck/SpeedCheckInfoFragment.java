/*
 * Hosts the speed check screen. It owns a SpeedCheckViewModel, feeds its row list into a
 * SpeedCheckAdapter, and turns row clicks into view model calls or navigation through the
 * NavigationHost activity. After the view is created, it starts number verification, sets up the
 * toolbar, then binds the adapter and loads the test history. Starting a test first checks the
 * location permissions; if they are missing it requests them with this fragment as the result
 * callback, so the outcome arrives in onItemsUpdated or onItemsFailed.
 */
package speedcheck;

import netcheck.NavigationHost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ListBinding4;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.listeners.ListResultCallback;
import app.permissions.PermissionConfig;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;

import permissions2.PermissionManager;

import speedtest2.SpeedTestEntry;

import java.util.List;

public class SpeedCheckInfoFragment extends BaseFragment2 implements ListResultCallback {
    public static final String TAG = SpeedCheckInfoFragment.class.getSimpleName();

    /**
     * Set in onAttach from the host context; every navigation call goes through it.
     */
    public NavigationHost callback;
    public SpeedCheckViewModel viewModel;
    /**
     * These listeners are method references created with the fragment and handed to the adapter in
     * initViews.
     */
    public View.OnClickListener startTestListener = this::onStartTestClick;
    public View.OnClickListener deleteListener = this::onDeleteClick;
    public View.OnClickListener mobileOptionListener = this::onMobileOptionClick;
    public ResultClickListener resultListener = this::onSpeedResult;

    public View.OnClickListener wifiOptionListener = this::onWifiOptionClick;
    public View.OnClickListener permissionListener = this::openAppSettings;

    public ListBinding4 binding;

    public SpeedCheckInfoFragment() {
    }

    public static SpeedCheckInfoFragment newInstance(Bundle args) {
        SpeedCheckInfoFragment fragment = new SpeedCheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackClick(View view) {
        hostActivity.onBackPressed();
    }

    /**
     * Starts at once when the location permissions are already held. Otherwise it asks for them
     * with the config from createSpeedTester.
     */
    private void onStartTestClick(View view) {
        submitRequest("Net Perform", "Speed checker initialization", "Start speed Test");
        if (PermissionManager.checkPermissions(requireContext(), CheckNetworkActivity.LOCATION_PERMISSIONS)) {
            startSpeedTest();
        } else {
            watcher.requestPermissions(createSpeedTester());
        }
    }

    private void onDeleteClick(View view) {
        submitRequest("Net Perform", "Speed checker initialization", "Delete previous test");
        viewModel.deleteAllHistory();
    }

    private void onMobileOptionClick(View view) {
        submitRequest("Net Perform", "Speed checker initialization", "Speed test option for Mobile");
        viewModel.showMobileHistory();
    }

    private void onWifiOptionClick(View view) {
        submitRequest("Net Perform", "Speed checker initialization", "Speed test option for Wi-Fi");
        viewModel.showWifiHistory();
    }

    private void openAppSettings(View view) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the system settings open this app's details page, where the user
        // can change its permissions.
        i.setData(Uri.fromParts("package", getContext().getPackageName(), null));
        startActivity(i);
    }

    private void onSpeedResult(SpeedTestEntry result) {
        DuLogs.v(TAG, result.toString());
        saveResultAndStart(result);
    }

    /**
     * Copies three values of the tapped entry into a PreviousSpeedTestEntry and opens the speed
     * check with true and that entry. startSpeedTest instead passes false and null.
     */
    public final void saveResultAndStart(SpeedTestEntry result) {
        PreviousSpeedTestEntry item = new PreviousSpeedTestEntry();
        item.setDownloadThroughput(result.getSampleCount());
        item.setUploadThroughput(result.getDuration());
        item.setPing(result.getSpeed());
        callback.openSpeedCheck(true,item);
    }

    public final PermissionConfig createSpeedTester() {
        PermissionConfig config = PermissionConfig.create(requireContext())
                .setMandatoryPermissionsList(CheckNetworkActivity.LOCATION_PERMISSIONS).build();
        // This fragment receives the permission result through its ListResultCallback methods, and
        // the rationale dialog is turned off.
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    public final void setupToolbar() {
        binding.emptyState.toolbarTitle.setVisibility(View.VISIBLE);
        binding.emptyState.toolbarTitle.setText(getString(R.string.check_network_speed_checker_title));
        binding.emptyState.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationHost.
        callback = (NavigationHost) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData and initViews both use viewModel, which createViewModel assigns, and
        // setupToolbar needs binding set first.
        binding = (ListBinding4) getBinding();
        initData();
        setupToolbar();
        initViews();
    }

    @Override
    public String getScreenName() {
        return "Start Speed Test";
    }

    public final void initViews() {
        SpeedCheckAdapter adapter = new SpeedCheckAdapter(startTestListener,
            deleteListener, mobileOptionListener, wifiOptionListener, permissionListener, resultListener);
        binding.itemList.setAdapter(adapter);
        // The observer is tied to the view lifecycle. observeItems pushes the current list first,
        // and loadHistory then pushes one that includes the history rows.
        viewModel.observeItems().observe(getViewLifecycleOwner(), adapter::updateItems);
        viewModel.loadHistory();
    }

    public final void initData() {
        viewModel.startNumberVerification();
    }

    public final void startSpeedTest() {
        callback.openSpeedCheck(false,null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.speed_check_info_fragment;
    }

    @Override
    public int getBindingVariableId() {
        // id of the data binding variable for the view model
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is taken from this fragment's own store with component as the factory, so
        // the same instance is returned while that store lives.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(SpeedCheckViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onItemsLoaded(List<String> denied) {
    }

    @Override
    public void onItemsUpdated(List<String> granted) {
        viewModel.setPermissionGranted(false);
    }

    @Override
    public void onItemsFailed(List<String> failed) {
        // After a failed request, the permissions are checked again. If they are held, the test
        // starts; otherwise the list swaps the start row for the no-permission row.
        if (PermissionManager.checkPermissions(requireContext(), CheckNetworkActivity.LOCATION_PERMISSIONS)) {
            startSpeedTest();
        } else {
            viewModel.setPermissionGranted(false);
        }
    }
}
