/*
 * Shows and saves the two data-usage alert percentages for the number passed in the fragment
 * arguments. onViewCreated wires the save, back and alert-switch listeners and observes the view
 * model's two threshold values. It then requests the current thresholds through UsageService, with
 * ThresholdLoadCallback handling the response. onDataLoaded reveals the content and starts
 * listening to the sliders. saveThresholds turns the switch and slider state into a
 * PrepaidUsageRequest of up to three levels and posts it with ThresholdSaveCallback.
 * onThresholdSaved or showError then settle the button state.
 */
package lanmetec.duapp.splash.views.settings.usage;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.SeekBar;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.AccountInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.EntityInfo;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.Level;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.PrepaidUsageRequest;
import lanmetec.duapp.datamodels.models.usage.prepaid.usage.SubscriberValue;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.UsageService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import device.BaseRepository;
import device.BaseViewModel;
import device.BackClickListener;
import device.AlertToggleListener;
import device.CallBuilder;
import device.CallConfig;
import device.ConstantProvider;
import device.DataUsageBinding;
import device.DataUsageNavigator;
import device.DataUsageViewModel;
import device.SaveClickListener;
import device.ThresholdLoadCallback;
import device.ThresholdSaveCallback;
import device.UsageRepository;
import device.UseCaseProvider;
import device.ViewModelLookup;

public class DataUsageFragment extends BaseFragment implements DataUsageNavigator, SeekBar.OnSeekBarChangeListener {

    private DataUsageViewModel viewModel;
    private DataUsageBinding binding;
    /**
     * Argument key callers must fill with the subscriber number; newInstance sets no arguments
     * itself.
     */
    public static String ARG_MSISDN = "msisdnData";
    private String msisdn;

