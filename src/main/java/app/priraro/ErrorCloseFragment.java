/*
 * Error screen with a single close button, and tapping that button finishes the host activity. The
 * binding is cast and the listener attached in onViewCreated.
 */
package app.priraro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.LoginBaseBinding;

import lanmetec.duapp.splash.R;

public class ErrorCloseFragment extends BaseFragment implements View.OnClickListener {


    public LoginBaseBinding binding;


    /**
     * The fragment takes no arguments; its content comes entirely from the layout.
     */
    public static final ErrorCloseFragment newInstance(String action) {
        ErrorCloseFragment fragment = new ErrorCloseFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout2;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void onClick(View view) {
        // Only the close button reacts; any other view id is ignored.
        if (view.getId() == binding.closeButton.getId()) {
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast must match the binding class generated for fragment_error_layout2, or it throws
        // ClassCastException.
        binding = (LoginBaseBinding) getBinding();
        binding.closeButton.setOnClickListener(this);
    }
}
