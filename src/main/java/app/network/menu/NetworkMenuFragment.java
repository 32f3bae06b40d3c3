/*
 * Shows a one-entry network menu in a RecyclerView. createViewModel gets NetworkMenuViewModel from
 * this fragment's ViewModelStore, using the base class's component as the factory, and hands it
 * this fragment as its view. onAttach stores the activity as the NavigationHost, so the activity
 * must implement that interface. onViewCreated then caches the binding and fills the header and
 * the option list. A tap on an option goes from MenuAdapter to onOptionSelected, which asks the
 * host to open the matching screen.
 */
package app.network.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.RecyclerItemBinding;
import app.menu.MenuAdapter;
import app.menu.MenuItem2;
import app.navigation.NavigationHost;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.Arrays;

public class NetworkMenuFragment extends BaseFragment<RecyclerItemBinding, NetworkMenuViewModel> {

    public NetworkMenuViewModel viewModel;
    public NavigationHost host;
    public RecyclerItemBinding binding;

    public static NetworkMenuFragment newInstance(Bundle bundle) {
        NetworkMenuFragment fragment = new NetworkMenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.network_menu_fragment;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The instance is kept in this fragment's ViewModelStore, so it outlives configuration
        // changes, while setView re-links it to the current fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(NetworkMenuViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the activity does not implement NavigationHost.
        // onAttach runs before onViewCreated, so host is set before any option can be tapped.
        host = (NavigationHost) context;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is cached first because setupHeader and setupOptions both read it.
        binding = getBinding();
        setupHeader();
        setupOptions();


    }

    public final void setupHeader(){
        binding.listItem.title.setText(getString(R.string.network));
        binding.listItem.title.setVisibility(View.VISIBLE);
        binding.listItem.backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // Back goes through hostActivity, the base class's activity reference, not through the
        // NavigationHost stored in host.
        hostActivity.onBackPressed();
    }

    public final void setupOptions(){
        ArrayList<MenuItem2> menuItems = new ArrayList<>(Arrays.asList(
                new MenuItem2(0, R.string.check_network_speed_checker_title, R.string.check_networ_speed_check_subtitle, R.drawable.ic_speed_checker)
        ));
        // The adapter passes a value to onOptionSelected. The only item here is built with id 0,
        // which onOptionSelected maps to the speed checker.
        binding.recyclerView.setAdapter(new MenuAdapter(getContext(), menuItems, this::onOptionSelected));
    }

    private void onOptionSelected(int selectedOption){
        switch(selectedOption){
            case 0:
                host.openSpeedChecker();
                break;
            case 1:
                host.openCoverageMap();
                break;
        }
    }

}
