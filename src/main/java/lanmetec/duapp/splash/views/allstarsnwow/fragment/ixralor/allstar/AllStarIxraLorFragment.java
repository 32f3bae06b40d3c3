/*
 * Lists the contract's friends-and-family numbers and lets the user reset the plan by starting
 * ChangePlanActivity. getViewModel builds the view model, registers this fragment as its
 * navigator, and copies the contract from the arguments. The list, error and reset methods
 * overridden here are the callbacks that the fragment's interfaces declare. onViewCreated wires
 * the toolbar, the loading indicator and the list adapter, and then starts loadIxraLor. A
 * successful reset reloads the numbers and asks the host to refresh the prepaid dashboard.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.ixralor.allstar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;

import device.AllStarBackListener;
import device.AllStarFamilyListener;
import device.AllStarFriendsFamilyBinding;
import device.AllStarFriendsFamilyViewModel;
import device.BaseViewModel;
import device.FriendsFamilyAdapter;
import device.FriendsFamilyEvents;
import device.FriendsFamilyFragmentListener;
import device.FriendsFamilyItemDecoration;
import device.ScopedViewModelProvider;

public class AllStarIxraLorFragment extends BaseFragment
        implements FriendsFamilyFragmentListener, FriendsFamilyEvents {

    private AllStarFamilyListener listener;
    /**
     * Public so callers can put the contract under this key in the bundle passed to newInstance.
     */
    public static String KEY_CONTRACT = "BUNDLE_CONTRACT";
    private AllStarFriendsFamilyViewModel viewModel;
    private AllStarFriendsFamilyBinding binding;
    private FriendsFamilyAdapter adapter;
    private Context context;

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ScopedViewModelProvider(getViewModelStore(), viewModelFactory)
                .get(AllStarFriendsFamilyViewModel.class);
        viewModel.setNavigator(this);
        Bundle arguments = getArguments();
        // Without arguments the contract stays unset, and openResetConfirmation later forwards
        // whatever value the view model holds.
        if (arguments != null) {
            viewModel.contract = arguments.getParcelable(KEY_CONTRACT);
        }
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_friends_family_fragment;
    }

    public static AllStarIxraLorFragment newInstance(Bundle arguments) {
        AllStarIxraLorFragment fragment = new AllStarIxraLorFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement AllStarFamilyListener, since the dashboard refresh
            // after a reset goes through it.
            listener = (AllStarFamilyListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarFamilyListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (AllStarFriendsFamilyBinding) getViewDataBinding();
        context = getContext();

        binding.toolbar.backButton.setOnClickListener(new AllStarBackListener(this));
        binding.toolbar.titleText.setVisibility(View.VISIBLE);
        binding.toolbar.titleText.setText(R.string.friends_and_family);

        // A null value is ignored; true shows the colored loader and false hides it.
        viewModel.loading.observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null) {
                if (isLoading) {
                    showColoredLoading();
                } else {
                    hideLoading(null);
                }
            }
        });

        adapter = new FriendsFamilyAdapter(context, this);

        // Two decorations of the same class are added, created with modes 0 and 1.
        RecyclerView.ItemDecoration itemDecoration = new FriendsFamilyItemDecoration(context, 0);
        RecyclerView.ItemDecoration boundsDecoration = new FriendsFamilyItemDecoration(context, 1);
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.addItemDecoration(boundsDecoration);
        binding.recyclerView.setAdapter(adapter);

        // The load starts only after the adapter is attached, so showIxraLorList always has
        // an adapter to fill.
        viewModel.loadIxraLor();
    }


    @Override
    public final void showIxraLorList(ArrayList<IxraLorResponse> ixraLorList) {
        ArrayList<IxraLorPlanResponse> items = new ArrayList<>();
        // The whole list is wrapped in a single IxraLorPlanResponse, so the adapter always
        // gets exactly one item, which carries the not-yet-set message string.
        IxraLorPlanResponse allStarNumber = new IxraLorPlanResponse(1,
                null, getString(R.string.your_favourite_number_has_not_yet_been_set), null,
                ixraLorList, false, true, false, 1);
        items.add(allStarNumber);
        // Replaces the adapter's items outright instead of merging them, then redraws everything.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void onIxraLorUpdated(String msg) {
    }

    @Override
    public final void openResetConfirmation(String planCode) {
        // The contract is nested in its own Bundle under BUNDLE_CONTRACT, and BUNDLE_CALLED_FROM
        // marks the reset-confirmation entry point.
        Intent replacePlan = new Intent(getActivity(), ChangePlanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTRACT", viewModel.contract);
        replacePlan.putExtra("BUNDLE_CONTRACT", bundle);
        replacePlan.putExtra("BUNDLE_CALLED_FROM", "ALL_STAR_FNF_RESET_CONFIRMATION");
        // Request code 7894 is the one onActivityResult checks for.
        startActivityForResult(replacePlan, 7894);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request triggers a reload; a cancel or any other
        // request code leaves the screen unchanged.
        if (requestCode == 7894 && resultCode == Activity.RESULT_OK) {
            viewModel.loadIxraLor();
            if(listener != null){
                listener.refreshPrepaidDashboard();
            }
            viewModel.loadIxraLor();
        }
    }

    @Override
    public final void showFnfError(String code, String message, int fnfOperation) {
        // Only operation 1 clears the loading flag; for other operations the loading state is left
        // as it is.
        if (fnfOperation == 1) {
            viewModel.loading.setValue(false);
        }
        // The server code and message are packed into an ErrorInfo so that the base fragment's
        // showError can display them.
        ErrorInfo error = new ErrorInfo(1);
        error.setCode(code);
        error.setMessage(message);
        showError(error);
    }

    @Override
    public String currentScreenName() {
        return "Only du mobile or du landline number can be added";
    }

    /**
     * Static so the back-button listener can call it; does nothing when the fragment has no
     * activity.
     */
    public static void goBack(AllStarIxraLorFragment allStarIxraLorFragment){
        if(allStarIxraLorFragment.mActivity != null){
            allStarIxraLorFragment.mActivity.onBackPressed();
        }
    }
}
