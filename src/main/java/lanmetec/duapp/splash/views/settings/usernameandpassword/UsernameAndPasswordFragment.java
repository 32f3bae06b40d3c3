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
import device.BaseNavigator;
import androidx.lifecycle.ViewModelProvider;
import app.databinding.ScrollFooterBinding;
import buttons.ButtonsViewModel;

public class UsernameAndPasswordFragment extends BaseFragment
        implements BaseNavigator {

    /**
     * Callbacks the host activity implements; this fragment does no navigation of its own.
     */
    public interface Listener {
        void onPasswordUpdateAction();
        void onUsernameUpdateAction();
        void onDeleteAccountAction();
    }

    Listener listener;
    private ButtonsViewModel viewModel;
    private ScrollFooterBinding binding;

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
        binding = (ScrollFooterBinding) getViewDataBinding();

        // set username
        binding.titleText.setText(mSessionStorage.getMainUsername());

        // set toolbar
        binding.footerBar.backButton.setOnClickListener((v)->{
            getBaseActivity().onBackPressed();
        });
        binding.footerBar.titleText.setText(getString(R.string.setting_account_management));
        binding.footerBar.titleText.setVisibility(View.VISIBLE);
        // The current user code from the session is formatted into the key449 string.
        binding.footerBar.subtitleText.setText(getString(R.string.key449, mSessionStorage.getCurrentUserCode()));
        binding.footerBar.subtitleText.setVisibility(View.VISIBLE);

        // update username
        binding.buttonThree.setOnClickListener((v)->{
            trackForAnalytics(
                    AnalyticsConstants.CATEGORY_ACCOUNT,
                    AnalyticsConstants.ACTION_UPDATE_USERNAME,
                    AnalyticsConstants.LABEL_USERNAME);
            listener.onUsernameUpdateAction();
        });

        // update password
        binding.buttonTwo.setOnClickListener((v) -> {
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
            binding.buttonOne.setVisibility(View.VISIBLE);
            binding.buttonOne.setOnClickListener((v) -> {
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
            binding.titleText.setText(mSessionStorage.getMainUsername());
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
    public ButtonsViewModel getViewModel() {
        // Gets the model through this fragment's view model store using the injected factory, then
        // sets this fragment as its navigator so the model can call back through BaseNavigator.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(ButtonsViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_NAME;
    }
}
