/*
 * Backs the pay-per-usage reset screen. getViewModel obtains the view model and registers this
 * fragment as its navigator. onViewCreated then wires the close button to a click listener that
 * goes back. It also keeps the continue button's enabled state in step with the view model's
 * statusState value, which starts at true. The binding and the view model are the ones the app's
 * mapper gives fragment_reset_pay_per_usage (PromoPopupBinding, whose variable 23 is a
 * RoamingStatusViewModel).
 */
package lanmetec.duapp.splash.views.roaming.usagereset;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import app.base2.BaseViewModel;
import app.databinding.PromoPopupBinding;
import app.roaming.status.RoamingStatusViewModel;
import device.ResetPayPerUsageClickListener;
import device.ResetPayPerUsageNavigator;
import androidx.lifecycle.ViewModelProvider;

public class ResetPayPerUsageFragment extends BaseFragment
        implements ResetPayPerUsageNavigator {

    private PromoPopupBinding binding;
    private RoamingStatusViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (PromoPopupBinding) getViewDataBinding();
        binding.firstImageView.setOnClickListener(new ResetPayPerUsageClickListener(this));

        // Observing with the view lifecycle owner ties updates to the view's lifetime, so the true
        // set on the next line reaches the button once the view is active.
        viewModel.statusState.observe(getViewLifecycleOwner(), enabled -> binding.button.setEnabled(enabled));
        viewModel.statusState.setValue(true);
    }

    /**
     * Assigns the viewModel field that onViewCreated reads, so this has to run before the view is
     * created.
     */
    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RoamingStatusViewModel.class);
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
