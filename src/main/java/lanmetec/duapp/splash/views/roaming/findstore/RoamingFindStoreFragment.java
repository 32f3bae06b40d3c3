/*
 * Shows the roaming find-store screen and wires its back and find-store buttons, passing the
 * find-store tap to the host activity through Listener. getViewModel creates the view model and
 * registers this fragment as its navigator. onAttach captures the listener that the find-store tap
 * later calls.
 */
package lanmetec.duapp.splash.views.roaming.findstore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.FindStoreBinding;
import device.FindStoreViewModel;
import device.Navigator;
import androidx.lifecycle.ViewModelProvider;

public class RoamingFindStoreFragment extends BaseFragment implements Navigator {
    Listener listener;
    private FindStoreBinding binding;
    private FindStoreViewModel viewModel;

    public static RoamingFindStoreFragment newInstance() {
        return new RoamingFindStoreFragment();
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_find_store;
    }

    @Override
    public BaseViewModel getViewModel() {
        // onViewCreated reads this field, so it relies on getViewModel having been called before
        // the view is created.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(FindStoreViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement Listener, or this cast throws ClassCastException when
        // the fragment attaches.
        listener = (Listener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = (FindStoreBinding) getViewDataBinding();
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.findStoreButton.setOnClickListener(new FindStoreClickListener(this));
        // The observer is tied to the fragment view's lifecycle, not the activity's. The value is
        // then set to true, which delivers true to the observer.
        viewModel.buttonEnabled.observe(getViewLifecycleOwner(), new FindStoreObserver(this));
        viewModel.buttonEnabled.setValue(true);
    }

    @Override
    public void showError(String code, String message, String exitAction) {

    }

    public interface Listener {
        void onFindStoreClicked();
    }
}
