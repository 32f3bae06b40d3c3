/*
 * Backs the pay-per-usage reset screen. getViewModel obtains the view model and registers this
 * fragment as its navigator. onViewCreated then wires the confirm button to a click listener. It
 * also keeps the submit button's enabled state in step with the view model's buttonEnabled value,
 * which starts at true.
 */
package lanmetec.duapp.splash.views.roaming.usagereset;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.ResetPayPerUsageBinding;
import device.ResetPayPerUsageClickListener;
import device.ResetPayPerUsageNavigator;
import device.ResetPayPerUsageViewModel;
import device.ViewModelFactoryProvider;

public class ResetPayPerUsageFragment extends BaseFragment
        implements ResetPayPerUsageNavigator {

    private ResetPayPerUsageBinding binding;
    private ResetPayPerUsageViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (ResetPayPerUsageBinding) getViewDataBinding();
        binding.confirmButton.setOnClickListener(new ResetPayPerUsageClickListener(this));

        // Observing with the view lifecycle owner ties updates to the view's lifetime, so the true
        // set on the next line reaches the button once the view is active.
        viewModel.buttonEnabled.observe(getViewLifecycleOwner(), enabled -> binding.submitButton.setEnabled(enabled));
        viewModel.buttonEnabled.setValue(true);
    }

    /**
     * Assigns the viewModel field that onViewCreated reads, so this has to run before the view is
     * created.
     */
    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelFactoryProvider(getViewModelStore(), viewModelFactory).get(ResetPayPerUsageViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String errorMessageTitle, String errorMessageToDisplay, String redDirectionPath) {

    }

    /**
     * Static entry point for click handling that hands the back press to the hosting activity.
     */
    public static void onBackClicked(ResetPayPerUsageFragment fragment) {
        fragment.getBaseActivity().onBackPressed();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_pay_per_usage;
    }
}
