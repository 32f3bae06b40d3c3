/*
 * Connectivity-style message screen with a fixed icon, texts and a retry button. Creating the view
 * logs the screen name and an information event. Tapping retry logs a retry event and asks the
 * host PaymentStepListener to move to step -1. It shares its layout and binding class with
 * ErrorDismissFragment but fills the content in itself.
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
import app.databinding.SpaceActionBinding;

import lanmetec.duapp.splash.R;

public class InformationalMessageFragment extends BaseFragment implements View.OnClickListener {

    public PaymentStepListener host;
    public SpaceActionBinding binding;

    /**
     * No arguments are set, and all content is fixed in onViewCreated.
     */
    public static InformationalMessageFragment newInstance(String title) {
        InformationalMessageFragment fragment = new InformationalMessageFragment();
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements PaymentStepListener.
        host = (PaymentStepListener) context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.actionButton.getId()) {
            // The retry event is logged before the host changes step, and the host call has no
            // null check.
            sendRequest("Information Screen", "Retrying", "Try again");
            host.onStepChanged(-1);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing host lets the activity be released after detach.
        host = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SpaceActionBinding) getBinding();
        openScreen("InformationalMessage");
        // Logged each time the view is created, so re-creating the view sends the event again.
        sendRequest("Information Screen", "InformationalMessage", getString(R.string.unknown_host_error_message));

        // Every text and the icon come from fixed resources rather than arguments.
        binding.iconImage.setImageResource(R.drawable.ic_no_internet);
        binding.subtitleText.setText(getString(R.string.key327));
        binding.titleText.setText(getString(R.string.unknown_host_error_message));
        binding.actionButton.setText(getString(R.string.key329));
        binding.actionButton.setOnClickListener(this);
    }

}
