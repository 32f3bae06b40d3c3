/*
 * Dialog shown when no account exists, offering registration. It involves no ErrorActionListener:
 * the register button opens RegisterAccountCoexActivity directly. Every click handled by onClick
 * then finishes the hosting activity through mActivity.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;
import lanmetec.duapp.splash.views.registercoex.RegisterAccountCoexActivity;

import app.base2.BaseViewModel;
import o.NoAccountErrorBinding;

public class NoAccountErrorFragment extends BaseDialogFragment implements View.OnClickListener
{
    private NoAccountErrorBinding binding;

    public static final NoAccountErrorFragment newInstance()
    {
        return new NoAccountErrorFragment();
    }

    @Override
    public final int getBindingVariable()
    {
        return 0;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_error_layout4;
    }

    @Override
    public final BaseViewModel getViewModel()
    {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding = (NoAccountErrorBinding) getViewDataBinding();
        // The register button is the only view wired to onClick here.
        binding.registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) 
    {
        if (v.getId() == binding.registerButton.getId()) 
        {
            Intent intent = new Intent(getActivity(), RegisterAccountCoexActivity.class);
            // If the registration activity is already in the task, CLEAR_TOP finishes the
            // activities above it instead of stacking a new copy. NEW_TASK starts it in a task
            // that matches its affinity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // This runs for any clicked view, after the registration activity has been started when
        // the register button was pressed.
        mActivity.finish();
    }
}
