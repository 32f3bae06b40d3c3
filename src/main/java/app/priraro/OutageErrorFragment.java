/*
 * Outage-error screen whose action button asks the host PaymentStepListener for step -1. Any other
 * view routed to this listener asks for step 0. The host is taken from the activity on attach and
 * must implement that interface.
 */
package app.priraro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.base2.PaymentStepListener;
import app.databinding.ActionCardBinding;

import lanmetec.duapp.splash.R;

public class OutageErrorFragment extends BaseFragment implements View.OnClickListener {


    public PaymentStepListener host;
    public ActionCardBinding binding;


    /**
     * No arguments are set, and the layout supplies the content.
     */
    public static final OutageErrorFragment newInstance(String action) {
        OutageErrorFragment fragment = new OutageErrorFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_outage_error;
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements PaymentStepListener.
        host = (PaymentStepListener) context;
    }

    @Override
    public void onClick(View view) {
        // Only actionButton is wired in onViewCreated. The host decides what steps -1 and 0 mean.
        if (view.getId() == binding.actionButton.getId()) {
            // The action path is dropped after detach, when host is null.
            if (host != null) {
                host.onStepChanged(-1);
            }
        } else {
            host.onStepChanged(0);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast must match the binding class generated for fragment_outage_error.
        binding = (ActionCardBinding) getBinding();
        binding.actionButton.setOnClickListener(this);
    }
}
