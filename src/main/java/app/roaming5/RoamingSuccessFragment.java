/*
 * Shows a success screen with a bundle name, monthly commitment fee and number, which arrive as
 * fragment arguments and are held by the view model. Views are filled only when onAccountSelected2
 * delivers an account, which the activate-roaming button needs to build its survey link. Done is
 * forwarded to the host activity, which must implement RoamingSuccessListener.
 */
package app.roaming5;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import databinding.RoamingSuccessBinding;
import app.locale.LocaleHelper;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import java.text.DecimalFormat;

public class RoamingSuccessFragment extends BaseFragment2 {

    public RoamingSuccessViewModel viewModel;
    public RoamingSuccessBinding binding;
    public RoamingSuccessListener listener;
    public CustomerAccount customerAccount;
    /**
     * No decimal point in the pattern, so the fee prints as a rounded whole number; for example
     * "99.75" prints as "100".
     */
    public String formatPattern = "########";
    public DecimalFormat decimalFormat = new DecimalFormat(formatPattern);

    private void onDoneClicked(View view) {
        listener.onDone();
    }

    /**
     * Builds a survey tag for the ActivateRoaming change journey from the selected account and
     * opens it in the browser.
     */
    private void onActivateRoamingClicked(View view) {
        String survedyURL = TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("ActivateRoaming",
                TnpsConstants.Journey.CHANGE,
                customerAccount);
        openUrlInBrowser(survedyURL);
    }

    public RoamingSuccessFragment() {
    }

    /**
     * Callers pass the bundle, msisdn and monthFee strings that createViewModel reads back.
     */
    public static RoamingSuccessFragment newInstance(Bundle bundle) {
        RoamingSuccessFragment fragment = new RoamingSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both views get LEFT in Arabic and RIGHT otherwise; the two expressions are equivalent.
     */
    public void updateTextGravity() {
        binding.bundleText.setGravity(LocaleHelper.isArabic(appContext) ? Gravity.LEFT : Gravity.RIGHT);
        binding.msisdnText.setGravity(!LocaleHelper.isArabic(appContext) ? Gravity.RIGHT : Gravity.LEFT);
    }

    public final void initViews() {
        binding.bundleText.setText(viewModel.getBundle());
        // monthFee must parse as a float before it is reformatted without decimals.
        binding.commitmentCostText.setText(getString(R.string.commitment_aed_cost, decimalFormat.format(Float.parseFloat(viewModel.getMonthFee()))));
        binding.msisdnText.setText(viewModel.getMsisdn());
        binding.doneButton.setOnClickListener(view -> onDoneClicked(view));
        binding.activateRoamingButton.setOnClickListener(view -> onActivateRoamingClicked(view));
        updateTextGravity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (RoamingSuccessListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement RoamingSuccessListener interface");
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the binding is captured here; the views are filled later in onAccountSelected2.
        binding = (RoamingSuccessBinding) getBinding();
    }


    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        super.onAccountSelected2(customerAccount);
        // Stored before initViews so the activate-roaming click has an account.
        this.customerAccount = customerAccount;
        initViews();
    }

    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingSuccessViewModel.class);

        // Arguments overwrite the view model's "0" defaults each time it is created; without
        // arguments the defaults stay.
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            viewModel.setBundle(bundle.getString("bundle"));
            viewModel.setMsisdn(bundle.getString("msisdn"));
            viewModel.setMonthFee(bundle.getString("monthFee"));
        }

        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_success_fragment;
    }
}
