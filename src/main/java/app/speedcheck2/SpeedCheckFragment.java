/*
 * Runs and displays a network speed test screen driven by SpeedTestViewModel. createViewModel
 * copies the fragment arguments into the view model and registers this fragment as its view;
 * onViewCreated relies on it having run, since it reads viewModel. onViewCreated sets up the
 * action bar, then either replays a previous result or starts a new test, subscribes to the view
 * model's live values, and blanks the results. SpeedCheckView methods switch the phase label, show
 * errors, and forward start, finish, cancel and restart to an optional host ActionCallbacks. In
 * the wireless-troubleshooting flow a header panel replaces the plain speed details.
 */
package app.speedcheck2;

import navigation.NavigationHost;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.callback.ActionCallbacks;
import app.databinding.PaymentDetailsBinding;
import app.util2.AlertDialogs;
import app.util2.NetworkHelper;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;
import lanmetec.duapp.splash.R;

/**
 * Speed Checker Screen
 */
public class SpeedCheckFragment extends BaseFragment2 implements SpeedCheckView {

    public static final String tag = SpeedCheckFragment.class.getSimpleName();

    /**
     * Cast from the host context in onAttach without a check, so the host must implement
     * NavigationHost or attaching throws ClassCastException.
     */
    public NavigationHost listener;
    /**
     * Stays null when the host does not implement ActionCallbacks. Every use below checks for null
     * first.
     */
    public ActionCallbacks callback;
    public PaymentDetailsBinding binding;
    public SpeedTestViewModel viewModel;

