/*
 * Shows a router speed check, either replaying a saved result passed in the fragment arguments or
 * preparing a new test. getViewModel copies the arguments into a RouterCheckViewModel and
 * registers this fragment as its navigator. onViewCreated then either loads the saved entry into
 * the view model's live values or calls startTest, and wires observers that copy each value into
 * the binding. The isRunning value decides which view groups are visible. In saved-result mode it
 * also fills the download and upload sections with tiered descriptions from formatDownloadSpeed
 * and formatUploadSpeed.
 */
package lanmetec.duapp.splash.views.router.test;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BackButtonListener;
import device.BaseViewModel;
import device.DialogUtils;
import device.ErrorDialogListener;
import device.FragmentRouterCheckTestBinding;
import device.NetworkChecker;
import device.PingTextObserver;
import device.RouterCheckActions;
import device.RouterCheckNavigator;
import device.RouterCheckViewModel;
import device.SpeedTestListener;
import device.UploadTextObserver;
import device.ViewModelProviderWrapper;

/**
 * Implements RouterCheckActions so the view model, which receives this fragment through
 * setNavigator, can call back into restartTest and openHelp.
 */
public class TelbeRenTestFragment extends BaseFragment implements
        RouterCheckActions {

    private static final String TAG = "TelbeRenTestFragment";

    /**
     * Assigned in onViewCreated; startTest, resetUi and the static setters all read it, so none of
     * them may run before the view exists.
     */
    private FragmentRouterCheckTestBinding binding;
    private RouterCheckViewModel viewModel;
    /**
     * Stays null when the host context does not implement SpeedTestListener, because the failed
     * cast is only logged.
     */
    private SpeedTestListener listener;
    /**
     * Cast without a guard in onAttach, so the host activity must implement RouterCheckNavigator
     * or attaching throws ClassCastException.
     */
    private RouterCheckNavigator navigator;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.router_check_test_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Called by the base class to get the view model; getArguments() must be non-null, so the
        // fragment has to be built through newInstance with a bundle. A missing boolean key reads
        // as false and a missing CALLED_FROM as null.
        viewModel = new ViewModelProviderWrapper(getViewModelStore(), viewModelFactory)
                .get(RouterCheckViewModel.class);
        viewModel.setNavigator(this);
        viewModel.isPreviousResult = getArguments().getBoolean("ISPREVIOUSSPEEDTESTRESULT");
        viewModel.previousEntry = (PreviousSpeedTestEntry) getArguments().getParcelable("SPEEDTESTENTRY");
        viewModel.calledFrom = getArguments().getString("CALLED_FROM", null);
        return viewModel;
    }

    /**
     * The bundle is expected to carry ISPREVIOUSSPEEDTESTRESULT, SPEEDTESTENTRY and optionally
     * CALLED_FROM, which getViewModel reads.
     */
    public static TelbeRenTestFragment newInstance(Bundle bundle) {
        TelbeRenTestFragment myTelbeRenFragment = new TelbeRenTestFragment();
        myTelbeRenFragment.setArguments(bundle);
        return myTelbeRenFragment;
    }

    @Override
    public String currentScreenName() {
        return "Speed Checker Result";
    }

    /**
     * the callback to be invoked when this fragment is attached to an activity
     *
     * @param context The fragment's containing activity.
     */
    @Override
    public void onAttach(
            Context context) {

        super.onAttach(context);

        // Stores the host activity as the navigator so that openHelp can delegate to it.
        navigator = (RouterCheckNavigator) context;

        try {

            listener = (SpeedTestListener) context;

        } catch (ClassCastException e) {

            DuLogs.reportException(e);
        }
    }

    @Override
    public void onStop() {

        super.onStop();

        DuLogs.v(TAG, "On Stop");
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        binding = ((FragmentRouterCheckTestBinding) getViewDataBinding());

        binding.toolbar.titleView.setVisibility(View.VISIBLE);
        binding.toolbar.titleView.setText(getString(R.string.router_check_title));
        binding.toolbar.backButton.setOnClickListener(new BackButtonListener(this));

        // Both branches set isRunning before the observer below is registered; LiveData hands its
        // latest value to a new observer once the view lifecycle is started, so that first
        // delivery decides the initial layout.
        if (viewModel.isPreviousResult) {

            // True here marks the saved result as shown rather than a test in progress; the
            // observer then shows resultGroup or helpSection.
            viewModel.isRunning.setValue(Boolean.TRUE);
            viewModel.downloadSpeedValue.setValue(viewModel.previousEntry.getDownloadSpeed());
            viewModel.downloadSpeedText.setValue(viewModel.previousEntry.getDownloadSpeed());
            viewModel.uploadSpeedText.setValue(viewModel.previousEntry.getUploadSpeed());
            viewModel.pingText.setValue(viewModel.previousEntry.getPingSpeed());
            viewModel.progress.setValue(RouterCheckViewModel.toProgressText(viewModel.previousEntry.getDownloadThroughput() / 1000));
            binding.statusText.setText(getString(R.string.download_speed));
            binding.unitText.setText(getString(R.string.mbps));

        } else {

            // A live test sets isRunning to false when connected, so the observer first shows the
            // loading group.
            startTest();
        }

        viewModel.isRunning.observe(getViewLifecycleOwner(), running -> {

            if (viewModel.isPreviousResult) {

                binding.loadingGroup.setVisibility(View.GONE);
                binding.statusGroup.setVisibility(View.GONE);
                // The comparison ignores case, and the null check covers the case where no caller
                // tag was passed.
                if (viewModel.calledFrom != null && viewModel.calledFrom.equalsIgnoreCase("home_wireless_troubleshooting")) {
                    float speed = viewModel.speedMbps;
                    binding.helpSection.messageView.setText(getString(R.string.ht_speed_is_less_6mb));
                    binding.helpSection.primaryView.setVisibility(View.VISIBLE);
                    binding.helpSection.secondaryView.setVisibility(View.GONE);
                    // The help section replaces resultGroup for this caller and is visible only
                    // while running is true.
                    binding.helpSection.getRoot().setVisibility(running ? View.VISIBLE : View.GONE);
                } else {
                    binding.resultGroup.setVisibility(running ? View.VISIBLE : View.GONE);
                }
                binding.downloadSection.icon.setImageResource(R.drawable.ic_download);
                // Reads the values set just above from the saved entry, so labels and descriptions
                // reflect the previous result.
                binding.downloadSection.label.setText(getString(R.string.download_speed_title, viewModel.downloadSpeedValue.getValue()));
                binding.downloadSection.description.setText(formatDownloadSpeed(viewModel.downloadSpeedValue.getValue()));
                binding.uploadSection.icon.setImageResource(R.drawable.ic_upload);
                binding.uploadSection.label.setText(getString(R.string.upload_speed_title, viewModel.uploadSpeedText.getValue()));
                binding.uploadSection.description.setText(formatUploadSpeed(viewModel.uploadSpeedText.getValue()));

            } else {

                // In live mode the two groups are mutually exclusive: false shows loading, true
                // shows status.
                binding.loadingGroup.setVisibility(running ? View.GONE : View.VISIBLE);
                binding.statusGroup.setVisibility(running ? View.VISIBLE : View.GONE);
            }
        });

        viewModel.statusMessage.observe(getViewLifecycleOwner(), status -> binding.statusText.setText(status));
        viewModel.downloadSpeedText.observe(getViewLifecycleOwner(), downloadSpeed -> binding.downloadSpeedView.setText(downloadSpeed));
        viewModel.downloadUnit.observe(getViewLifecycleOwner(), downloadUnit -> binding.unitText.setText(downloadUnit));
        viewModel.downloadSpeedValue.observe(getViewLifecycleOwner(), downloadSpeedValue -> binding.downloadValueView.setText(downloadSpeedValue));
        viewModel.uploadSpeedText.observe(getViewLifecycleOwner(), new UploadTextObserver(this));
        viewModel.pingText.observe(getViewLifecycleOwner(), new PingTextObserver(this));
        viewModel.progress.observe(getViewLifecycleOwner(), progressValue -> binding.progressBar.setProgress(progressValue));

        // Clears the number views to placeholders; observers deliver only once the view lifecycle
        // is started, after onViewCreated, so any value already held by the view model replaces
        // these placeholders.
        resetUi();
    }

    /**
     * Starts the speed test if the device is connected, otherwise shows an error dialog.
     */
    private void startTest() {

        // Creates the shared checker lazily before the static connectivity check uses it.
        if (NetworkChecker.instance == null) {

            NetworkChecker.instance = new NetworkChecker();
        }

        if (NetworkChecker.isConnected(mActivity)) {

            binding.loadingGroup.setVisibility(View.VISIBLE);
            binding.statusText.setText(getString(R.string.prepare_speed_test));
            BaseActivity activity = mActivity;
            // False keeps the loading group visible through the isRunning observer while the test
            // is prepared.
            viewModel.isRunning.setValue(Boolean.FALSE);
            viewModel.startTest(activity);

        } else {

            resetUi();

            // The dialog's ErrorDialogListener leads to onErrorDialogClosed, which leaves the
            // screen through a back press.
            DialogUtils.showErrorDialog(mActivity, getString(R.string.speed_test_error_message), new ErrorDialogListener(this));
        }
    }

    @Override
    public final void restartTest() {

        DuLogs.v(TAG, "Restart Speed Test");

        trackEvent("Net Perform", "Speed Checker Result", "Restart test");

        // Clears the previous numbers first so stale values are not shown while startTest decides
        // whether to run or show the error dialog.
        resetUi();
        startTest();
    }

    @Override
    public final void openHelp() {

        navigator.openHelp();
    }

    /**
     * Only touches the value views and progress bar; status and unit texts keep their last values.
     */
    private void resetUi() {

        binding.downloadSpeedView.setText("--");
        binding.downloadValueView.setText("--");
        binding.pingValueView.setText("--");
        binding.uploadValueView.setText("--");

        binding.progressBar.setProgress(0.0F);
    }

    /**
     * Formats download speed into user-friendly description based on speed value
     *
     * @param speedValue The download speed value in Mbps
     * @return Human-readable description of the speed
     */
    private String formatDownloadSpeed(String speedValue) {

        // Parses the trimmed text as Mbps; upper bounds are inclusive, so "2" gives the under-2
        // text, "5" the under-5 text, "5.01" the under-20 text and "25" the above-20 text.
        // Negative numbers fall into the first tier.
        if (speedValue == null || TextUtils.isEmpty(speedValue)) {

            return "";
        }

        try {

            // Catches whitespace-only input such as "  ", which isEmpty above lets through.
            if (speedValue.trim().isEmpty()) {

                return "";
            }

            double speed = Double.parseDouble(speedValue.trim());

            if (speed <= 2.0) {

                return getString(R.string.download_speed_less_than_2_description);
            }

            if (speed <= 5.0) {

                return getString(R.string.download_speed_less_than_5_description);
            }

            if (speed <= 20.0) {

                return getString(R.string.download_speed_less_than_20_description);
            }

            return getString(R.string.download_speed_above_20_description);

        } catch (NumberFormatException e) {

            // Non-numeric text such as "abc" yields an empty description rather than an error.
            return "";
        }
    }

    /**
     * Formats upload speed into user-friendly description based on speed value
     *
     * @param speedValue The upload speed value in Mbps
     * @return Human-readable description of the speed
     */
    private String formatUploadSpeed(String speedValue) {

        // Uses the same inclusive 2, 5 and 20 bounds and the same empty-result rules as
        // formatDownloadSpeed, but with upload strings.
        if (speedValue == null || TextUtils.isEmpty(speedValue)) {

            return "";
        }

        try {

            if (speedValue.trim().isEmpty()) {

                return "";
            }

            double speed = Double.parseDouble(speedValue.trim());

            if (speed <= 2.0) {

                return getString(R.string.upload_speed_less_than_2_description);
            }

            if (speed <= 5.0) {

                return getString(R.string.upload_speed_less_than_5_description);
            }

            if (speed <= 20.0) {

                return getString(R.string.upload_speed_less_than_20_description);
            }

            return getString(R.string.upload_speed_above_20_description);
        } catch (NumberFormatException e) {

            return "";
        }
    }

    /**
     * Static so that BackButtonListener, which holds the fragment, can trigger the activity's back
     * handling.
     */
    public static void onBackClicked(TelbeRenTestFragment fragment) {
        fragment.mActivity.onBackPressed();
    }

    public static void onErrorDialogClosed(TelbeRenTestFragment fragment) {
        fragment.mActivity.onBackPressed();
    }

    /**
     * Writes the given text straight into the upload value view; the binding must already be set.
     */
    public static void setUploadValue(TelbeRenTestFragment fragment, String value) {
        fragment.binding.uploadValueView.setText(value);
    }

    public static void setPingValue(TelbeRenTestFragment fragment, String value) {
        fragment.binding.pingValueView.setText(value);
    }
}
