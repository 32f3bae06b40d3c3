/*
 * Shows a fixed unsubscribe confirmation layout with no view model and reports the user's choice
 * to the host activity, which must implement UnsubscribeConfirmListener. onAttach captures the
 * host as the listener, and onViewCreated wires the two clicks to its onConfirmed and cancel
 * methods.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.usage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.LoadingProgressBinding;

import lanmetec.duapp.splash.R;

import app.analytics.AnalyticsLabels;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

public class UnsubscribeConfirmFragment
    extends BaseFragment2 {

    public LoadingProgressBinding binding;

    public UnsubscribeConfirmListener listener;

    /**
     * A null bundle is accepted, as UnsubscribeConfirmActivity passes, and leaves the fragment
     * without arguments.
     */
    public static UnsubscribeConfirmFragment newInstance(Bundle bundle) {
        UnsubscribeConfirmFragment fragment = new UnsubscribeConfirmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No view model is created; the screen only forwards clicks.
     */
    @Override public BaseViewModel createViewModel() {
        return null;
    }

    @Override public String getScreenName() {
        return AnalyticsLabels.unsubscribeDataBundleConfirmation;
    }

    @Override public int getBindingVariableId() {
        return 0;
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_unsubscribe_confirm;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here with ClassCastException, at
        // attach time rather than at the first click.
        listener = (UnsubscribeConfirmListener) context;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
    }

    public final void setupClickListeners() {
        binding = (LoadingProgressBinding) getBinding();
        // The button confirms; the first image (the close icon) cancels.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.onConfirmed();
            }
        });
        binding.firstImageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                listener.cancel();
            }
        });
    }

    public interface UnsubscribeConfirmListener {

        public void onConfirmed();
        public void cancel();
    }
}
