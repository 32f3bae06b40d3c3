/*
 * Dialog shown when a host cannot be reached, with a fixed icon, title, message and retry label
 * taken from resources. onViewCreated fills the views and logs a screen and an event through
 * trackScreen and gaTracker. Pressing retry logs another event and reports -1 to the host's
 * ErrorActionListener, which is attached in onAttach and cleared in onDetach.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import app.base2.BaseViewModel;
import o.ErrorActionListener;
import o.NoNetworkErrorBinding;

public class NoNetworkErrorFragment extends BaseDialogFragment implements View.OnClickListener
{

    private NoNetworkErrorBinding binding;
    private ErrorActionListener listener;

    public static NoNetworkErrorFragment newInstance()
    {
        return new NoNetworkErrorFragment();
    }

    @Override
    public final int getBindingVariable()
    {
        return 0;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_error_layout3;
    }

    @Override
    public final BaseViewModel getViewModel()
    {
        return null;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ErrorActionListener.
        listener = (ErrorActionListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding = (NoNetworkErrorBinding) getViewDataBinding();
        trackScreen("InformationalMessage");
        // The same resource string serves as the tracked event label and as the displayed message.
        String message = getString(R.string.unknown_host_error_message);
        gaTracker.trackEvent("Information Screen", "InformationalMessage", message);
        binding.icon.setImageResource(R.drawable.ic_no_internet);
        binding.titleView.setText(getString(R.string.key327));
        binding.messageView.setText(getString(R.string.unknown_host_error_message));
        binding.retryButton.setText(getString(R.string.key329));
        binding.retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Clicks on views other than the retry button are ignored.
        if (v.getId() == binding.retryButton.getId())
        {
            gaTracker.trackEvent("Information Screen", "Retrying", "Try again");
            listener.performAction(-1);
        }
    }
}
