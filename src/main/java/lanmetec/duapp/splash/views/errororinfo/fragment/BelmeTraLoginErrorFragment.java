/*
 * Full-screen fragment, not a dialog, explaining that no accounts were found for this login method
 * and offering login or registration instead. It implements ErrorView. getViewModel
 * creates an ErrorPresenter and hands it this fragment as navigator. close (login) and retry (register)
 * are the navigator callbacks: each starts the chosen activity and then finishes the hosting
 * activity.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.register.RegisterActivity;

import app.base2.BaseViewModel;
import app.databinding.ContentPanelBinding;
import androidx.lifecycle.ViewModelProvider;
import app.priraro.ErrorView;
import app.priraro.ErrorPresenter;

public class BelmeTraLoginErrorFragment extends BaseFragment implements ErrorView
{

    private ContentPanelBinding binding;

    @Override
    public int getBindingVariable()
    {
        return 21;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_belmetra_login_error;
    }

    @Override
    public BaseViewModel getViewModel()
    {
        // Each call builds the view model through RotationProvider and sets this fragment as its
        // navigator before returning it.
        ErrorPresenter belmeTraLoginViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(ErrorPresenter.class);
        belmeTraLoginViewModel.setNavigator(this);
        return belmeTraLoginViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The texts are set in code after the view is created, so they replace any text the layout
        // supplies.
        binding= (ContentPanelBinding) getViewDataBinding();
        binding.titleText.setText("Unable to login with UAE Pass");
        binding.descriptionText.setText("We are not able to find any accounts linked to UAE pass. Please login with your Sampletel ID or register a new account.");
        binding.actionButton.setText("Login with Sampletel");
        binding.subtitleText.setText("Dont't have an account? Register.");

    }

    /** The login button's tap (the presenter's close). */
    @Override
    public final void close()
    {
        // Starts LoginTwoFaActivity with no extra flags, then finishes the host so that Back does
        // not return to this screen.
        Intent intent = new Intent(mActivity, LoginTwoFaActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /** The register link's tap (the presenter's retry). */
    @Override
    public final void retry()
    {
        // Uses the same flags and final finish call as the register path in
        // NoAccountErrorFragment.
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        mActivity.finish();
    }
}