    public static DataUsageFragment newInstance() {
        return new DataUsageFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (DataUsageBinding) getViewDataBinding();
        // getArguments() must be non-null or this throws; a missing key leaves msisdn null, and
        // null is then sent as the number in both requests.
        msisdn = getArguments().getString(ARG_MSISDN);
        binding.saveButton.setOnClickListener(new SaveClickListener(this));
        // The alert-switch listener is attached before the observers below, so when toProgress
        // checks the switch for a loaded value, the listener already sees that change.
        binding.alertSwitch.setOnCheckedChangeListener(new AlertToggleListener(this));
        binding.loadingButton.setOnClickListener(new BackClickListener(this));

        // Relies on viewModel having been assigned by getViewModel before the view is created.
        viewModel.threshold1Data.observe(getViewLifecycleOwner(), x -> {
            int val = toProgress(x);
            binding.seekBar1.setProgress(val);
            binding.label1.setText(val + " %");
        });

        viewModel.threshold2Data.observe(getViewLifecycleOwner(), x -> {
            int val = toProgress(x);
            binding.seekBar2.setProgress(val);
            binding.label2.setText(val + " %");
        });

        // The loading indicator stays up until onDataLoaded or showError hides it.
        showLoading();
        Object[] args = new Object[2];
        DataUsageViewModel usageViewModel = viewModel;
        String number = msisdn;
        UseCaseProvider useCaseProvider = usageViewModel.useCaseProvider;
        BaseRepository repository = new UsageRepository(useCaseProvider.apiClient);
        Map<String, String> params = new HashMap<>();
        // The number is identified by a ParamKey/ParamValue pair, matching the EntityInfo built in
        // saveThresholds.
        params.put("ParamKey", "msisdn");
        params.put("ParamValue", number);
        params.put("ObjectType", "0");
        params.put("AccountObject", "0");
        // args[0] is the threshold fetch call and args[1] its companion constant; CallBuilder
        // receives both together.
        args[0] = repository.apiClient.getRetrofit().create(UsageService.class)
                .getDataUsageNotificationThreshold(params, true);
        args[1] = ConstantProvider.get();
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Builds the request call from the service call and its companion argument, then subscribes to it
        ((CallBuilder) CallBuilder.create(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .applyConfig(CallConfig.defaultConfig())
                .execute(usageViewModel.getResponseWrapper(new ThresholdLoadCallback(usageViewModel)));
    }

    /**
     * Parses the observed value as an integer, so a non-numeric value throws NumberFormatException
     * and null throws NullPointerException. Example: "40" gives 40 and turns the alert switch on
     * if it was off. "0" leaves the switch unchanged.
     */
    private int toProgress(Object x) {
        int val = Integer.parseInt(x.toString());
        if (val > 0 && !binding.alertSwitch.isChecked()) {
            binding.alertSwitch.setChecked(true);
        }
        return val;
    }

    @Override
    public final void onDataLoaded() {
        hideLoading(null);
        binding.contentContainer.setVisibility(View.VISIBLE);
        // Slider listeners are attached only after loading, so the user cannot move a slider and
        // re-enable save before the stored values arrive.
        binding.seekBar1.setOnSeekBarChangeListener(this);
        binding.seekBar2.setOnSeekBarChangeListener(this);
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_usage;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelLookup(getViewModelStore(), viewModelFactory).get(DataUsageViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String code, String message, String apiEndPoint) {
        // The loading state is cleared even when the fragment is detached, so the isLoading guard
        // in saveThresholds does not stay stuck. The error dialog is shown only when attached.
        hideLoading(null);
        binding.loadingButton.setLoading(false);
        if (mActivity != null) {
            ErrorInfo info = new ErrorInfo(1);
            info.setMessage(message);
            info.setCode(code);
            info.setApiEndPoint(apiEndPoint);
            showError(info);
        }
    }

    @Override
    public final void onThresholdSaved() {
        // Save is disabled after a successful save and comes back only when a slider is touched or
        // alerts are switched off.
        binding.loadingButton.setEnabled(false);
        binding.loadingButton.setLoading(false);
        if (mActivity != null) {
            ErrorInfo info = new ErrorInfo(2);
            info.setTitle(getString(R.string.key633));
            info.setMessage(getString(R.string.key634));
            info.setTnpsValues("SetDataUsageNotificationThreshold", TnpsConstants.Journey.CHANGE);
            showInfo(info);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the two slider ids update a label; events from any other SeekBar are ignored.
        if (seekBar.getId() == R.id.dataSeek1) {
            binding.label1.setText(progress + " %");
        } else if (seekBar.getId() == R.id.dataSeek2) {
            binding.label2.setText(progress + " %");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching either slider makes the current values savable again.
        if (!binding.loadingButton.isEnabled()) {
            binding.loadingButton.setEnabled(true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public String currentScreenName() {
        return "Usage Alert Settings";
    }

    public static void saveThresholds(DataUsageFragment fragment) {
        // While a save is in flight, further taps are ignored, which prevents duplicate requests.
        if (!fragment.binding.loadingButton.isLoading()) {
            fragment.binding.loadingButton.setLoading(true);
            PrepaidUsageRequest request = new PrepaidUsageRequest();
            AccountInfo accountInfo = new AccountInfo();
            accountInfo.setObjectType("0");
            accountInfo.setAccountObject("0");
            List<Level> levels = new ArrayList<>();
            boolean checked = fragment.binding.alertSwitch.isChecked();
            int secondProgress = 0;
            int firstProgress;
            // With alerts off, both custom levels count as 0 and are left out, so values on the
            // hidden sliders are never sent.
            if (checked) {
                firstProgress = fragment.binding.seekBar1.getProgress();
            } else {
                firstProgress = 0;
            }
            // Sequence numbers are fixed per slider, not renumbered. Example: switch on, slider 1
            // at 50, slider 2 at 0 gives levels [50/"1", 100/"3"]. With the switch off, only
            // [100/"3"] is sent.
            if (firstProgress > 0) {
                Level firstLevel = new Level();
                firstLevel.setLevel(String.valueOf(firstProgress));
                firstLevel.setSequenceNo("1");
                levels.add(firstLevel);
            }
            if (fragment.binding.alertSwitch.isChecked()) {
                secondProgress = fragment.binding.seekBar2.getProgress();
            }
            if (secondProgress > 0) {
                Level secondLevel = new Level();
                secondLevel.setLevel(String.valueOf(secondProgress));
                secondLevel.setSequenceNo("2");
                levels.add(secondLevel);
            }
            // The full allowance level is always sent
            Level maxLevel = new Level();
            maxLevel.setLevel("100");
            // The full level always uses sequence "3", even when one or both custom levels are
            // absent.
            maxLevel.setSequenceNo("3");
            levels.add(maxLevel);
            accountInfo.setLevelList(levels);
            SubscriberValue subscriberValue = new SubscriberValue();
            List<EntityInfo> entityInfos = new ArrayList<>();
            EntityInfo entityInfo = new EntityInfo();
            entityInfo.setParamKey("msisdn");
            entityInfo.setParamValue(fragment.msisdn);
            entityInfos.add(entityInfo);
            subscriberValue.setEntityInfo(entityInfos);
            request.setAccountLevelInfos(accountInfo);
            request.setSubscrberValue(subscriberValue);
            Object[] args = new Object[2];
            DataUsageViewModel usageViewModel = fragment.viewModel;
            UseCaseProvider useCaseProvider = usageViewModel.useCaseProvider;
            // Uses the same call-building pattern as the initial fetch, but posts the request and
            // hands the response to ThresholdSaveCallback.
            args[0] = new UsageRepository(useCaseProvider.apiClient).apiClient
                    .getRetrofit().create(UsageService.class).setDataUsageNotificationThreshold(request, true);
            args[1] = ConstantProvider.get();
            int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((CallBuilder) CallBuilder.create(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondToken, firstToken,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .applyConfig(CallConfig.defaultConfig())
                    .execute(usageViewModel.getResponseWrapper(new ThresholdSaveCallback(usageViewModel)));
        }
    }

    public static void navigateBack(DataUsageFragment fragment) {
        // Wired in onViewCreated as the loadingButton click handler.
        fragment.getBaseActivity().onBackPressed();
    }

    public static void onAlertSwitchChanged(DataUsageFragment fragment, boolean isChecked) {
        if (isChecked) {
            // The transition starts before the visibility changes so TransitionManager can capture
            // them and animate the sliders in; hiding them below is not animated.
            TransitionManager.beginDelayedTransition(fragment.binding.settingsContainer);
            fragment.binding.seekBar1.setVisibility(View.VISIBLE);
            fragment.binding.seekBar2.setVisibility(View.VISIBLE);
            fragment.binding.label2.setVisibility(View.VISIBLE);
            fragment.binding.label1.setVisibility(View.VISIBLE);
            fragment.binding.levelTitle1.setVisibility(View.VISIBLE);
            fragment.binding.levelTitle2.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.seekBar1.setVisibility(View.GONE);
        fragment.binding.seekBar2.setVisibility(View.GONE);
        fragment.binding.label2.setVisibility(View.GONE);
        fragment.binding.label1.setVisibility(View.GONE);
        fragment.binding.levelTitle1.setVisibility(View.GONE);
        fragment.binding.levelTitle2.setVisibility(View.GONE);
        // Switching alerts off enables save so the user can store the switched-off state, which
        // sends only the full level.
        fragment.binding.loadingButton.setEnabled(true);
    }
}
