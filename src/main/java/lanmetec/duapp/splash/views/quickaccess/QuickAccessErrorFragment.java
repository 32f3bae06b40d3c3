/*
 * Shows a quick-access error screen built from the fragment_error_quick_access layout, with no
 * view model. Once the view exists, it keeps the layout's data binding. onClick opens
 * LoginTwoFaActivity for the bLoginRegister view.
 */
package lanmetec.duapp.splash.views.quickaccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;

import app.base2.BaseViewModel;
import app.databinding.SplashBinding;

public class QuickAccessErrorFragment extends BaseFragment implements View.OnClickListener {
    private SplashBinding binding;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_quick_access;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SplashBinding) getViewDataBinding();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // Clicks from any other view id do nothing. This button starts the two-factor login
        // activity from the fragment's current context.
        if (id == R.id.bLoginRegister) {
            startActivity(new Intent(getContext(), LoginTwoFaActivity.class));
        }
    }
}
