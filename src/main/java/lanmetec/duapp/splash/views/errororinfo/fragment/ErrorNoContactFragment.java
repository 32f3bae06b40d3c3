/*
 * Static error dialog showing fragment_error_layout2 with a single action button, and pressing
 * that button finishes the host activity. It has no view model, so getViewModel returns null and
 * the variable id is 0, and newInstance passes no arguments.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import app.base2.BaseViewModel;
import device.FragmentErrorLayout2Binding;

public class ErrorNoContactFragment extends BaseDialogFragment implements View.OnClickListener {

    private FragmentErrorLayout2Binding binding;

    public static final ErrorNoContactFragment newInstance() {
        return new ErrorNoContactFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentErrorLayout2Binding) getViewDataBinding();
        binding.actionButton.setOnClickListener(this);
    }


    @Override
    public final int getViewModelVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_error_layout2;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onClick(View v) {


        int id = v.getId();

        // Only the action button has this listener, so this id check is the one path. Finishing
        // the activity closes the whole screen, not just the dialog.
        if (id == binding.actionButton.getId()) {
            getActivity().finish();
        }
    }
}
