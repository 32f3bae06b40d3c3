/*
 * A bottom sheet with a fixed title and two buttons, each of which dismisses the sheet first. The
 * secondary button tells the navigation listener it is done. The primary button opens a survey
 * link built from the account that the base class passes to onAccountSelected2, so that call must
 * come before the tap for the link to carry an account. The view model adds no state of its own
 * here.
 */
package app.elretro;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogActionsBinding;

import app.base2.BaseBottomSheetFragment;
import app.base2.BaseViewModel;
import app.talvonix.TnpsSurveyBuilder;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import navigation.NavigationListener;

public class RenmeLixSuccessFragment extends BaseBottomSheetFragment  {

    public static final String TAG = RenmeLixSuccessFragment.class.getSimpleName();
    public DialogActionsBinding binding;
    public RenmeLixViewModel viewModel;
    public Contract contract;
    public NavigationListener listener;
    public CustomerAccount customerAccount;

    public RenmeLixSuccessFragment() {
        // Needed by the system to re-create the fragment; contract and listener are then null.
    }

    public RenmeLixSuccessFragment(Contract contract, NavigationListener listener) {
        this.contract = contract;
        this.listener = listener;
    }

    @Override
    public int getVariableId() {
        return 21;
    }

    @Override
    public int getLayoutId() {
        return R.layout.call_me_back_success_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's own store and built by the base class's
        // presenter factory, then given this fragment as its view.
        viewModel = new ViewModelProvider(getViewModelStore(), presenter).get(RenmeLixViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    public static RenmeLixSuccessFragment newInstance(Contract contract, NavigationListener listener) {
        // Contract and listener are kept only in fields, not in the arguments Bundle, so they are
        // not restored when the fragment is re-created.
        return new RenmeLixSuccessFragment(contract, listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, back or an outside tap could close the sheet and skip both handlers, so
        // the listener would never get onDone.
        setCancelable(false);

        // The layout must inflate to DialogActionsBinding; any other binding makes this cast
        // throw.
        binding = (DialogActionsBinding) getBinding();

        binding.titleText.setText(getString(R.string.your_request_for_a_call_back_has_been_submitted));
        binding.secondaryButton.setOnClickListener(this::onDoneClicked);
        binding.primaryButton.setOnClickListener(this::onHelpClicked);
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        // Stays null until the base class delivers an account, and a null value is then passed on
        // to the survey builder.
        this.customerAccount = customerAccount;
    }

    private void onHelpClicked(View view) {
        dismiss();
        // TNPS
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("RenmeLix", TnpsConstants.Journey.HELP,
                customerAccount));
    }

    private void onDoneClicked(View view) {
        dismiss();
        // listener is null when the system re-created the fragment.
        if (listener != null) {
            listener.onDone();
        }
    }
}
