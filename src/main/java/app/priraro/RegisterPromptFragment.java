/*
 * Prompt screen with a register button that opens RegisterActivity. Every click routed here then
 * finishes the host activity, so the prompt closes whether or not registration was chosen.
 */
package app.priraro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.FaqIntroBindingBase;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.register.RegisterActivity;

public class RegisterPromptFragment extends BaseFragment implements View.OnClickListener {


    public FaqIntroBindingBase binding;


    /**
     * No arguments are set, and the layout supplies the content.
     */
    public static final RegisterPromptFragment newInstance(String action) {
        RegisterPromptFragment fragment = new RegisterPromptFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout4;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }


    public final void openRegister() {
        Intent intent = new Intent(getActivity(), RegisterActivity.class);
        // CLEAR_TOP closes any activities above an existing RegisterActivity in the task instead
        // of stacking a second copy. NEW_TASK is added alongside it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == binding.registerButton.getId()) {
            openRegister();
        }
        // Runs after startActivity for every click, so the host activity always closes.
        activity.finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FaqIntroBindingBase) getBinding();
        // Only the register button is wired, so in practice it is the only source of clicks here.
        binding.registerButton.setOnClickListener(this);

    }

}
