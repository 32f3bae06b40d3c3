/*
 * Shows a static screen whose only behaviour is going back: once the view exists, a click on the
 * binding's icon calls the host activity's back handling. The view model comes from the fragment's
 * own ViewModelStore through the shared component factory, and it is pointed back at this
 * fragment.
 */
package networkusage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.DetailItemBinding;

import lanmetec.duapp.splash.R;

public class NetworkUsageAboutFragment extends BaseFragment2 {
    public DetailItemBinding binding;
    public NetworkUsageAboutViewModel viewModel;

    public static NetworkUsageAboutFragment newInstance() {
        return new NetworkUsageAboutFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout from getLayoutId must inflate to a DetailItemBinding, or this cast throws
        // ClassCastException.
        binding = (DetailItemBinding) getBinding();
        binding.icon.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        hostActivity.onBackPressed();
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component)
                .get(NetworkUsageAboutViewModel.class);
        // setView registers this fragment with the view model so it can call back into the screen.
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.network_usage_about_fragment;
    }
}
