/*
 * Shows the name of a prepaid bundle and lets the user confirm its removal. newInstance stores the
 * bundle and contract as arguments, and onViewCreated passes them to the presenter, which
 * publishes the bundle name through LiveData that fills the message text. The unsubscribe button
 * makes the presenter send a REMOVE request. The presenter then reports back through the
 * VelroViaUnsubscribeView callbacks: success, remote failure or an ignored result. Cancel asks the
 * presenter to close the screen, which presses back on the host.
 */
package velrovia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.ButtonGuidelinesBinding;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;

/**
 * Screen that confirms and sends the removal of one prepaid bundle. The host activity must
 * implement VelroViaUnsubscribeListener, and it is told when the request ends, whether it
 * succeeded or failed.
 */
public class VelroViaUnsubscribeFragment extends BaseFragment2 implements VelroViaUnsubscribeView {

    public VelroViaUnsubscribePresenter presenter;
    public ButtonGuidelinesBinding binding;
    public VelroViaUnsubscribeListener listener;

    public interface VelroViaUnsubscribeListener {
        /**
         * Called once the unsubscribe request has finished
         */
        void onBundleUnsubscribed();
    }

    /**
     * The "PREPAID_BUNDLE" and "CONTRACT" keys must match the ones read in onViewCreated.
     */
    public static VelroViaUnsubscribeFragment newInstance(PrepaidSubscribedBundle bundle, Contract contract) {
        VelroViaUnsubscribeFragment fragment = new VelroViaUnsubscribeFragment();
        Bundle bundleBase = new Bundle();
        bundleBase.putParcelable("PREPAID_BUNDLE", bundle);
        bundleBase.putParcelable("CONTRACT", contract);
        fragment.setArguments(bundleBase);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.prepaid_bundle_unsubscribe;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Taking the presenter from this fragment's ViewModelStore keeps it across view
        // re-creation. setView then points it at the current fragment.
        presenter = new ViewModelProvider(getViewModelStore(), component).get(VelroViaUnsubscribePresenter.class);
        presenter.setView(this);
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails here at attach time, not later when a
        // result arrives.
        if (context instanceof VelroViaUnsubscribeListener) {
            listener = (VelroViaUnsubscribeListener) context;
        } else {
            throw new RuntimeException(context.toString() +

                    " must implement VelroViaUnsubscribeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a detached fragment keeps no reference to the activity.
        listener = null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = (ButtonGuidelinesBinding)getBinding();
        initViews();
        // Without arguments setSubscription is never called, so the presenter's bundle and
        // contract stay null; newInstance is the path that supplies them.
        if(getArguments()!=null) {
            PrepaidSubscribedBundle prepaidSubscribedBundle = getArguments().getParcelable("PREPAID_BUNDLE");
            Contract contract = getArguments().getParcelable("CONTRACT");
            presenter.setSubscription(prepaidSubscribedBundle, contract);
        }
        // LiveData passes its latest value to a new observer, so the name set just above is still
        // shown even though it was set before observing.
        observeBundleName();
    }

    public final void initViews() {
        binding.button.setOnClickListener(this::onUnsubscribeClicked);
        binding.icon.setOnClickListener(this::onCancelClicked);
        binding.button.setText(getString(R.string.prepaid_bundle_unsubscribe_action));
    }

    public final void observeBundleName() {
        presenter.bundleName.observe(getViewLifecycleOwner(), this::showBundleName);
    }

    private void showBundleName(String bundleName) {
        // Guards against an empty LiveData value, which leaves the layout's default text in place.
        if(bundleName!=null) {
            binding.actionText.setText(getString(R.string.prepaid_bundle_unsubscribe_message, bundleName));
        }
    }

    private void onCancelClicked(View view) {
       presenter.onBackClicked();
    }

    private void onUnsubscribeClicked(View view) {
        runWhenReadyClearingSession();
        presenter.unsubscribe();
        submitRequest("Prepaid Data Bundles", "Unsubscribe services screen prepaid", "Unsubscribed bundle");
    }

    @Override
    public void closeScreen() {
        if(hostActivity!=null) {
            hostActivity.onBackPressed();
        }
    }

    @Override
    public void onResultIgnored(String errorCode, String message, String endpointName) {
        if (hostActivity == null) {
            return;
        }
        hostActivity.hideLoading(null);
        // The error code is appended to the label, giving "Error | " followed by the code.
        submitRequest("Prepaid Data Bundles", "Unsub/Start stop success", "Error | " + errorCode);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(endpointName);
        errorInfo.setHideFeedBackButton(true);
        showError2(errorInfo);
    }

    @Override
    public void onUnsubscribeFailed() {
        if(hostActivity!=null) {
            resetProgress(null);
            listener.onBundleUnsubscribed();

        }
    }

    @Override
    public void onUnsubscribeSuccess() {
        if(hostActivity!=null) {
            // Progress is reset and the host notified before the info message with the key633
            // title is shown.
            resetProgress(null);
            listener.onBundleUnsubscribed();
            submitRequest("Prepaid Data Bundles", "Unsubscribe Start/stop", "Success");
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_INFO);
            errorInfo.setTitle(getString(R.string.key633));
            errorInfo.setMessage(getString(R.string.prepaid_bundle_unsubscribe_success_message));
            showInfo(errorInfo);
        }
    }

}
