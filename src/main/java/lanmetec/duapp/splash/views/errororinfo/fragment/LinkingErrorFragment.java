/*
 * Dialog that offers a retry after a linking error and reports button presses to the hosting
 * activity's ErrorActionListener. onAttach casts the host to the listener, onViewCreated wires the
 * retry button to this fragment, and onClick turns the click into an action number.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import app.base2.BaseViewModel;
import o.ErrorActionListener;
import o.LinkingErrorBinding;

public class LinkingErrorFragment extends BaseDialogFragment implements View.OnClickListener
{

    private LinkingErrorBinding binding;
    private ErrorActionListener listener;

    public static final LinkingErrorFragment newInstance()
    {
        return new LinkingErrorFragment();
    }

    @Override
    public final int getBindingVariable()
    {
        return 0;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_linking_error;
    }

    @Override
    public final BaseViewModel getViewModel()
    {
        // This screen has no view model, so it returns null.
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
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding = (LinkingErrorBinding) getViewDataBinding();
        binding.retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // A click on the retry button reports -1 to the host; a click on any other view id reports
        // 0.
        if (v.getId() == binding.retryButton.getId())
        {
            if (listener != null)
                listener.performAction(-1);
        }
        else
        {
            listener.performAction(0);
        }
    }
}
