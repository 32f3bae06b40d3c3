/*
 * Shows a friends-and-family number list for a contract passed in the fragment arguments.
 * createViewModel gets the view model, attaches this fragment as its view and gives it the
 * contract. onViewCreated then sets up the toolbar and the list, and the list setup starts
 * fetchPrepaidSettings. Results come back through showIxraLorList or showError. Choosing a value
 * opens ChangePlanActivity with the contract. When that activity returns RESULT_OK, the settings
 * are fetched again and the host activity, which must implement DismissListener, is told to
 * dismiss.
 */
package app.allstar.fnf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.databinding.RecyclerLayoutBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorPlanResponse;
import lanmetec.duapp.datamodels.models.allstar.fnf.IxraLorResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;

import java.util.ArrayList;

import base.BaseFragment;

import app.fnf.FriendsPlanAdapter;

import listeners.DismissListener;
import listeners.ValueListener;

public class IxraLorFragment extends BaseFragment<RecyclerLayoutBinding, IxraLorViewModel>
        implements IxraLorView, ValueListener {

    public RecyclerLayoutBinding binding;
    public Context context;
    /**
     * Key under which the argument bundle holds the Contract parcelable; createViewModel reads it.
     */
    public static String contractBundleKey = "BUNDLE_CONTRACT";
    public IxraLorViewModel viewModel;
    public FriendsPlanAdapter adapter;
    public DismissListener listener;

    /**
     * The bundle should carry the contract under contractBundleKey, because the view model's fetch
     * reads the contract.
     */
    public static IxraLorFragment newInstance(Bundle bundle) {
        IxraLorFragment fragment = new IxraLorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Setup toolbar for fragment
     */
    public final void setupToolbar() {
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClicked);
        binding.toolbarInclude.title.setVisibility(View.VISIBLE);
        binding.toolbarInclude.title.setText(R.string.friends_and_family);
    }

    /**
     * Perform the RecyclerView configuration and start loading the list.
     */
    public final void setupRecyclerView() {
        viewModel.loading.g(getViewLifecycleOwner(), this::onLoadingChanged);
        // The adapter must exist before the fetch, because showIxraLorList writes to it.
        adapter = new FriendsPlanAdapter(context, this);
        // Two decorations are added, so dividers are drawn both between columns and between rows.
        binding.itemList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        binding.itemList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        binding.itemList.setAdapter(adapter);
        // Runs last, after the adapter is attached, because results are written into that adapter.
        viewModel.fetchPrepaidSettings();
    }

    /**
     * The selected value itself is not used. The contract is wrapped in a Bundle and that Bundle
     * is put in the intent, both under contractKey. calledFromKey marks this launch as the
     * reset-confirmation flow.
     */
    @Override
    public void onValueSelected(String value) {
        // Open Reset Fav number confirmation screen
        Intent intent = new Intent(getActivity(), ChangePlanActivity.class);
        Bundle contractAppUpdateBundle = new Bundle();
        contractAppUpdateBundle.putParcelable(ChangePlanActivity.contractKey, viewModel.getContract());
        intent.putExtra(ChangePlanActivity.contractKey, contractAppUpdateBundle);
        intent.putExtra(ChangePlanActivity.calledFromKey, "ALL_STAR_FNF_RESET_CONFIRMATION");
        startActivityForResult(intent, ChangePlanActivity.activityRequestCode);
    }

    @Override
    public void onValueCleared(String messageId) {
    }

    @Override
    public String getScreenName() {
        // Returns a fixed text as the screen name.
        return "Only Acme mobile or Acme landline number can be added";
    }

    @Override
    public void showError(String errCode, String errMessage, int type) {
        // Only errors of type 1 touch the loading holder before the error is shown.
        if (type == 1)
            viewModel.loading.m(false);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errCode);
        errorInfo.setMessage(errMessage);
        // Converts the code and message into a TYPE_ERR ErrorInfo and passes it to the showError
        // overload that takes an ErrorInfo.
        IxraLorFragment.this.showError(errorInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results, and results for other request codes, are passed to the superclass only.
        if (resultCode == Activity.RESULT_OK && requestCode == ChangePlanActivity.activityRequestCode) {
            viewModel.fetchPrepaidSettings();
            if (listener != null) {
                listener.onDismiss();
            }
            viewModel.fetchPrepaidSettings();
        }
    }

    /**
     * A null value is ignored. True starts runWhenReadyClearingSession, and false calls
     * resetProgress(null).
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading != null) {
            if (isLoading)
                runWhenReadyClearingSession();
            else
                resetProgress(null);
        }
    }

    private void onBackClicked(View view) {
        if (hostActivity != null)
            hostActivity.onBackPressed();
    }

    /**
     * The host activity must implement DismissListener; otherwise the failed cast is rethrown as a
     * ClassCastException, so attaching fails at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (DismissListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Activity should implement AllStarFamilyListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both fields are cached before the setup methods run, because those methods read them.
        binding = getBinding();
        context = getContext();

        setupToolbar();
        setupRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_friends_family_fragment;
    }

    @Override
    public void showIxraLorList(ArrayList<IxraLorResponse> ixraLorListResponse) {
        ArrayList<IxraLorPlanResponse> planResponses = new ArrayList<>();
        planResponses.add(new IxraLorPlanResponse(
                1, null, getString(R.string.your_favourite_number_has_not_yet_been_set), null,
                ixraLorListResponse, false, true, false, 1));

        adapter.setPlans(planResponses);
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public IxraLorViewModel createViewModel() {
        // The contract is set only when arguments exist; otherwise the view model's contract stays
        // unset.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(IxraLorViewModel.class);
        viewModel.setView(this);

        Bundle contractBundle = getArguments();

        if (contractBundle != null) {
            viewModel.setContract(contractBundle.getParcelable(contractBundleKey));
        }
        return viewModel;
    }
}
