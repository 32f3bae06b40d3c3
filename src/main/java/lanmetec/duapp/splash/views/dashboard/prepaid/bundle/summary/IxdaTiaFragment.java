/*
 * Shows an order summary for one prepaid bundle and submits the purchase. A contract, bundle and
 * bundle type travel in as fragment arguments from newInstance and are unpacked in onViewCreated.
 * There they fill the labels and are copied onto the view model. buyBundle later reads that
 * view-model state to build a BUY request and sends it. The view model reports back through the
 * navigator methods onPurchaseSuccess, onPurchaseComplete and showError, which hide loading and
 * notify the host activity's listener.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.bundle.summary;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.ManageVelroViaRequest;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.BundleServices;
import lanmetec.duapp.splash.utils.BusinessUtil;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.Locale;

import device.BackClickListener;
import app.base2.BaseViewModel;
import device.FragmentPrepaidBundleOrderBinding;
import device.LocaleUtil;
import device.ObservableRequest;
import device.PrepaidBundleOrderNavigator;
import device.PrepaidBundleOrderViewModel;
import device.RepositoryProvider;
import device.RequestContext;
import device.SubmitClickListener;
import device.ViewModelResponseCallback;

import androidx.lifecycle.ViewModelProvider;
import o.getPreferredHeight;

public class IxdaTiaFragment extends BaseFragment implements PrepaidBundleOrderNavigator {
    /**
     * Assigned in onViewCreated, then read by buyBundle and the error callback, so those need the
     * view to exist.
     */
    private FragmentPrepaidBundleOrderBinding binding;
    private PrepaidBundleOrderViewModel viewModel;
    /**
     * Host activity cast in onAttach and cleared in onDetach, which is why every use checks it for
     * null first.
     */
    private IxdaTiaListener listener;

    /**
     * The three argument keys must match the ones onViewCreated reads back, or the summary stays
     * unpopulated.
     */
    public static IxdaTiaFragment newInstance(Contract contract, VelroVia bundle, VelroViaType bundleType) {
        IxdaTiaFragment fragment = new IxdaTiaFragment();
        Bundle args = new Bundle();
        args.putParcelable("CONTRACT_KEY", contract);
        args.putParcelable("BUNDLE_KEY", bundle);
        args.putParcelable("BUNDLE_TYPE_KEY", bundleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Takes the view model from this fragment's store through the injected factory.
        // onViewCreated and buyBundle read this field, so it must be assigned before they run.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PrepaidBundleOrderViewModel.class);
        // Registers this fragment as navigator, so the view model's purchase outcomes arrive at
        // the override methods below.
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (FragmentPrepaidBundleOrderBinding) getViewDataBinding();
        binding.toolbar.toolbarTitle.setText(getString(R.string.prepaid_bundle_order_summary_title));
        binding.toolbar.toolbarTitle.setVisibility(View.VISIBLE);
        binding.knowTitle.setText(getString(R.string.prepaid_bundle_order_summary_know_title));
        binding.knowMessage.setText(getString(R.string.prepaid_bundle_order_summary_know_message));
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));

        // The observer may later replace the cost text that is set from the bundle price further
        // down.
        viewModel.costLiveData.observe(getViewLifecycleOwner(), cost -> {
                    if (cost != null) binding.costText.setText(cost);
                }
        );

        if (getArguments() != null) {
            VelroVia bundle = (VelroVia) getArguments().getParcelable("BUNDLE_KEY");
            Contract contract = (Contract) getArguments().getParcelable("CONTRACT_KEY");
            VelroViaType bundleType = (VelroViaType) getArguments().getParcelable("BUNDLE_TYPE_KEY");

            // If any argument is missing, the view model's contract and bundle are not set and the
            // detail labels keep their layout defaults.
            if (bundle != null && contract != null && bundleType != null) {
                viewModel.contract = contract;
                viewModel.bundle = bundle;

                // Stays 0 when parsing fails, and no switch case matches 0, so the validity text
                // becomes empty. A null initial value also ends here, because parseInt throws
                // NumberFormatException on null.
                int intValueType = 0;
                try {
                    intValueType = Integer.parseInt(bundle.getInitialValue());
                } catch (NumberFormatException e) {
                    DuLogs.reportException(e);
                }

                int intInitialValue = 0;
                // Unlike the value above, a null is skipped before parsing, so the default of 0
                // remains.
                if (bundle.getInitialValueType() != null) {
                    try {
                        intInitialValue = Integer.parseInt(bundle.getInitialValueType());
                    } catch (NumberFormatException e) {
                        DuLogs.reportException(e);
                    }
                }

                String availableTime = "";
                // Chooses the validity label from the parsed number. For example, an initial value
                // of "3" selects the day string, while any value outside 2 to 7 leaves the label
                // empty.
                switch (intValueType) {
                    case 2: {
                        availableTime = getString(R.string.prepaid_bundles_month);
                        break;
                    }
                    case 3: {
                        availableTime = getString(R.string.prepaid_bundles_day);
                        break;
                    }
                    case 4: {
                        availableTime = getString(R.string.prepaid_bundles_hour);
                        break;
                    }
                    case 5: {
                        availableTime = getString(R.string.prepaid_bundles_weeks, String.valueOf(intInitialValue * 7));
                        break;
                    }
                    case 6: {
                        availableTime = getString(R.string.prepaid_bundles_two_week);
                        break;
                    }
                    case 7: {
                        availableTime = getString(R.string.prepaid_bundles_two_eight_days);
                        break;
                    }
                }

                // Only the exact text "0" shows the free label. A price of "0.0" falls into the
                // else branch and is formatted as a cost, yet the next check still hides the know
                // section for it.
                if (!TextUtils.isEmpty(bundle.getPrice()) && bundle.getPrice().equalsIgnoreCase("0")) {
                    binding.costText.setText(getString(R.string.free));
                } else {
                    binding.costText.setText(getString(R.string.prepaid_bundle_order_summary_cost_title, bundle.getPrice()));
                }
                if("0".equalsIgnoreCase(bundle.getPrice()) || "0.0".equalsIgnoreCase(bundle.getPrice()) ){
                    binding.knowMessage.setVisibility(View.GONE);
                    binding.knowTitle.setVisibility(View.GONE);
                }
                // Arabic UI language, compared case-insensitively, shows the Arabic description;
                // every other language shows the English one.
                if ("ar".equalsIgnoreCase(LocaleUtil.getLanguage(mActivity))) {
                    binding.descriptionText.setText(bundle.getDescriptionAR());
                } else {
                    binding.descriptionText.setText(bundle.getDescriptionEN());
                }
                binding.youGetText.setText(getString(R.string.prepaid_bundle_order_summary_you_get, bundleType.getDescription()));

                binding.validityText.setText(availableTime);
                binding.autoRenewalText.setText(getString(R.string.lbl_auto_renewal));

                // Lowercasing and trimming make " TRUE " count as true, so auto renewal shows.
                // Null or any other text hides it.
                if (bundle.getRecurringType() != null && bundle.getRecurringType().toLowerCase(Locale.ROOT).trim().equals("true"))
                    binding.autoRenewalText.setVisibility(View.VISIBLE);
                else
                    binding.autoRenewalText.setVisibility(View.GONE);

            }
        }

        // Logged on every view creation, whether or not the arguments were present.
        trackEvent("Prepaid Data Bundles", "Prepaid Bundles order summary", "Order summary");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        super.onAttach(context);
        // The host context must implement IxdaTiaListener. Otherwise attaching fails at
        // once with a ClassCastException that names the interface.
        try {
            listener = (IxdaTiaListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement IxdaTiaListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Dropping the reference stops purchase callbacks from reaching an activity this fragment
        // no longer belongs to.
        listener = null;
        super.onDetach();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepaid_bundle_order;
    }

    @Override
    public final void onPurchaseSuccess() {
        hideLoading(null);
        if (listener != null) {
            listener.onIxdaTiaSuccess();
        }
        trackEvent("Prepaid Data Bundles", "Prepaid Bundles Success screen", "Bundles purchased");
        ErrorInfo errorInfo = new ErrorInfo(2);
        errorInfo.setTitle(getString(R.string.key161));
        errorInfo.setMessage(getString(R.string.prepaid_bundle_subscribe_success_message));
        errorInfo.setTnpsValues("SubDataBundle", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public final void onPurchaseComplete() {
        hideLoading(null);
        if (listener != null) {
            listener.onIxdaTiaSuccess();
        }
    }

    @Override
    public void showError(String errorCode, String errorMessage, String apiEndPoint) {
        // With no activity the error is dropped entirely, and the submit button's loading state is
        // left as it was.
        if (mActivity != null) {
            // The tracking, button reset and dialog run inside the callback handed to hideLoading,
            // not directly here.
            hideLoading(() -> {
                trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen", "Error |" + errorCode);
                // Undoes the loading state that buyBundle set on the submit button, so the user
                // can try again.
                binding.submitButton.setLoading(false);
                ErrorInfo errorInfo = new ErrorInfo(1);
                errorInfo.setCode(errorCode);
                errorInfo.setMessage(errorMessage);
                errorInfo.setHideFeedBackButton(true);
                errorInfo.setApiEndPoint(apiEndPoint);
                showError(errorInfo);
            });
        }
    }


    /**
     * Static, so it takes the fragment explicitly. It relies on onViewCreated having stored the
     * contract and bundle on the view model, because the request reads both without null checks.
     */
    public static void buyBundle(IxdaTiaFragment fragment) {
        // The spinner stays on until showError resets it; the success paths do not touch the
        // button.
        fragment.binding.submitButton.setLoading(true);
        fragment.trackEvent("Prepaid Data Bundles", "Prepaid Bundles order summary", "Buy add on");
        Object[] callArgs = new Object[2];
        PrepaidBundleOrderViewModel viewModel = fragment.viewModel;
        RepositoryProvider repositoryProvider = viewModel.useCaseProvider.getRepositoryProvider();
        // The customer code and id come from session storage, and the customer type is derived
        // from that code.
        String currentUserCode = viewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserCode();
        String currentUserId = viewModel.useCaseProvider.dataManager.getSessionStorage().getCurrentUserId();
        String customerType = BusinessUtil.getCustomerType(currentUserCode);
        ManageVelroViaRequest request = new ManageVelroViaRequest();
        request.setCustomerCode(currentUserCode);
        request.setCustomerId(currentUserId);
        request.setCustomerType(customerType);
        request.setMsisdn(viewModel.contract.getMSISDN());
        request.setAccountType("Prepaid");
        request.setBundleName(viewModel.bundle.getName());
        // The bundle is identified by its sequence number, while its price is sent as the bundle
        // value.
        request.setBundleId(viewModel.bundle.getBundleSeqNum());
        request.setActionType("BUY");
        request.setIsServiceActive(false);
        request.setContractCode(viewModel.contract.getContractCode());
        request.setBundleCategory("");
        request.setBundleValue(viewModel.bundle.getPrice());
        request.setBundleExpiry("");
        // Slot 0 holds the service call built from the request, and slot 1 holds the
        // RequestContext instance. Both are passed to dispatch below as its argument array.
        callArgs[0] = repositoryProvider.apiProvider.getRetrofit().create(BundleServices.class)
                .manageVelroVia(request, true);
        callArgs[1] = RequestContext.getInstance();
        int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // Sends the purchase request and hands the response to the view model
        ((ObservableRequest) ObservableRequest.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, callArgs, secondToken, firstToken,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .subscribeOn(getPreferredHeight.lambdashowAlertDialogDu0())
                .subscribe(viewModel.getResponseWrapper(new ViewModelResponseCallback(viewModel)));
    }

    /**
     * Back navigation goes through the activity's back handling and does nothing when the fragment
     * has no activity.
     */
    public static void goBack(IxdaTiaFragment fragment) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    /**
     * Implemented by the host activity. Both onPurchaseSuccess and onPurchaseComplete call it with
     * no arguments.
     */
    public interface IxdaTiaListener {
        void onIxdaTiaSuccess();
    }
}
