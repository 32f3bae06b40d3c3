/*
 * Shows a confirmation screen for removing a prepaid bundle from a contract and sends the removal
 * request when the user confirms. newInstance packs the bundle and contract as parcelable
 * arguments, and onViewCreated copies them into the view model and publishes the bundle name,
 * which an observer turns into the message text. The static onUnsubscribeClicked builds a REMOVE
 * request from the session user, the contract and the bundle, then submits it. The outcome comes
 * back through the BundleUnsubscribeNavigator callbacks, which hide the loader and ask the host to
 * refresh its home view. onViewCreated and the static handlers read the viewModel field, which is
 * assigned only in getViewModel, so getViewModel must run first.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.bundle.unsubscribe;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BackgroundSchedulers;
import device.BundleUnsubscribeBinding;
import app.base2.BaseViewModel;
import device.BundleUnsubscribeNavigator;
import device.BundleUnsubscribeViewModel;
import device.CallBuilder;
import device.MainThreadSchedulers;
import device.OnActionClickListener;
import device.OnCloseClickListener;
import device.UnsubscribeResponseObserver;
import device.ViewModelResolver;

public class BundleUnsubscribeFragment extends BaseFragment
        implements BundleUnsubscribeNavigator {

    /**
     * Set in onAttach and cleared in onDetach. onUnsubscribeSuccess and onUnsubscribeFailure
     * dereference it, so they rely on the fragment still being attached.
     */
    private VelroViaUnsubscribeListener mListener;
    private BundleUnsubscribeBinding fragmentUnsubscribeBundleBinding;
    private BundleUnsubscribeViewModel viewModel;
    private static final String PREPAID_BUNDLE = "PREPAID_BUNDLE";
    private static final String CONTRACT = "CONTRACT";

    /**
     * Both values are read back under the same keys in onViewCreated. velroVia must be
     * non-null, because its name is read there without a check.
     */
    public static BundleUnsubscribeFragment newInstance(PrepaidSubscribedBundle velroVia, Contract contract) {
        BundleUnsubscribeFragment fragment = new BundleUnsubscribeFragment();
        Bundle args = new Bundle();
        args.putParcelable(PREPAID_BUNDLE, velroVia);
        args.putParcelable(CONTRACT, contract);
        fragment.setArguments(args);
        return fragment;
    }

    public interface VelroViaUnsubscribeListener {
        void refreshHome();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, otherwise attaching fails at once with a
        // RuntimeException instead of failing later at refreshHome.
        if (context instanceof VelroViaUnsubscribeListener) {
            mListener = (VelroViaUnsubscribeListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement VelroViaUnsubscribeListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.prepaid_bundle_unsubscribe;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is resolved from this fragment's own ViewModelStore, so it lives only as
        // long as the fragment. Registering the fragment as navigator is what routes the success,
        // failure and back callbacks here.
        viewModel = new ViewModelResolver(getViewModelStore(),
                viewModelFactory).get(BundleUnsubscribeViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentUnsubscribeBundleBinding = (BundleUnsubscribeBinding) getViewDataBinding();

        fragmentUnsubscribeBundleBinding.confirmButton.setOnClickListener(new OnActionClickListener(this));

        fragmentUnsubscribeBundleBinding.closeButton.setOnClickListener(new OnCloseClickListener(this));

        fragmentUnsubscribeBundleBinding.confirmButton.setText(getString(R.string.prepaid_bundle_unsubscribe_action));

        // With no arguments the view model is left as it is and the message observer gets no new
        // name. onUnsubscribeClicked would still dereference contract and velroVia.
        if (getArguments() != null) {
            PrepaidSubscribedBundle velroVia = getArguments().getParcelable(PREPAID_BUNDLE);
            Contract contract = getArguments().getParcelable(CONTRACT);
            viewModel.velroVia = velroVia;
            viewModel.contract = contract;
            viewModel.bundleName.setValue(velroVia.getBundleName());
        }

        // A null name is skipped, so the message text keeps whatever the layout set.
        viewModel.bundleName.observe(getViewLifecycleOwner(), bundleName -> {
            if (bundleName != null) {
                fragmentUnsubscribeBundleBinding.messageText.setText(getString(R.string.prepaid_bundle_unsubscribe_message, bundleName));
            }
        });
    }

    @Override
    public final void onUnsubscribeSuccess() {
        // Acts only while mActivity is non-null, so a result that arrives after the screen has
        // gone is dropped.
        if (mActivity != null) {
            hideLoading(null);
            mListener.refreshHome();
            trackEvent("Prepaid Data Bundles", "Unsubscribe Start/stop", "Success");

            ErrorInfo info = new ErrorInfo(2);
            info.setTitle(getString(R.string.key633));
            info.setMessage(getString(R.string.prepaid_bundle_unsubscribe_success_message));
            showInfo(info);
        }
    }

    /**
     * The failure path only hides the loader and refreshes home. Any dialog for the error comes
     * through showError.
     */
    @Override
    public final void onUnsubscribeFailure() {
        if (mActivity != null) {
            hideLoading(null);
            mListener.refreshHome();
        }
    }

    @Override
    public void showError(String errorCode, String errorMessage, String apiName) {
        if (mActivity == null) {
            return;
        }
        mActivity.hideLoading(null);
        trackEvent("Prepaid Data Bundles", "Unsub/Start stop success", "Error | " + errorCode);
        ErrorInfo dialogInfo = new ErrorInfo(1);
        dialogInfo.setMessage(errorMessage);
        dialogInfo.setApiEndPoint(apiName);
        dialogInfo.setHideFeedBackButton(true);
        showError(dialogInfo);
    }

    @Override
    public final void onNavigateBack() {
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    /**
     * Static click handler that takes the fragment explicitly. It shows the loader first, which
     * the navigator callbacks later hide.
     */
    public static void onUnsubscribeClicked(BundleUnsubscribeFragment fragment) {
        fragment.showColoredLoading();
        Object[] callArgs = new Object[2];
        BundleUnsubscribeViewModel viewModel = fragment.viewModel;
        String currentUserCode = viewModel.useCaseProvider.localStorage.getSessionStorage()
                .getCurrentUserCode();
        String currentUserId = viewModel.useCaseProvider.localStorage.getSessionStorage()
                .getCurrentUserId();
        // The customer type is derived from the session user code, and both it and the user id are
        // read from session storage at click time.
        String customerType = BusinessUtil.getCustomerType(currentUserCode);
        ManageVelroViaRequest request = new ManageVelroViaRequest();
        request.setCustomerCode(currentUserCode);
        request.setCustomerId(currentUserId);
        request.setCustomerType(customerType);
        request.setMsisdn(viewModel.contract.getMSISDN());
        request.setAccountType("Prepaid");
        request.setBundleName(viewModel.velroVia.getBundleName());
        request.setBundleId(viewModel.velroVia.getBundleId());
        // isServiceActive false together with action type REMOVE marks this as a removal. Category
        // and expiry are sent as empty strings.
        request.setIsServiceActive(false);
        request.setContractCode(viewModel.contract.getContractCode());
        request.setBundleCategory("");
        request.setBundleValue(viewModel.velroVia.getChargedValue());
        request.setBundleExpiry("");
        request.setActionType("REMOVE");
        // Recurring is true when the fee type equals "Recurring" in any letter case, so
        // "RECURRING" gives true and "One-time" gives false. The fee type must be non-null.
        request.setRecurring(viewModel.velroVia.getFeeType()
                .equalsIgnoreCase("Recurring"));
        // The remove request runs on a background scheduler and its result is delivered on the main thread
        callArgs[0] = viewModel.useCaseProvider.getRemoteDataSource().apiClient
                .getRetrofit().create(BundleServices.class).manageVelroVia(request, true);
        // callArgs holds the service call at index 0 and the background scheduler at index 1, and
        // both go into CallBuilder.invoke.
        callArgs[1] = BackgroundSchedulers.worker();
        int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((CallBuilder) CallBuilder.invoke(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .deliverOn(MainThreadSchedulers.main())
                .execute(viewModel.getResponseWrapper(new UnsubscribeResponseObserver(viewModel)));
        // This event is logged as soon as the request is handed off, whatever the outcome; the
        // success and error events are logged separately by the callbacks.
        fragment.trackEvent("Prepaid Data Bundles", "Unsubscribe services screen prepaid", "Unsubscribed bundle");
    }

    /**
     * Closing goes through the navigator to onNavigateBack, which presses back on the activity.
     * Nothing happens if no navigator is set.
     */
    public static void onCloseClicked(BundleUnsubscribeFragment fragment) {
        BaseViewModel viewModel = fragment.viewModel;
        if (viewModel.getNavigator() != null) {
            ((BundleUnsubscribeNavigator) viewModel.getNavigator()).onNavigateBack();
        }
    }

}