    /**
     * createViewModel reads the ISPREVIOUSSPEEDTESTRESULT, SPEEDTESTENTRY and CALLED_FROM
     * arguments. Passing null args makes those getArguments() calls throw.
     */
    public static SpeedCheckFragment newInstance(Bundle args) {
        SpeedCheckFragment fragment = new SpeedCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onBackClick(View v) {
        hostActivity.onBackPressed();
    }

    /**
     * Any dismissal of the error dialog leaves the screen, whichever option was chosen.
     */
    private void onErrorDialogClick(DialogInterface dialog, int option) {
        hostActivity.onBackPressed();
    }

    /**
     * Retry goes through the host's navigation rather than this fragment's own startSpeedTest.
     */
    private void onRetryClick(View v) {
        listener.startSpeedTest();
    }

    /**
     * Observes viewModel.finished. The show flag only controls the header panel or the details
     * layout; both speed rows are refilled from the current download and upload texts either way.
     */
    private void showNetworkSpeeds(Boolean show) {
        if (viewModel.isFromWirelessTroubleshooting()) {
            updateNetworkNotes(show);
        } else {
            binding.detailsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        binding.includedAmount.iconImage.setImageResource(R.drawable.ic_download);
        binding.includedAmount.titleText.setText(getString(R.string.download_speed_title, viewModel.downloadSpeedText.getValue()));
        binding.includedAmount.subtitleText.setText(getDownloadSpeedDescription(viewModel.downloadSpeedText.getValue()));

        binding.includedPrice.iconImage.setImageResource(R.drawable.ic_upload);
        binding.includedPrice.titleText.setText(getString(R.string.upload_speed_title, viewModel.uploadSpeedText.getValue()));
        binding.includedPrice.subtitleText.setText(getUploadSpeedDescription(viewModel.uploadSpeedText.getValue()));
    }

    private void showPingValue(String ping) {
        binding.statusText.setText(ping);
    }

    private void showJitterValue(String jitter) {
        binding.dueText.setText(jitter);
    }

    private void setUnitLabel(String unit) {
        binding.labelText.setText(unit);
    }

    private void showDownloadSummary(String downloadSpeed) {
        binding.titleText.setText(downloadSpeed);
    }

    private void showUploadSummary(String uploadSpeed) {
        binding.hintText.setText(uploadSpeed);
    }

    private void showServerName(String serverName) {
        binding.subtitleText.setText(serverName);
    }

    private void showProgress(Float speed) {
        binding.progress.setProgress(speed);
    }

    /**
     * Leaves statusText and labelText untouched, so the phase label and unit set by the
     * show...Label methods survive a reset.
     */
    public final void resetResultViews() {
        binding.dueText.setText("--");
        binding.titleText.setText("--");
        binding.hintText.setText("--");
        binding.subtitleText.setText("--");
        binding.progress.setProgress(0.0f);
    }

    /**
     * Asks the view model to republish the stored entry, then switches the status line to the
     * download label and Mbps unit.
     */
    public final void showPreviousResult() {
        viewModel.showPreviousResults();
        showDownloadLabel();
    }

    @Override
    public void showPingLabel() {
        binding.statusText.setText(getString(R.string.ping));
        binding.labelText.setText(getString(R.string.ms));
    }

    /**
     * Offline, no test starts and the error dialog appears instead. hostActivity serves as the
     * Context for both the check and the view model.
     */
    public final void startSpeedTest() {
        if (NetworkHelper.getInstance().isNetworkAvailable(hostActivity)) {
            binding.statusText.setText(getString(R.string.prepare_speed_test));
            viewModel.startSpeedTest(hostActivity);
        } else {
            showErrorDialog();
        }
    }

    @Override
    public void showErrorDialog() {
        // Cancels any running test and blanks the results before the dialog opens, so stale
        // numbers are not left behind it.
        viewModel.cancelSpeedTest();
        resetResultViews();
        AlertDialogs.showMessage(hostActivity, getString(R.string.speed_test_error_message), (dialog, option) -> onErrorDialogClick(dialog, option));
    }

    /**
     * Returns an empty string for null, empty or non-numeric text; otherwise it bands the parsed
     * value with inclusive upper bounds. Example: "5" gives the less-than-5 text, "5.01" the
     * less-than-20 text, and "20.5" the above-20 text. "NaN" parses, fails every comparison and
     * lands in the above-20 branch.
     */
    public final String getDownloadSpeedDescription(String downloadSpeedText) {
        if (downloadSpeedText == null || TextUtils.isEmpty(downloadSpeedText)) {
            return "";
        }

        double downloadSpeed;
        try {
            downloadSpeed = Double.valueOf(downloadSpeedText);
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }

        if (downloadSpeed <= 2) {
            return getString(R.string.download_speed_less_than_2_description);
        } else if (downloadSpeed <= 5) {
            return getString(R.string.download_speed_less_than_5_description);
        } else if (downloadSpeed <= 20) {
            return getString(R.string.download_speed_less_than_20_description);
        } else {
            return getString(R.string.download_speed_above_20_description);
        }
    }

    /**
     * Same fallbacks and banding as getDownloadSpeedDescription, applied to the upload text.
     */
    public final String getUploadSpeedDescription(String uploadSpeedText) {
        if (uploadSpeedText == null || TextUtils.isEmpty(uploadSpeedText)) {
            return "";
        }

        double uploadSpeed;
        try {
            uploadSpeed = Double.valueOf(uploadSpeedText);
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }

        if (uploadSpeed <= 2) {
            return getString(R.string.upload_speed_less_than_2_description);
        } else if (uploadSpeed <= 5) {
            return getString(R.string.upload_speed_less_than_5_description);
        } else if (uploadSpeed <= 20) {
            return getString(R.string.upload_speed_less_than_20_description);
        } else {
            return getString(R.string.upload_speed_above_20_description);
        }
    }

    /**
     * Decides on the raw gauge value from the view model, not on the displayed speed text. The
     * header root's visibility follows show whichever branch ran. Example: a gauge of 0.05 shows
     * the low-speed title and skips onConfirm.
     */
    public final void updateNetworkNotes(Boolean show) {
        double gaugeValue = viewModel.getGaugeValue();
        // At 0.06 or above, the normal view shows and onConfirm fires; below it, the low-speed
        // view shows. actionView is shown with the normal view and hidden with the low-speed one.
        if (gaugeValue >= 0.06) {
            if (callback != null) {
                callback.onConfirm();
            }
            binding.includedHeader.titleText.setText(getString(R.string.ht_network_speed_notes));
            binding.includedHeader.lowSpeedView.setVisibility(View.GONE);
            binding.includedHeader.normalSpeedView.setVisibility(View.VISIBLE);
            binding.includedHeader.actionView.setVisibility(View.VISIBLE);
        } else {
            binding.includedHeader.titleText.setText(getString(R.string.ht_speed_is_less_6mb));
            binding.includedHeader.lowSpeedView.setVisibility(View.VISIBLE);
            binding.includedHeader.normalSpeedView.setVisibility(View.GONE);
            binding.includedHeader.actionView.setVisibility(View.GONE);
        }
        binding.includedHeader.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDownloadLabel() {
        binding.statusText.setText(getString(R.string.download_speed));
        binding.labelText.setText(getString(R.string.mbps));
    }

    /**
     * Acts only in the troubleshooting flow. It binds the header to the view model, puts the
     * selected contract's rate plan under the title and hides refresh. It runs from initViews,
     * after setupSectionViews has made refresh visible, so this later call decides the final
     * state.
     */
    public final void showTroubleshootSection() {
        if (viewModel.isFromWirelessTroubleshooting()) {
            binding.includedHeader.setViewModel(viewModel);
            binding.includedActionBar.titleText.setText(getString(R.string.ht_troubleshoot_label));
            binding.includedActionBar.subtitleText.setText(repository.getSelectedContractRatePlan());
            binding.includedActionBar.subtitleText.setVisibility(View.VISIBLE);
            binding.includedActionBar.refreshButton.setVisibility(View.GONE);
        }
    }

    public final void setupSectionViews() {
        binding.includedActionBar.titleText.setVisibility(View.VISIBLE);
        binding.includedActionBar.titleText.setText(getString(R.string.check_network_speed_checker_title));
        // Back uses the host activity's back handling, while refresh restarts through the host
        // listener.
        binding.includedActionBar.backButton.setOnClickListener(v -> onBackClick(v));
        binding.includedActionBar.refreshButton.setVisibility(View.VISIBLE);
        binding.includedActionBar.refreshButton.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    public void notifyTestStarted() {
        if (callback != null) {
            callback.onReset();
        }
    }

    @Override
    public void notifyTestFinished() {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public final void initViews() {
        showTroubleshootSection();
        // Maps each live value to one view: statusText to statusText, summarySpeed to dueText,
        // resultText to the unit label, the speed texts to titleText and hintText, pingText to
        // subtitleText, and gaugeLive to the progress gauge. Observers are tied to the view
        // lifecycle, not the fragment's.
        viewModel.finished.observe(getViewLifecycleOwner(), show -> showNetworkSpeeds(show));
        viewModel.statusText.observe(getViewLifecycleOwner(), ping -> showPingValue(ping));
        viewModel.summarySpeed.observe(getViewLifecycleOwner(), jitter -> showJitterValue(jitter));
        viewModel.resultText.observe(getViewLifecycleOwner(), unit -> setUnitLabel(unit));
        viewModel.downloadSpeedText.observe(getViewLifecycleOwner(), downloadSpeed -> showDownloadSummary(downloadSpeed));
        viewModel.uploadSpeedText.observe(getViewLifecycleOwner(), uploadSpeed -> showUploadSummary(uploadSpeed));
        viewModel.pingText.observe(getViewLifecycleOwner(), serverName -> showServerName(serverName));
        viewModel.gaugeLive.observe(getViewLifecycleOwner(), speed -> showProgress(speed));
    }

    @Override
    public void notifyRestart() {
        // Order: the host is told first, the event is submitted, the views are blanked, and then a
        // new test starts, or the error dialog shows when offline.
        DuLogs.v(tag, "Restart Speed Test");
        if (callback != null) {
            callback.onStart2();
        }
        submitRequest("Net Perform", "Speed Checker Result", "Restart test");
        resetResultViews();
        startSpeedTest();
    }

    @Override
    public void showUploadLabel() {
        binding.statusText.setText(getString(R.string.upload_speed));
        binding.labelText.setText(getString(R.string.mbps));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (NavigationHost) context;
        // ActionCallbacks is optional, so a failed cast is swallowed and callback stays null.
        try {
            callback = (ActionCallbacks) context;
        } catch (ClassCastException ex) {
            // No Callbacks
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        DuLogs.v(tag, "On Stop");
        // Every stop cancels the test, so leaving the screen or sending the app to the background
        // ends a run in progress.
        viewModel.cancelSpeedTest();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class supplies the binding; the layout must generate PaymentDetailsBinding or
        // this cast throws.
        binding = (PaymentDetailsBinding) getBinding();
        setupSectionViews();

        // isReady was seeded from the ISPREVIOUSSPEEDTESTRESULT argument in createViewModel. True
        // replays the stored entry; false starts a fresh test.
        if (viewModel.isReady()) {
            showPreviousResult();
        } else {
            startSpeedTest();
        }

        initViews();
        resetResultViews();
    }

    @Override
    public void notifyTestCancelled() {
        if (callback != null) {
            callback.onStop2();
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's own ViewModelStore, so it outlives
        // configuration changes but not removal of the fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(SpeedTestViewModel.class);
        viewModel.setView(this);
        // Missing keys fall back: getBoolean gives false, getParcelable gives null, and getString
        // gives the explicit null default.
        viewModel.setReady(getArguments().getBoolean("ISPREVIOUSSPEEDTESTRESULT"));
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
        return R.layout.speed_check_test_fragment;
    }
}
