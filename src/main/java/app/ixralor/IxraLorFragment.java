/*
 * Shows a customer's friends-and-family plans and hands reset or unsubscribe choices to
 * ChangePlanActivity. createViewModel copies the contract, the subscriber id and two prepaid
 * bundles from the fragment arguments into IxraLorViewModel. onViewCreated binds the view, sets up
 * the toolbar and the list, and starts the settings load, whose result arrives in onIxraLorLoaded.
 * When a confirmation returns successfully, the plan is dropped from the adapter, the host's
 * CancelListener is told, and the settings are loaded again.
 */
package app.ixralor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.ListScreenBinding3;
import app.fnf.FriendsPlanAdapter;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;

import listeners.CancelListener;
import listeners.ValueListener;

import java.util.ArrayList;

public class IxraLorFragment extends BaseFragment2 implements IxraLorView, ValueListener {

    /**
     * The host activity, captured in onAttach and told when a confirmation succeeds. Attaching to
     * a host that does not implement CancelListener makes the cast fail and the attach throw.
     */
    public CancelListener listener;
    public Context context;

    /**
     * Argument keys the caller must use when building the arguments Bundle. KEY_FREE_FNF carries
     * the subscriber id, and the two REC keys carry the current and next bundles.
     * KEY_UNSUBSCRIBE_BUNDLE_NAME is read from the result Intent instead.
     */
    public static String KEY_BUNDLE_CONTRACT = "BUNDLE_CONTRACT";
    public static String KEY_FREE_FNF = "BUNDLE_WOW_FREE_FNF";
    public static String KEY_FNF_REC_1_ACTIVE = "BUNDLE_WOW_FNF_REC_1_ACTIVE";
    public static String KEY_FNF_REC_2_ACTIVE = "BUNDLE_WOW_FNF_REC_2_ACTIVE";
    public static String KEY_UNSUBSCRIBE_BUNDLE_NAME = "BUNDLE_WOW_UNSUBSCRIBE_BUNDLE_NAME";

    public FriendsPlanAdapter adapter;

    public IxraLorViewModel viewModel;

    public ListScreenBinding3 binding;

    public static IxraLorFragment newInstance(Bundle bundle) {
        IxraLorFragment fragment = new IxraLorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onBackClicked(View v) {
        if (hostActivity != null) {
            hostActivity.onBackPressed();
        }
    }

    public final void setupToolbar() {
        binding.header.backButton.setOnClickListener(v -> onBackClicked(v));
        binding.header.titleText.setVisibility(View.VISIBLE);
        binding.header.titleText.setText(R.string.friends_and_family);
    }

    public final void setupRecyclerView() {
        // The loading observer is bound to the view lifecycle. The adapter is assigned before the
        // load starts because onIxraLorLoaded writes into it.
        viewModel.loadingState.observe(getViewLifecycleOwner(), loading -> onLoadingChanged(loading));

        adapter = new FriendsPlanAdapter(context, this);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemsList.setAdapter(adapter);

        viewModel.loadPrepaidSettings();

    }

    /**
     * A null value is ignored; true starts the progress handling and false resets it.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading != null) {
            if (loading) {
                runWhenReadyClearingSession();
            } else {
                resetProgress(null);
            }
        }
    }

    @Override
    public BaseViewModel createViewModel() {

        // Built through the fragment's own ViewModelStore, with component as the factory. Without
        // arguments the contract stays null, and loadPrepaidSettings needs a contract.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(IxraLorViewModel.class);

        Bundle b = getArguments();
        if (null != b) {
            viewModel.setContract((Contract) b.getParcelable(KEY_BUNDLE_CONTRACT));
            // A missing entry becomes an empty string, which makes the view model leave out the
            // free row.
            viewModel.setSubscriberId(b.getString(KEY_FREE_FNF, ""));
            viewModel.setCurrentBundle((PrepaidSubscribedBundle) b.getParcelable(KEY_FNF_REC_1_ACTIVE));
            viewModel.setNextBundle((PrepaidSubscribedBundle) b.getParcelable(KEY_FNF_REC_2_ACTIVE));
        }

        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wow_friends_family_fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public void onValueSelected(String value) {

        // Confirms a reset. The contract travels in a nested Bundle under contractKey, and the
        // chosen id goes under wowResetBundleIdKey.
        Intent intent = new Intent(getActivity(), ChangePlanActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(ChangePlanActivity.contractKey, viewModel.getContract());
        intent.putExtra(ChangePlanActivity.contractKey, bundle);
        intent.putExtra(ChangePlanActivity.wowResetBundleIdKey, value);
        // Both confirmations use the same request code, so onActivityResult handles reset results
        // and unsubscribe results alike.
        intent.putExtra(ChangePlanActivity.calledFromKey, "WOW_FNF_RESET_CONFIRMATION");
        startActivityForResult(intent, ChangePlanActivity.activityRequestCode);

    }

    /**
     * Works like onValueSelected, but the id goes under wowUnsubscribeBundleIdKey and the
     * calledFrom marker is the unsubscribe one.
     */
    @Override
    public void onValueCleared(String value) {
        Intent intent = new Intent(getActivity(), ChangePlanActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(ChangePlanActivity.contractKey, viewModel.getContract());
        intent.putExtra(ChangePlanActivity.contractKey, bundle);
        intent.putExtra(ChangePlanActivity.wowUnsubscribeBundleIdKey, value);
        intent.putExtra(ChangePlanActivity.calledFromKey, "WOW_FNF_UNSUBSCRIBE_CONFIRMATION");
        startActivityForResult(intent, ChangePlanActivity.activityRequestCode);

    }

    @Override
    public void onError(String code, String description, int requestPurpose) {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(code);
        errorInfo.setMessage(description);
        showError2(errorInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled, and the data Intent is
        // expected to be present in that case.
        if (resultCode == Activity.RESULT_OK && requestCode == ChangePlanActivity.activityRequestCode) {
            if (data.hasExtra(KEY_UNSUBSCRIBE_BUNDLE_NAME)) {
                String bundle_name = data.getStringExtra(KEY_UNSUBSCRIBE_BUNDLE_NAME);
                // No separate handling for either recurring bundle
                if (bundle_name.equalsIgnoreCase("WOWFNF1Rec")) {
                }
                if (bundle_name.equalsIgnoreCase("WOWFNF2Rec")) {
                }
                // The returned name is used as the bundle id to remove, so the row disappears
                // before the reload delivers a fresh list.
                adapter.removePlanByBundleId(bundle_name);
            }

            if (listener != null) {
                listener.onCancel();
            }
            viewModel.loadPrepaidSettings();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (CancelListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarFamilyListener interface");
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Relies on createViewModel having already set viewModel. context is stored before
        // setupRecyclerView, which passes it to the adapter and the layout manager.
        binding = (ListScreenBinding3) getBinding();
        viewModel.setView(this);
        context = getContext();

        setupToolbar();
        setupRecyclerView();


    }

    @Override
    public void onIxraLorLoaded(ArrayList<IxraLorPlanResponse> data) {
        adapter.setPlans(data);
    }
}
