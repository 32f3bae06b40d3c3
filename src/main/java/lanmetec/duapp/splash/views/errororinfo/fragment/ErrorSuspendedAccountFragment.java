/*
 * Static error dialog showing fragment_error_layout3, and its only action closes the host
 * activity. The binding for that layout is cast to BotAccountAdapter, which exposes the
 * actionButton used here. No view model is used, so getViewModel returns null and the variable id
 * is 0.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import app.base2.BaseViewModel;
import device.BotAccountAdapter;

public class ErrorSuspendedAccountFragment extends BaseDialogFragment implements View.OnClickListener {

    private BotAccountAdapter binding;


    public static final ErrorSuspendedAccountFragment newInstance() {
        return new ErrorSuspendedAccountFragment();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (BotAccountAdapter) getViewDataBinding();

        binding.actionButton.setOnClickListener(this);

    }


    @Override
    public final int getViewModelVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_error_layout3;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Finishes the host activity rather than just dismissing the dialog.
        if (id == binding.actionButton.getId()) {
            getActivity().finish();
        }

    }
}
