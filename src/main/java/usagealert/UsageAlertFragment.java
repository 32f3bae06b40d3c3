/*
 * Lets the user set data usage alert levels for one phone number. onViewCreated reads the number
 * from the arguments, wires the listeners and LiveData observers, then asks the view model to
 * fetch the saved levels. Fetched levels arrive through two observed LiveData values and are
 * applied to the switch and seek bars. showAlertSettings then shows the settings and attaches the
 * seek bar listener. Save builds a PrepaidUsageRequest from the switch and seek bars and sends it
 * through the view model, and the success and error callbacks clear the save button's loading
 * state.
 */
package usagealert;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.DataLimitBindingBase;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.AccountInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.EntityInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Level;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageRequest;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.SubscriberValue;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

public class UsageAlertFragment extends BaseFragment2 implements UsageAlertView, SeekBar.OnSeekBarChangeListener {

    /**
     * Key under which the caller's arguments Bundle must hold the phone number; onViewCreated
     * reads it.
     */
    public static String MSISDN_DATA_KEY = "msisdnData";
    public String msisdn;

    public UsageAlertViewModel viewModel;
    public DataLimitBindingBase binding;

    /**
     * Runs from the alert switch listener. Turning it on animates the threshold controls into view
     * through a delayed transition on the root. Turning it off hides them without animation.
     */
    private void toggleThresholdViews(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            TransitionManager.beginDelayedTransition((android.view.ViewGroup) binding.getRoot());
            binding.dataSeek1.setVisibility(View.VISIBLE);
            binding.dataSeek2.setVisibility(View.VISIBLE);
            binding.dataSeek2Label.setVisibility(View.VISIBLE);
            binding.dataSeek1Label.setVisibility(View.VISIBLE);
            binding.thresholdTitle.setVisibility(View.VISIBLE);
            binding.seekBarLabel2.setVisibility(View.VISIBLE);
        } else {
            binding.dataSeek1.setVisibility(View.GONE);
            binding.dataSeek2.setVisibility(View.GONE);
            binding.dataSeek2Label.setVisibility(View.GONE);
            binding.dataSeek1Label.setVisibility(View.GONE);
            binding.thresholdTitle.setVisibility(View.GONE);
            binding.seekBarLabel2.setVisibility(View.GONE);
            // Switching alerts off is itself a change worth saving, so save is enabled even though
            // no seek bar moved.
            binding.saveButton.setEnabled(true);
        }
    }

    /**
     * Ignored while a save is already loading, so repeat taps send no duplicate request. Levels 1
     * and 2 come from the seek bars only when the switch is on and the progress is above zero.
     * Example: switch on, first bar 50, second bar 0 gives levels [50 with sequence 1, 100 with
     * sequence 3]. Switch off gives only [100 with sequence 3].
     */
    private void submitThresholds(View v) {
        if (!binding.saveButton.isLoading()) {
            binding.saveButton.setLoading(true);
            PrepaidUsageRequest request = new PrepaidUsageRequest();
            AccountInfo acc = new AccountInfo();
            acc.setObjectType("0");
            acc.setAccountObject("0");

            List<Level> levels = new ArrayList<>();
            int one = binding.alertSwitch.isChecked() ? binding.dataSeek1.getProgress() : 0;
            if (one > 0) {
                Level l1 = new Level();
                l1.setLevel(one + "");
                l1.setSequenceNo("1");
                levels.add(l1);
            }

            int two = binding.alertSwitch.isChecked() ? binding.dataSeek2.getProgress() : 0;
            if (two > 0) {
                Level l2 = new Level();
                l2.setLevel(two + "");
                l2.setSequenceNo("2");
                levels.add(l2);
            }

            // The 100 level with sequence 3 is added on every save, whatever the switch or seek
            // bars show.
            Level l3 = new Level();
            l3.setLevel("100");
            l3.setSequenceNo("3");
            levels.add(l3);

            acc.setLevelList(levels);

            SubscriberValue subscriberValue = new SubscriberValue();
            List<EntityInfo> entities = new ArrayList<>();
            EntityInfo entityInfo = new EntityInfo();
            entityInfo.setParamKey("msisdn");
            // Names the subscriber by an "msisdn" entity holding the number read from the
            // arguments.
            entityInfo.setParamValue(msisdn);
            entities.add(entityInfo);
            subscriberValue.setEntityInfo(entities);

            request.setAccountLevelInfos(acc);
            request.setSubscrberValue(subscriberValue);
            viewModel.saveThresholds(request);
        }
    }

    /**
     * The LiveData value comes in as an untyped Object and is parsed through toString, so a
     * non-numeric value throws. A positive level turns the switch on, and the switch listener then
     * shows the threshold controls. A level of zero still sets the bar but leaves the switch as it
     * is.
     */
    private void applyFirstLevel(Object level) {
        int one = Integer.parseInt(level.toString());
        if (one > 0) {
            if (!binding.alertSwitch.isChecked()) binding.alertSwitch.setChecked(true);
        }
        binding.dataSeek1.setProgress(one);
        binding.dataSeek1Label.setText(one + " %");
    }

    /**
     * Same as applyFirstLevel, but for the second seek bar and its label.
     */
    private void applySecondLevel(Object level) {
        int two = Integer.parseInt(level.toString());
        if (two > 0) {
            if (!binding.alertSwitch.isChecked()) binding.alertSwitch.setChecked(true);
        }
        binding.dataSeek2.setProgress(two);
        binding.dataSeek2Label.setText(two + " %");
    }

    private void onBackClicked(View v) {
        this.getHostActivity().onBackPressed();
    }

    public static UsageAlertFragment newInstance() {
        return new UsageAlertFragment();
    }

    @Override
    public void showAlertSettings() {
        resetProgress(null);
        // The settings area is revealed only here, after a successful fetch.
        binding.constraintLayoutTop.setVisibility(View.VISIBLE);
        // Seek bar listeners are attached only after the fetch, so from then on any progress
        // change, including one made by code, runs onProgressChanged.
        binding.dataSeek1.setOnSeekBarChangeListener(this);
        binding.dataSeek2.setOnSeekBarChangeListener(this);
    }

    public final void bindCheckListeners() {
        binding.alertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> toggleThresholdViews(buttonView, isChecked));

        binding.saveButton.setOnClickListener(v -> submitThresholds(v));
    }

    /**
     * Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
     * even if the fragment lives on.
     */
    public final void observeThresholds() {
        viewModel.thresholdLevel1.observe(getViewLifecycleOwner(), (o) -> {
            applyFirstLevel(o);
        });
        viewModel.thresholdLevel2.observe(getViewLifecycleOwner(), (o) -> {
            applySecondLevel(o);
        });
    }

    public final void bindBackButton() {
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Error path: clears the save button's loading state so the user can try again. The error
     * dialog is shown only while hostActivity is non-null.
     */
    @Override
    public void onResultIgnored(String appCode, String message, String apiEndPoint) {
        resetProgress(null);
        binding.saveButton.setLoading(false);
        if (hostActivity != null) {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setMessage(message);
            errorInfo.setCode(appCode);
            errorInfo.setApiEndPoint(apiEndPoint);
            showError2(errorInfo);
        }
    }

    @Override
    public void showSaveSuccess() {
        // Save stays disabled after success until a seek bar moves or alerts are switched off.
        binding.saveButton.setEnabled(false);
        binding.saveButton.setLoading(false);
        if (hostActivity != null) {
            ErrorInfo info = new ErrorInfo(ErrorInfo.TYPE_INFO);
            info.setTitle(getString(R.string.key633));
            info.setMessage(getString(R.string.key634));
            info.setTnpsValues("SetDataUsageNotificationThreshold", TnpsConstants.Journey.CHANGE);
            showInfo(info);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Any progress change, including a programmatic setProgress, re-enables save.
        if (!binding.saveButton.isEnabled()) binding.saveButton.setEnabled(true);

        // One listener serves both seek bars, so the view id decides which label to update.
        if (seekBar.getId() == R.id.dataSeek1) {
            binding.dataSeek1Label.setText(progress + " %");
        } else if (seekBar.getId() == R.id.dataSeek2) {
            binding.dataSeek2Label.setText(progress + " %");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (DataLimitBindingBase) getBinding();
        // getArguments must be non-null and should hold MSISDN_DATA_KEY, otherwise this throws or
        // the fetch and save use a null number.
        msisdn = getArguments().getString(MSISDN_DATA_KEY);
        // Listeners and observers are wired before the fetch below, so its results reach a view
        // that is already bound.
        bindBackButton();
        bindCheckListeners();
        observeThresholds();
        resetAfterPause();
        viewModel.fetchThresholds(msisdn);
    }

    @Override
    public BaseViewModel createViewModel() {
        // viewModel is set only here, and onViewCreated and the listeners use it.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(UsageAlertViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public String getScreenName() {
        return "Usage Alert Settings";
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_usage;
    }
}
