/*
 * Shows the success screen after a plan change, reset or unsubscribe flow, picking the title and
 * message from the calledFrom value kept in ChangePlanViewModel. createViewModel reads calledFrom,
 * the wow bundle name and the commitment from the fragment arguments. onViewCreated then binds the
 * layout, wires the confirm button and fills the text. Confirm passes calledFrom and the bundle
 * name back to the host activity through ConfirmationListener. The survey button is wired only
 * once onAccountSelected2 supplies an account, and it opens a survey tag built from a journey name
 * that is also mapped from calledFrom.
 */
package changeplan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChangePlanBinding;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;

import app.base2.BaseViewModel;
import app.base2.BaseFragment2;

import app.talvonix.TnpsSurveyBuilder;

public class ChangePlanFragment extends BaseFragment2 {

    public ConfirmationListener listener;
    public ChangePlanBinding binding;
    public ChangePlanViewModel viewModel;
    public String commitment;

    /**
     * Arguments are read later in createViewModel under the keys BUNDLE_CALLED_FROM,
     * BUNDLE_WOW_BUNDLE_NAME and BUNDLE_COMMITMENT.
     */
    public static ChangePlanFragment newInstance(Bundle data) {
        ChangePlanFragment fragment = new ChangePlanFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement ConfirmationListener; a failed cast is rethrown with
            // a message naming the required interface, so attaching to any other host fails at
            // once.
            listener = (ConfirmationListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement ConfirmationListener interface");
        }
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_plan_success_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getBinding comes from the base class and is cast to this layout's generated binding,
        // which the button and text views below rely on.
        binding = (ChangePlanBinding) getBinding();

        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        // Runs after the confirm listener is set, and relies on viewModel already holding
        // calledFrom.
        showSuccessMessage();
    }

    public final void showSuccessMessage() {

        // A switch on a String throws NullPointerException when the value is null, so calledFrom
        // must be set before this runs; any unmatched value clears both text views.
        switch (viewModel.getCalledFrom()) {

            case "CHANGE_PLAN":
            case "UNSUBSCRIBE_ALL_STARS":
            case "MODIFY_PLAN_ALL_STAR":
                // Both strings are formatted with commitment, which is an empty string when that
                // argument was absent.
                binding.titleText.setText(getString(R.string.flexi_success_title, commitment));
                binding.messageText.setText(requireActivity().getString(R.string.flexi_success_message, commitment));
                break;

            case "RESET_FNF_ALL_STAR":
            case "RESET_FNF_WOW":
                binding.titleText.setText(requireActivity().getString(R.string.reset_fnf_success_title));
                binding.messageText.setText("");
                break;

            case "UNSUBSCRIBE_FNF_ADD_ON_WOW":
                binding.titleText.setText(requireActivity().getString(R.string.unsubscribe_fnf_add_on_success_title));
                binding.messageText.setText("");
                break;

            default:
                binding.titleText.setText("");
                binding.messageText.setText("");
                break;
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        // The account is captured in the lambda, so this class sets no survey listener until this
        // is called, and a later call replaces the earlier listener.
        binding.surveyButton.setOnClickListener(view -> onChangeClicked(account, view));
    }

    private void onChangeClicked(CustomerAccount account, View view) {
        // For example, calledFrom CHANGE_PLAN gives the journey name RatePlanMigration, which is
        // combined with the CHANGE journey constant and the account into the survey tag that is
        // opened in a browser.
        openUrlInBrowser(TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith(getJourneyName(), TnpsConstants.Journey.CHANGE, account));
    }

    public final String getJourneyName() {
        // RESET_FNF_ALL_STAR, RESET_FNF_WOW and any unknown value fall to default and yield an
        // empty journey name, while UNSUBSCRIBE_FNF_ADD_ON_WOW and UNSUBSCRIBE_ALL_STARS share one
        // name.
        switch (viewModel.getCalledFrom()) {
            case "CHANGE_PLAN":
                return "RatePlanMigration";
            case "MODIFY_PLAN_ALL_STAR":
                return "AllStarModified";
            case "UNSUBSCRIBE_FNF_ADD_ON_WOW":
            case "UNSUBSCRIBE_ALL_STARS":
                return "UnSubDataBundle";
            default:
                return "";
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment's own ViewModelStore, so repeated calls on the same fragment
        // return the same instance; setView links that instance to this fragment.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(ChangePlanViewModel.class);
        viewModel.setView(this);

        if (getArguments() != null) {
            // calledFrom has no default and is null if the key is missing, while the bundle name
            // and commitment fall back to empty strings; without any arguments all three stay
            // unset.
            viewModel.setCalledFrom(getArguments().getString("BUNDLE_CALLED_FROM"));
            viewModel.setWowBundleName(getArguments().getString("BUNDLE_WOW_BUNDLE_NAME", ""));
            commitment = getArguments().getString("BUNDLE_COMMITMENT", "");
        }

        return viewModel;
    }

    private void onConfirmClicked(View view) {
        // Both values are taken from the view model rather than the arguments, so they reflect
        // whatever was last set there.
        listener.onConfirmed(viewModel.getCalledFrom(), viewModel.getWowBundleName());
    }
}
