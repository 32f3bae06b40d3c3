/*
 * Error screen whose single action button finishes the host activity through closeScreen. It uses
 * the same layout resource as InformationalMessageFragment, but it adds no text and no analytics
 * of its own.
 */
package app.priraro;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.SpaceActionBinding;

import lanmetec.duapp.splash.R;

public class ErrorDismissFragment extends BaseFragment implements View.OnClickListener {

    public SpaceActionBinding binding;


    /**
     * No arguments are set, and the layout supplies everything shown.
     */
    public static final ErrorDismissFragment newInstance(String action) {
        ErrorDismissFragment fragment = new ErrorDismissFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout3;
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must be set before any click, because onClick reads binding.actionButton.
        binding = (SpaceActionBinding) getBinding();
        binding.actionButton.setOnClickListener(this);
    }

    /**
     * Finishing the activity also removes this fragment along with it.
     */
    public final void closeScreen() {
        getActivity().finish();
    }

    @Override
    public void onClick(View view) {
        // Other view ids fall through with no effect.
        if (view.getId() == binding.actionButton.getId()) {
            closeScreen();
        }
    }

}
