/*
 * Shows an unsubscribe confirmation screen from fragment_unsubscribe_confirm, with no view model.
 * Its confirm and cancel buttons are wired once the view exists. The host is stored as the
 * listener when the fragment attaches, so each click reads whichever host attached last.
 */
package lanmetec.duapp.splash.views.roaming.usage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.FragmentUnsubscribeConfirmBinding;

public class RoamingUnSubscribeConfirmFragment extends BaseFragment {
    private FragmentUnsubscribeConfirmBinding binding;
    Listener listener;
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unsubscribe_confirm;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the base class has already inflated this fragment's layout, which is
        // why it follows super.onViewCreated.
        binding = (FragmentUnsubscribeConfirmBinding) getViewDataBinding();
        binding.confirmButton.setOnClickListener(v -> {
            // The listener declares no callbacks, so the click only reads it
            Listener current = listener;
        });
        binding.cancelButton.setOnClickListener(v -> {
            Listener current = listener;
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Listener, or this cast throws ClassCastException during
        // attach.
        listener = (RoamingUnSubscribeConfirmFragment.Listener) context;
    }

    public interface Listener {
    }
}
