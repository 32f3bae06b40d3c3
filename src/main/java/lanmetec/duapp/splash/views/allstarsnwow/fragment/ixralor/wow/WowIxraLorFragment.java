/*
 * Shows the friends-and-family bundles for a contract and lets the user reset or unsubscribe one.
 * Arguments passed to newInstance are copied into the view model in getViewModel; onViewCreated
 * then wires the header, loading observer and list adapter and asks the view model to load. The
 * view model reports back through the navigator methods: updateList fills the adapter, the
 * navigate methods open ChangePlanActivity for a result, and onError shows an error. A successful
 * result removes any unsubscribed bundle from the list, refreshes the host dashboard and reloads.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.ixralor.wow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.ArrayList;

import device.BackClickListener;
import device.BaseViewModel;
import device.FragmentContract;
import device.FriendsFamilyAdapter;
import device.FriendsFamilyFragmentBinding;
import device.FriendsFamilyNavigator;
import device.LoadingObserver;
import device.PrepaidDashboardListener;
import device.ViewModelFactoryProvider;
import device.WowFriendsFamilyViewModel;

public class WowIxraLorFragment extends BaseFragment implements FriendsFamilyNavigator, FragmentContract {
    private Context context;
    private FriendsFamilyFragmentBinding binding;
    private WowFriendsFamilyViewModel viewModel;
    private FriendsFamilyAdapter adapter;
    private PrepaidDashboardListener dashboardListener;
    /**
     * Result-extra key that onActivityResult reads to find which bundle to drop from the list; the
     * other keys name the arguments read in getViewModel.
     */
    public static String KEY_UNSUBSCRIBE_BUNDLE_NAME="BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_NAME";
    public static String KEY_CONTRACT="BUNDLE_CONTRACT";
    public static String KEY_FREE_FNF="BUNDLE_WOW_FREE_FNF";
    public static String KEY_FNF_REC_1_ACTIVE="BUNDLE_WOW_FNF_REC_1_ACTIVE";
    public static String KEY_FNF_REC_2_ACTIVE="BUNDLE_WOW_FNF_REC_2_ACTIVE";
    public WowIxraLorFragment() {
        // Required empty public constructor
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wow_friends_family_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // This is the only place the viewModel field is assigned, so it must run before
        // onViewCreated, updateList's callers and the navigate methods touch viewModel.
        viewModel = new ViewModelFactoryProvider(getViewModelStore(), viewModelFactory).
                get(WowFriendsFamilyViewModel.class);
        Bundle bundle=getArguments();
        if (bundle!=null){
            viewModel.contract = bundle.getParcelable(KEY_CONTRACT);
            // A missing free flag becomes an empty string rather than null.
            viewModel.freeFnf = bundle.getString(KEY_FREE_FNF,"");
            viewModel.fnfRec1Active = bundle.getParcelable(KEY_FNF_REC_1_ACTIVE);
            viewModel.fnfRec2Active = bundle.getParcelable(KEY_FNF_REC_2_ACTIVE);
        }

        return viewModel;
    }

    public static WowIxraLorFragment newInstance(Bundle bundle) {
        WowIxraLorFragment fragment = new WowIxraLorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement PrepaidDashboardListener; any other host fails here at
            // attach time instead of later, when a result asks for a dashboard refresh.
            dashboardListener = (PrepaidDashboardListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarFamilyListener interface");
        }
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FriendsFamilyFragmentBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        context =getContext();

        binding.header.backButton.setOnClickListener(new BackClickListener(this));
        binding.header.titleView.setVisibility(View.VISIBLE);
        binding.header.titleView.setText(R.string.friends_and_family);
        // Loading state changes are forwarded to handleLoading through LoadingObserver for as long
        // as the view exists.
        viewModel.isLoading.observe(getViewLifecycleOwner(),new LoadingObserver(this));
        adapter = new FriendsFamilyAdapter(context, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // The load is started only after the adapter is attached, so the list it later passes to
        // updateList has somewhere to go.
        viewModel.loadIxraLor();
    }

    @Override
    public final void updateList(ArrayList<IxraLorPlanResponse> response) {
        // The adapter keeps the given list itself, so onActivityResult's later removals edit this
        // same list.
        adapter.bundles = response;
        adapter.notifyDataSetChanged();
    }


    public static void goBack(WowIxraLorFragment fragment ) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    /**
     * True shows the coloured loader, false hides it, and null leaves the current loading state as
     * it is.
     */
    public static void handleLoading(WowIxraLorFragment fragment , Boolean aBoolean) {
        if (aBoolean != null) {
            if (aBoolean) {
                fragment.showColoredLoading();
            } else {
                fragment.hideLoading(null);
            }
        }
    }

    @Override
    public final void navigateToResetConfirmation(String bundleId) {
        Intent intent=new Intent(getActivity(), ChangePlanActivity.class);
        Bundle bundle=new Bundle();
        // The contract travels in a nested Bundle stored under the "BUNDLE_CONTRACT" extra, not as
        // a direct parcelable extra.
        bundle.putParcelable("BUNDLE_CONTRACT", viewModel.contract);
        intent.putExtra("BUNDLE_CONTRACT", bundle);
        intent.putExtra("BUNDLE_WOW_RESET_BUNDLE_ID", bundleId);
        intent.putExtra("BUNDLE_CALLED_FROM", "WOW_FNF_RESET_CONFIRMATION");
        // Reset and unsubscribe share request code 7894, so onActivityResult handles both the same
        // way and can only tell them apart by the unsubscribe extra.
        startActivityForResult(intent,(int) 7894);
    }

    @Override
    public final void navigateToUnsubscribeConfirmation(String bundleId) {
        Intent intent=new Intent(getActivity(), ChangePlanActivity.class);
        Bundle bundle=new Bundle();
        bundle.putParcelable("BUNDLE_CONTRACT", viewModel.contract);
        intent.putExtra("BUNDLE_CONTRACT", bundle);
        intent.putExtra("BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_ID", bundleId);
        intent.putExtra("BUNDLE_CALLED_FROM", "WOW_FNF_UNSUBSCRIBE_CONFIRMATION");
        startActivityForResult(intent,(int) 7894);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing; only RESULT_OK refreshes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 7894:  {
                    // Only an unsubscribe result carries this extra, so a reset result skips the
                    // local removal and relies on the reload below.
                    if(data.hasExtra(KEY_UNSUBSCRIBE_BUNDLE_NAME)) {
                        String bundleId = data.getStringExtra(KEY_UNSUBSCRIBE_BUNDLE_NAME);
                        if (adapter.bundles != null) {
                            for (IxraLorPlanResponse input : adapter.bundles) {
                                // Bundle ids are compared without regard to case.
                                if (input.getBundleId().equalsIgnoreCase(bundleId)){
                                    adapter.bundles.remove(input);
                                    // Leaving the loop right after remove avoids iterating further
                                    // over a list that was just changed; only the first matching
                                    // bundle is removed.
                                    break;
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (dashboardListener!=null) {
                        // The host dashboard is refreshed so its totals match the change made in
                        // ChangePlanActivity.
                        dashboardListener.refreshPrepaidDashboard();
                    }
                    // Reloading replaces the locally trimmed list with fresh data once the view
                    // model calls updateList again.
                    viewModel.loadIxraLor();
                    break;
                }
            }
        }
    }

    @Override
    public final void onError(String errorCode,String msg) {
        // The error code and message from the view model are wrapped in an ErrorInfo built with
        // type 1 before being shown.
        ErrorInfo error= new ErrorInfo(1);
        error.setCode(errorCode);
        error.setMessage(msg);
        showError(error);
    }
}
