/*
 * Shows a store-finder intro screen. The back arrow calls the host activity's onBackPressed, and
 * the continue button hands off to the host through StoreFinderListener. The view model is built
 * in createViewModel, and loadData asks it to show loading after the listeners are wired.
 */
package roaming2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import roaming.RoamingViewModel;
import app.databinding.OnboardingBinding3;

import lanmetec.duapp.splash.R;

public class RoamingFindStoreFragment extends BaseFragment2 {

    private OnboardingBinding3 binding;

    /**
     * The single-type import of roaming.RoamingViewModel takes precedence over the class of the
     * same name in this package, so this field has the imported type.
     */
    private RoamingViewModel viewModel;

    private StoreFinderListener listener;

    public static RoamingFindStoreFragment newInstance() {
        return new RoamingFindStoreFragment();
    }

    public final void setupListeners() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostActivity().onBackPressed();
            }
        });

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.openStoreFinder();
            }
        });

        viewModel.loading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement StoreFinderListener; any other host makes this cast
        // throw ClassCastException during attach.
        listener = (StoreFinderListener)context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (OnboardingBinding3) getBinding();
        setupListeners();
        loadData();
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(RoamingViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    public final void loadData() {
        viewModel.showLoading();
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_find_store;
    }


    /**
     * Errors reported through this callback are not shown on this screen.
     */
    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String endpointName) {

    }

    public interface StoreFinderListener {
        void openStoreFinder();
    }
}
