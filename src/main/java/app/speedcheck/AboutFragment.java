/*
 * Shows the about screen as a fragment built on BaseFragment2. The overrides give the base class a
 * layout, a binding variable id and a view model. onViewCreated then takes the binding the base
 * class created and wires the views. The action button sends the user back through the host
 * activity, and the description text gets link handling.
 */
package app.speedcheck;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.FragmentAboutBinding;

import lanmetec.duapp.splash.R;

public class AboutFragment extends BaseFragment2 {

    public AboutViewModel viewModel;
    public FragmentAboutBinding binding;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast only holds if the base class inflated speed_check_about_fragment from
        // getLayoutId, whose generated binding is FragmentAboutBinding.
        binding = (FragmentAboutBinding) getBinding();

        binding.actionButton.setOnClickListener(v -> onBackClick(v));
        binding.descriptionText.setMovementMethod(LinkMovementMethod.getInstance()); // makes the link clickable
    }

    @Override
    public BaseViewModel createViewModel() {
        // The view model is scoped to this fragment's ViewModelStore and built through the
        // inherited component factory, so it is shared across configuration changes of this
        // fragment.
        viewModel = new ViewModelProvider(this.getViewModelStore(), component).get(AboutViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.speed_check_about_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    private void onBackClick(View view) {
        // Back navigation is left to the host activity's own back handling.
        hostActivity.onBackPressed();
    }
}
