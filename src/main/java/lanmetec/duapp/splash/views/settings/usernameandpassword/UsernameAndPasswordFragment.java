/*
 * Shows the signed-in user's main username and user code on an account-management screen, and
 * passes the username, password and delete-account actions to the hosting activity. The host must
 * implement Listener. It is captured in onAttach, before onViewCreated wires the buttons to it.
 * The username label is filled from session storage when the view is created and again on every
 * resume, so a change made elsewhere appears on return. Username and password taps log an
 * analytics event before calling the listener.
 */
package lanmetec.duapp.splash.views.settings.usernameandpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import o.AnalyticsConstants;
import o.BaseScreen;
import androidx.lifecycle.ViewModelProvider;
import o.UsernameAndPasswordBinding;
import o.UsernameAndPasswordViewModel;

public class UsernameAndPasswordFragment extends BaseFragment<UsernameAndPasswordBinding, UsernameAndPasswordViewModel>
        implements BaseScreen {

    /**
     * Callbacks the host activity implements; this fragment does no navigation of its own.
     */
    public interface Listener {
        void onPasswordUpdateAction();
        void onUsernameUpdateAction();
        void onDeleteAccountAction();
    }

    Listener listener;
    private UsernameAndPasswordViewModel viewModel;
    private UsernameAndPasswordBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void showError(String title, String errorMessage, String buttonText) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = getViewDataBinding();

        // set username
        binding.usernameText.setText(mSessionStorage.getMainUsername());

        // set toolbar
        binding.titleSection.backButton.setOnClickListener((v)->{
            getBaseActivity().onBackPressed();
        });
        binding.titleSection.titleText.setText(getString(R.string.setting_account_management));
        binding.titleSection.titleText.setVisibility(View.VISIBLE);
        // The current user code from the session is formatted into the key449 string.
        binding.titleSection.subtitleText.setText(getString(R.string.key449, mSessionStorage.getCurrentUserCode()));
        binding.titleSection.subtitleText.setVisibility(View.VISIBLE);

        // update username
        binding.usernameUpdateButton.setOnClickListener((v)->{
            trackForAnalytics(
                    AnalyticsConstants.CATEGORY_ACCOUNT,
                    AnalyticsConstants.ACTION_UPDATE_USERNAME,
                    AnalyticsConstants.LABEL_USERNAME);
            listener.onUsernameUpdateAction();
        });

        // update password
        binding.passwordUpdateButton.setOnClickListener((v) -> {
            trackForAnalytics(
                    AnalyticsConstants.CATEGORY_ACCOUNT,
                    AnalyticsConstants.ACTION_UPDATE_PASSWORD,
                    AnalyticsConstants.LABEL_PASSWORD);
            listener.onPasswordUpdateAction();
        });

        // delete account
        if (!mSessionStorage.getIsBauLinkedCustomer()) {
            // The delete button's visibility is set and its click wired only when
            // getIsBauLinkedCustomer is false; otherwise it keeps the visibility given by the
            // layout.
            binding.deleteAccountButton.setVisibility(View.VISIBLE);
            binding.deleteAccountButton.setOnClickListener((v) -> {
                listener.onDeleteAccountAction();
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mSessionStorage!=null){
            // Re-reads the username on each resume, so an update made through
            // onUsernameUpdateAction shows on return.
            binding.usernameText.setText(mSessionStorage.getMainUsername());
        }
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.username_and_password_fragment;
    }

    @Override
    public UsernameAndPasswordViewModel getViewModel() {
        // Gets the model through this fragment's view model store using the injected factory, then
        // sets this fragment as its navigator so the model can call back through BaseScreen.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(UsernameAndPasswordViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_NAME;
    }
}
