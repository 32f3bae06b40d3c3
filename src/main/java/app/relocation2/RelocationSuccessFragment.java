/*
 * Shows the order-complete screen: the reference from the "ref" argument, today's date text, an OK
 * button that notifies the host through RelocationSuccessListener, and a second button that opens
 * a survey link built from the account. onAttach casts the host to RelocationSuccessListener.
 * setPresenter must have been called before the secondary button is used, because createViewModel
 * returns that presenter.
 */
package app.relocation2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import app.base2.BaseFragment2;
import app.databinding.PlanDetailsBinding2;
import app.locale.LocaleHelper;
import app.relocation.RelocationViewModel;
import app.talvonix.TnpsSurveyBuilder;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.splash.R;

/**
 * <h1>RelocationSuccessFragment</h1>
 *
 * <p>
 * {@link RelocationSuccessFragment} : order success,
 * </p>
 */
public class RelocationSuccessFragment extends BaseFragment2 {

    public interface RelocationSuccessListener {
        void onSuccessDismissed();
    }

    public PlanDetailsBinding2 binding;
    public RelocationViewModel presenter;
    public RelocationSuccessListener listener;

    /**
     * Read from the "ref" argument in onViewCreated; it stays null when no arguments were set,
     * which leaves the title empty.
     */
    public String reference;

    /************************************************************************************
     ************************************** ONCLICK *************************************
     ************************************************************************************/

    private void onOkClicked(View v) {
        submitRequest("Home Relocation Services", "Home Relocation Success", "Click on Ok");
        // Only notifies the host, which decides what dismissal does; this fragment does nothing
        // further.
        listener.onSuccessDismissed();
    }

    private void onNextClicked(View v) {
        // The survey tag combines the fixed journey labels with the presenter's account and is
        // opened through openUrlInBrowser.
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("IxnoTecOrder", TnpsConstants.Journey.CHANGE, createViewModel().getAccount()));
    }

    /************************************************************************************
     ************************************** CREATION ******************************
     ************************************************************************************/

    public static RelocationSuccessFragment newInstance(Bundle args) {
        RelocationSuccessFragment fragmentRelocationSuccess = new RelocationSuccessFragment();
        fragmentRelocationSuccess.setArguments(args);
        return fragmentRelocationSuccess;
    }

    /************************************************************************************
     **************************************** INIT ******************************
     ************************************************************************************/

    @Override
    public RelocationViewModel createViewModel() {
        return presenter;
    }

    public void setPresenter(RelocationViewModel relocationPresenter) {
        this.presenter = relocationPresenter;
    }

    public void initViews() {
        binding.titleText.setText(reference);
        if (LocaleHelper.isArabic(getContext())) {
            binding.priceText.setGravity(Gravity.START);
        } else {
            binding.priceText.setGravity(Gravity.END);
        }
        binding.priceText.setText(AppUtils3.todayDashFormatted());

        binding.primaryButton.setOnClickListener(this::onOkClicked);
        binding.secondaryButton.setOnClickListener(this::onNextClicked);
        // Runs every time the view is created, including when it is recreated, not only when the
        // order first completes.
        submitRequest("Home Relocation Services", "Home Relocation Success", "Confirm");
    }

    /************************************************************************************
     ****************************** LIFE CYCLE ******************************
     ************************************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (RelocationSuccessListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both the binding and reference must be set before initViews reads them.
        binding = (PlanDetailsBinding2) getBinding();

        Bundle bundle = getArguments();
        if(bundle != null) {
            this.reference = bundle.getString("ref");
        }
        initViews();
    }

    /************************************************************************************
     ******************************* GETTERS ******************************
     ************************************************************************************/

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relocate_sucess;
    }

    @Override
    public String getScreenName() {
        return "Home Relocation Success";
    }
}
