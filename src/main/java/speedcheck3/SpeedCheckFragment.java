/*
 * Runs a network speed test, or replays a saved result, and shows download, upload and ping
 * readings with a progress gauge. The fragment builds its view model in createViewModel from the
 * argument bundle, then in onViewCreated either loads the saved entry or starts a live test and
 * subscribes to the view model's LiveData fields. The view model reports test events back through
 * the SpeedCheckView methods, which switch labels or forward them to the host's optional
 * ActionCallbacks. Leaving the screen (onStop) cancels any running test.
 */
package speedcheck3;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.callback.ActionCallbacks;
import app.databinding.DetailsScreenBinding;
import app.util2.AlertDialogs;
import app.util2.NetworkHelper;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;
import lanmetec.duapp.splash.R;

import speedtest.PreviousSpeedTestListener;

public class SpeedCheckFragment extends BaseFragment2 implements SpeedCheckView {

    public static final String TAG = SpeedCheckFragment.class.getSimpleName();

    public SpeedCheckViewModel viewModel;
    public DetailsScreenBinding binding;
    /**
     * Set in onAttach by casting the host activity, so the host must implement
     * PreviousSpeedTestListener; onTelbeRenRequested uses it without a null check.
     */
    public PreviousSpeedTestListener navigator;
    /**
     * Optional host listener that stays null when the host does not implement ActionCallbacks,
     * which is why every use is null-checked.
     */
    public ActionCallbacks callbacks;

