/*
 * Presents a non-cancellable bottom sheet that lists operator names. It has a button that opens
 * the system network-operator settings and an OK button. The public operatorNames list feeds the
 * adapter when the view is created, and renmeLixModel is a public field set from outside. On OK
 * the sheet closes, and the selection listener receives that model, but only if it is set.
 */
package lanmetec.duapp.splash.views.roamingcallmeback.operatorlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment;

import java.util.ArrayList;

import app.base2.BaseViewModel;
import app.databinding.OperatorsListFragmentBinding;
import device.NetworkSettingsClickListener;
import device.OperatorSelectionListener;
import device.OperatorsListAdapter;
import device.OperatorsListNavigator;
import device.OperatorsListOkClickListener;
import operator.OperatorListener;
import androidx.lifecycle.ViewModelProvider;

public class OperatorsListFragment extends BaseBottomSheetDialogFragment
        implements OperatorsListNavigator {

    public static final String TAG = "OperatorsListFragment";

    private OperatorsListFragmentBinding binding;
    private OperatorListener viewModel;
    private OperatorSelectionListener listener;

    /**
     * Both start as empty strings rather than null.
     */
    public String operatorName = "";
    public String operatorCode = "";

    public RoamingRenmeLixModel renmeLixModel;

    /**
     * Handed to the adapter in onViewCreated, so names placed here before then are the ones shown.
     */
    public ArrayList<String> operatorNames = new ArrayList<>();

    public OperatorsListFragment() {
    }

    private OperatorsListFragment(OperatorSelectionListener selectionListener) {
        listener = selectionListener;
    }

    public static OperatorsListFragment newInstance(OperatorSelectionListener selectionListener) {
        return new OperatorsListFragment(selectionListener);
    }

    /**
     * The country's roaming partners, as "name|code" entries joined by commas, and the roaming
     * check that OK hands back. The names are those the list shows.
     */
    public void setOperatorDetails(String operators, RoamingRenmeLixModel model, String operatorCode, String countryCode) {
        renmeLixModel = model;
        this.operatorCode = operatorCode == null ? "" : operatorCode;
        operatorNames.clear();
        if (operators != null) {
            for (String item : operators.split(",")) {
                String name = item.split("\\|")[0].trim();
                if (!name.isEmpty()) {
                    operatorNames.add(name);
                }
            }
        }
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    @Override
    public final BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(OperatorListener.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the OK button closes the sheet; back presses and outside taps are ignored.
        setCancelable(false);

        binding = (OperatorsListFragmentBinding) getViewDataBinding();

        OperatorsListAdapter operatorsListAdapter = new OperatorsListAdapter(operatorNames);
        binding.planList.setAdapter(operatorsListAdapter);

        binding.titleText.setOnClickListener(new NetworkSettingsClickListener(this));
        binding.actionButton.setOnClickListener(new OperatorsListOkClickListener(this));
    }

    public static void openNetworkSettings(OperatorsListFragment fragment) {
        // Standard Android settings action for choosing a network operator.
        fragment.startActivity(new Intent("android.settings.NETWORK_OPERATOR_SETTINGS"));
    }

    /**
     * Dismissal always happens; a null renmeLixModel closes the sheet without notifying the
     * listener.
     */
    public static void onOkClicked(OperatorsListFragment fragment) {
        fragment.dismiss();
        if (fragment.renmeLixModel != null) {
            fragment.listener.onOperatorSelected(fragment.renmeLixModel);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.operators_list_fragment;
    }

    @Override
    public final int getBindingVariable() {
        return 21;
    }
}