    /**
     * The bundle must carry the keys read in createViewModel; getArguments() is dereferenced there
     * without a null check.
     */
    public static SpeedCheckFragment newInstance(Bundle args) {
        SpeedCheckFragment fragment = new SpeedCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saved values are pushed into LiveData before initViews subscribes; the observers still
     * receive them because LiveData hands its latest value to an observer once it becomes active.
     */
    public final void showPreviousResult() {
        viewModel.loadPreviousResult();
        showDownloadLabels();
    }

    /**
     * Without a network the test is never built and the failure dialog appears at once.
     */
    public final void startSpeedTest() {
        if (NetworkHelper.getInstance().isNetworkAvailable(hostActivity)) {
            binding.bottomPanel.setVisibility(View.VISIBLE);
            binding.detailText.setText(getString(R.string.prepare_speed_test));
            viewModel.startTest(hostActivity);
        } else {
            onSpeedTestFailed();
        }
    }

    @Override
    public void showPingLabels() {
        binding.detailText.setText(getString(R.string.ping));
        binding.noteOne.setText(getString(R.string.ms));
    }

    /**
     * resetValues clears the readings before the dialog shows; its button only goes back, through
     * onRetryDialogClicked.
     */
    @Override
    public void onSpeedTestFailed() {
        viewModel.cancelTest();
        resetValues();
        AlertDialogs.showMessage(hostActivity,
                getString(R.string.speed_test_error_message),
                this::onRetryDialogClicked
        );
    }

    private void onRetryDialogClicked(DialogInterface dialog, int which) {
        hostActivity.onBackPressed();
    }

    /**
     * Picks one of four texts by inclusive upper bound: "1.8" gives the ≤2 text, "5.0" the ≤5
     * text, "20.1" the above-20 text. A null, empty or unparseable string yields "".
     */
    public final String getDownloadSpeedDescription(String download) {
        if (download != null && !TextUtils.isEmpty(download)) {
            double speed;
            try {
                speed = Double.valueOf(download);
            } catch (NullPointerException | NumberFormatException e) {
                return "";
            }
            if (speed <= 2.0D) {
                return getString(R.string.download_speed_less_than_2_description);
            } else if (speed <= 5.0D) {
                return getString(R.string.download_speed_less_than_5_description);
            } else if (speed <= 20.0D) {
                return getString(R.string.download_speed_less_than_20_description);
            } else {
                return getString(R.string.download_speed_above_20_description);
            }
        } else {
            return "";
        }
    }

    /**
     * Uses the same bounds and fallbacks as getDownloadSpeedDescription, but with the upload
     * strings.
     */
    public final String getUploadSpeedDescription(String upload) {
        if (upload != null && !TextUtils.isEmpty(upload)) {
            double speed;
            try {
                speed = Double.valueOf(upload);
            } catch (NullPointerException | NumberFormatException e) {
                return "";
            }
            if (speed <= 2.0D) {
                return getString(R.string.upload_speed_less_than_2_description);
            } else if (speed <= 5.0D) {
                return getString(R.string.upload_speed_less_than_5_description);
            } else if (speed <= 20.0D) {
                return getString(R.string.upload_speed_less_than_20_description);
            } else {
                return getString(R.string.upload_speed_above_20_description);
            }
        } else {
            return "";
        }
    }

    /**
     * Observer of testFinished. For a saved result both panels stay hidden and the header and
     * footer rows are filled from the current download and upload values. For a live test,
     * finished=true shows the top panel and hides the bottom one, and false does the reverse.
     */
    private void updateSpeedViews(Boolean finished) {
        if (viewModel.isPreviousResult()) {
            binding.bottomPanel.setVisibility(View.GONE);
            binding.topPanel.setVisibility(View.GONE);
            // Only when the CALLED_FROM argument matches the troubleshooting source do the network
            // notes replace the button bar.
            if (viewModel.isZenreRixTroubleshooting()) {
                updateNetworkNotes(finished);
            } else {
                binding.buttonBar.setVisibility(finished ? View.VISIBLE : View.GONE);
            }
            binding.headerRow.iconImage.setImageResource(R.drawable.ic_download);
            binding.headerRow.titleText.setText(getString(R.string.download_speed_title, viewModel.downloadSpeed.getValue()));
            binding.headerRow.subtitleText.setText(getDownloadSpeedDescription(viewModel.downloadSpeed.getValue()));
            binding.footerRow.iconImage.setImageResource(R.drawable.ic_upload);
            binding.footerRow.titleText.setText(getString(R.string.upload_speed_title, viewModel.uploadSpeed.getValue()));
            binding.footerRow.subtitleText.setText(getUploadSpeedDescription(viewModel.uploadSpeed.getValue()));

        } else {
            binding.bottomPanel.setVisibility(finished ? View.GONE : View.VISIBLE);
            binding.topPanel.setVisibility(finished ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * viewModel.getSpeed() holds toProgress of the final download value, not a plain speed. The
     * 0.06 cut therefore corresponds to a download of about 3.16: 3.5 gives about 0.083 and takes
     * the high-speed branch, while 3.0 gives about 0.049 and takes the low-speed branch. Only the
     * high branch notifies callbacks.onConfirm.
     */
    public final void updateNetworkNotes(Boolean finished) {
        if (viewModel.getSpeed() >= 0.06) {
            if (callbacks != null) {
                callbacks.onConfirm();
            }
            binding.infoRow.titleView.setText(getString(R.string.ht_network_speed_notes));
            binding.infoRow.lowSpeedView.setVisibility(View.GONE);
            binding.infoRow.highSpeedView.setVisibility(View.VISIBLE);
            binding.infoRow.highSpeedActionView.setVisibility(View.VISIBLE);
        } else {
            binding.infoRow.titleView.setText(getString(R.string.ht_speed_is_less_6mb));
            binding.infoRow.lowSpeedView.setVisibility(View.VISIBLE);
            binding.infoRow.highSpeedView.setVisibility(View.GONE);
        }
        // Whichever branch ran, the notes row stays hidden until the test is finished.
        binding.infoRow.getRoot().setVisibility(finished ? View.VISIBLE : View.GONE);
    }

    private void setStatusText(String detail) {
        binding.detailText.setText(detail);
    }

    /**
     * Wired once in onViewCreated; the button simply navigates back.
     */
    public final void setupTelbeRenButton() {
        binding.summaryRow.subtitleText.setVisibility(View.VISIBLE);
        binding.summaryRow.subtitleText.setText(getString(R.string.router_check_title));
        binding.summaryRow.telbeRenButton.setOnClickListener(this::onTelbeRenClicked);
    }

    private void onTelbeRenClicked(View view) {
        hostActivity.onBackPressed();
    }

    /**
     * This setter and those below are LiveData observers registered in initViews. Each writes one
     * value into its bound view: displayed speed, unit, download, upload and ping.
     */
    private void setSpeedValueText(String totalValue) {
        binding.priceText.setText(totalValue);
    }

    private void setUnitText(String unit) {
        binding.noteOne.setText(unit);
    }

    private void setDownloadValueText(String downloadValue) {
        binding.titleText.setText(downloadValue);
    }

    private void setUploadValueText(String uploadValue) {
        binding.noteTwo.setText(uploadValue);
    }

    private void setPingValueText(String pingValue) {
        binding.subtitleText.setText(pingValue);
    }

    @Override
    public void showDownloadLabels() {
        binding.detailText.setText(getString(R.string.download_speed));
        binding.noteOne.setText(getString(R.string.mbps));
    }

    @Override
    public void onTestStarted() {
        if (callbacks != null) {
            callbacks.onReset();
        }
    }

    @Override
    public void onResultsReady() {
        if (callbacks != null) {
            callbacks.onCancel();
        }
    }

    /**
     * Receives the toProgress value, which can be negative or -Infinity when the throughput is
     * zero.
     */
    private void setProgress(Float progress) {
        binding.progressView.setProgress(progress);
    }

    /**
     * Observers are tied to the view lifecycle, so they detach when the view is destroyed and are
     * registered again when it is recreated.
     */
    public final void initViews() {
        viewModel.testFinished.observe(getViewLifecycleOwner(), this::updateSpeedViews);
        viewModel.statusText.observe(getViewLifecycleOwner(), this::setStatusText);
        viewModel.displayedSpeed.observe(getViewLifecycleOwner(), this::setSpeedValueText);
        viewModel.speedLabel.observe(getViewLifecycleOwner(), this::setUnitText);
        viewModel.downloadSpeed.observe(getViewLifecycleOwner(), this::setDownloadValueText);
        viewModel.uploadSpeed.observe(getViewLifecycleOwner(), this::setUploadValueText);
        viewModel.pingValue.observe(getViewLifecycleOwner(), this::setPingValueText);
        viewModel.progress.observe(getViewLifecycleOwner(), this::setProgress);
    }

    /**
     * Notifies the host, logs the restart event through submitRequest, clears the readings, then
     * rechecks the network and starts a new test.
     */
    @Override
    public void onRestartTest() {
        DuLogs.v(TAG, "Restart Speed Test");
        if (callbacks != null) {
            callbacks.onStart2();
        }
        submitRequest("Net Perform",
                "Speed Checker Result",
                "Restart test");
        resetValues();
        startSpeedTest();
    }

    @Override
    public void showUploadLabels() {
        binding.detailText.setText(getString(R.string.upload_speed));
        binding.noteOne.setText(getString(R.string.mbps));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException when the host lacks PreviousSpeedTestListener, unlike the
        // optional callbacks cast below.
        this.navigator = (PreviousSpeedTestListener) context;
        try {
            callbacks = (ActionCallbacks) context;
        } catch (ClassCastException e) {
            // callbacks are optional
        }
    }

    /**
     * cancelTest only acts once the server request has started, so stopping earlier leaves the
     * test object alone.
     */
    @Override
    public void onStop() {
        super.onStop();
        DuLogs.v(TAG, "On Stop");
        viewModel.cancelTest();
    }

    /**
     * binding must be assigned before setupTelbeRenButton and the start or replay logic, since all
     * of them write to views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (DetailsScreenBinding) getBinding();
        setupTelbeRenButton();
        if (viewModel.isPreviousResult()) {
            showPreviousResult();
        } else {
            startSpeedTest();
        }
        initViews();
        // Runs after the observers are attached but before they are active. Values already held in
        // LiveData are redelivered later and overwrite these placeholders.
        resetValues();
    }

    /**
     * Reached through the view model's reportFailure.
     */
    @Override
    public void onTelbeRenRequested() {
        navigator.onRetry();
    }

    /**
     * Clears the four readings and the gauge; the label texts detailText and noteOne are left as
     * they were.
     */
    public final void resetValues() {
        binding.priceText.setText("--");
        binding.titleText.setText("--");
        binding.noteTwo.setText("--");
        binding.subtitleText.setText("--");
        binding.progressView.setProgress(0.0f);
    }

    /**
     * The view model is fetched from this fragment's ViewModelStore, so it can outlive a view
     * recreation. setView and the argument setters run again on every call, so they must come
     * before any test starts or saved result loads.
     */
    @Override
    public SpeedCheckViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(SpeedCheckViewModel.class);
        viewModel.setView(this);
        // When ISPREVIOUSSPEEDTESTRESULT is true, SPEEDTESTENTRY must hold an entry, because
        // loadPreviousResult reads it without a null check. CALLED_FROM may be absent, since
        // isZenreRixTroubleshooting treats null as false.
        viewModel.setPreviousResult(getArguments().getBoolean("ISPREVIOUSSPEEDTESTRESULT"));
        viewModel.setPreviousEntry((PreviousSpeedTestEntry) getArguments().getParcelable("SPEEDTESTENTRY"));
        viewModel.setSource(getArguments().getString("CALLED_FROM", null));
        return viewModel;
    }

    @Override
    public String getScreenName() {
        return "Speed Checker Result";
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.router_check_test_fragment;
    }
}
