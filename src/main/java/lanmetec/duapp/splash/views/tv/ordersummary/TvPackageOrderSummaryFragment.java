/*
 * Shows the order summary for a chosen TV package and an optional add-on, and submits the
 * subscription. The arguments bundle fills the view model when getViewModel runs. onViewCreated
 * then checks the selected package against the exclusion lists of already subscribed packages,
 * starts loading the customer account, and fills in the name, price, add-on and terms views.
 * Tapping subscribe either shows a blocking dialog, when an exclusion matched, or builds a
 * SubscribeTvPackageRequest and subscribes to it. The outcome arrives through onSubscribeSuccess
 * or showError, and the customer account from onLoadCustomerAccount supplies the request's msisdn
 * and email.
 */
package lanmetec.duapp.splash.views.tv.ordersummary;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.subscription.PackageInformation;
import lanmetec.duapp.datamodels.models.tv.subscription.SubscribeTvPackageRequest;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import lanmetec.duapp.splash.data.remote.service.TvService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.AnalyticsClickAction;
import device.ApiComponent;
import device.ApiComponentImpl;
import device.BaseViewModel;
import device.ColorResolver;
import device.LanguageUtils;
import device.MainThreadScheduler;
import device.ObservableCall;
import device.OrderSummaryListener;
import device.OrderSummaryView;
import device.SchedulerProvider;
import device.SubscribePackageCallback;
import device.TvPackageOrderSummaryBinding;
import device.TvPackageOrderSummaryViewModel;
import device.TvViewModelProvider;
import device.UseCaseProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OrderSummaryView so the view model, which gets this fragment through setNavigator,
 * can report the loaded account, success and errors back to the screen.
 */
public class TvPackageOrderSummaryFragment extends BaseFragment implements OrderSummaryView{

    private TvPackageOrderSummaryViewModel viewModel;
    private TvPackageOrderSummaryBinding binding;
    private static final String TAG = "TvPackageOrderSummaryFragment";

    /**
     * Holds the hosting activity, set in onAttach; it receives the confirmed package and add-on
     * once subscription succeeds.
     */
    private OrderSummaryListener listener;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.tv_package_order_summary;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Reads the bundle given to newInstance under four fixed keys. getArguments() is
        // dereferenced directly, so the fragment must be created with arguments, and onViewCreated
        // relies on tvPackages and tvPackage being filled here.
        viewModel = new TvViewModelProvider(getViewModelStore(), viewModelFactory).get(TvPackageOrderSummaryViewModel.class);
        viewModel.setNavigator(this);
        viewModel.tvPackages = getArguments().getParcelableArrayList("list_tv_packages");
        viewModel.tvPackage = (TvPackageLocal) getArguments().getParcelable("tv_package_model");
        viewModel.addOnPackage = (TvPackageLocal) getArguments().getParcelable("tv_package_add_on_model");
        viewModel.contractDetails = (ManageTvModel) getArguments().getParcelable("selected_contract_details");

        return viewModel;
    }


    /**
     * Use this factory so the bundle with the keys read in getViewModel becomes the fragment's
     * arguments.
     */
    public static TvPackageOrderSummaryFragment newInstance(Bundle bundle) {
        TvPackageOrderSummaryFragment fragment = new TvPackageOrderSummaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the hosting context must implement OrderSummaryListener, otherwise
        // attaching throws ClassCastException.
        listener = (OrderSummaryListener) context;
    }

    @Override
    public String currentScreenName() {
        return "TV Package Order Summary";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (TvPackageOrderSummaryBinding) getViewDataBinding();

        // Collect the packages that the already subscribed packages exclude and
        // flag the selected package if it is one of them
        boolean isArabic = "ar".equalsIgnoreCase(LanguageUtils.getLanguage(getContext()));
        List<String> excludedPackages = new ArrayList<>();
        ArrayList<TvPackageLocal> subscribedPackages = new ArrayList<>();
        // Only packages whose isSubscribed value is exactly 1 count as subscribed and add their
        // exclusion lists.
        for (TvPackageLocal tvPackageLocal : viewModel.tvPackages) {
            if (tvPackageLocal.getIsSubscribed().intValue() == 1) {
                subscribedPackages.add(tvPackageLocal);
                // The regex splits on commas and drops spaces around them, so "A , B,C" becomes
                // ["A", "B", "C"].
                excludedPackages.addAll(Arrays.asList(tvPackageLocal.getCantSubscribeTo().split("\\s*,\\s*")));
            }
        }
        // A code listed by several subscribed packages appears here once per package, so the inner
        // loop runs for each occurrence.
        for (String excludedPackage : excludedPackages) {
            // Compares the excluded code with the selected package's shdes ignoring case; any
            // match sets the flag for the rest of this view's life.
            if (excludedPackage.equalsIgnoreCase(viewModel.tvPackage.getShdes())) {
                DuLogs.v(TvPackageOrderSummaryViewModel.TAG, "Mutual Exclusive Condition Met. Cannot Subscribe to Package");
                DuLogs.v(TvPackageOrderSummaryViewModel.TAG, "Cant subscribe to package set to : " + true);
                // The flag does not disable the button; subscribeToPackage checks it when tapped
                // and shows the dialog instead of calling the API.
                viewModel.cantSubscribeToPackage = true;
                for (TvPackageLocal subscribedPackage : subscribedPackages) {
                    if (Arrays.asList(subscribedPackage.getCantSubscribeTo().split("\\s*,\\s*")).contains(excludedPackage)) {
                        // Collects display names of subscribed packages in the app language,
                        // matching the isArabic choice above.
                        viewModel.conflictingPackageNames.add(isArabic ? subscribedPackage.getName_ar() : subscribedPackage.getName_en());
                    }
                }
            }
        }

        // The loader stays up until onLoadCustomerAccount calls hideLoading.
        showLoading();
        viewModel.loadCurrentCustomer();

        binding.header.backButton.setOnClickListener(v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            }
        });

        binding.header.title.setVisibility(View.VISIBLE);
        binding.header.title.setText(getString(R.string.key144));

        binding.header.decoderName.setVisibility(View.VISIBLE);
        binding.header.decoderName.setText(mSessionStorage.getSelectedDecoderName());

        // With an add-on, package and add-on get separate name and cost rows; without one, the
        // package name is put straight into the "you get" text.
        if(viewModel.addOnPackage != null) { // Show Add-On
            binding.addOnSection.setVisibility(View.VISIBLE);
            binding.addOnDivider.setVisibility(View.VISIBLE);
            binding.addOnHeader.setVisibility(View.VISIBLE);

            binding.youGetText.setText(getContext().getString(R.string.tv_packages_you_get,""));

            binding.packageNameText.setText("ar".equalsIgnoreCase(LanguageUtils.getLanguage(getContext())) ? viewModel.tvPackage.getName_ar() : viewModel.tvPackage.getName_en());
            binding.packageCostText.setText(getContext().getString(R.string.tv_package_cost_value, viewModel.tvPackage.getCost()));

            binding.addOnNameText.setText("ar".equalsIgnoreCase(LanguageUtils.getLanguage(getContext())) ? viewModel.addOnPackage.getName_ar() : viewModel.addOnPackage.getName_en());
            binding.addOnCostText.setText(getContext().getString(R.string.tv_package_cost_value, viewModel.addOnPackage.getCost()));
        }
        else { // Hide Add-On
            binding.addOnDivider.setVisibility(View.GONE);
            binding.addOnHeader.setVisibility(View.GONE);

            binding.youGetText.setText(getContext().getString(R.string.tv_packages_you_get, "ar".equalsIgnoreCase(LanguageUtils.getLanguage(getContext())) ? viewModel.tvPackage.getName_ar() : viewModel.tvPackage.getName_en()));
        }

        // Any value other than "Monthly", compared ignoring case, takes the one-time text and
        // hides the monthly hint; both show getTotalPrice from the view model.
        if(viewModel.tvPackage.getMonthlyOneTime().equalsIgnoreCase("Monthly")) {
            binding.monthlyCostText.setText(getString(R.string.key138, viewModel.getTotalPrice()));
            binding.monthlyHint.setVisibility(View.VISIBLE);
        }
        else {
            binding.monthlyCostText.setText(getString(R.string.key138_one_time, viewModel.getTotalPrice()));
            binding.monthlyHint.setVisibility(View.GONE);
        }

        // beIN Sports Ultimate
        if(viewModel.tvPackage.getShdes().equalsIgnoreCase("SSITVAD"))
            binding.needToKnowText.setText(getString(R.string.tv_packages_need_to_know_2_beIN_sports_ultimate));
        else
            binding.needToKnowText.setText(getString(R.string.tv_packages_need_to_know_2));

        // The subscribe button follows the agree checkbox, so it is enabled only while the terms
        // are accepted; its first state comes from the layout.
        binding.agreeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> binding.subscribeButton.setEnabled(isChecked));
        binding.subscribeButton.setOnClickListener(v -> subscribeToPackage());

        SpannableString ss = new SpannableString(getString(R.string.agree_terms_n_condition));
        ClickableSpan termsSpan = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                trackForAnalytics("TV Packages","TV Package Order Summary","terms & conditions– "+ viewModel.tvPackage.getName_en());
                showTermsNCondition();
            }
        };
        // The coloured, clickable part runs from this offset to the end of the string, and the
        // offset differs by language because the translations differ in length before that part.
        // If the string resource changes, these offsets must change with it.
        int startIndex = "ar".equalsIgnoreCase(LanguageUtils.getLanguage(getContext())) ? 9 : 15;
        ss.setSpan(new ForegroundColorSpan(ColorResolver.getColor(getContext(), R.color.duPinkDark)), startIndex, ss.length(), 0);
        ss.setSpan(termsSpan, startIndex, ss.length(), 0);

        binding.termsText.setText(ss);
        binding.termsText.setClickable(true);
        // LinkMovementMethod is what passes taps on the TextView to the ClickableSpan; without it
        // the terms link would not respond.
        binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void subscribeToPackage() {
        // Returns before any request is built, so a conflicting package never reaches the API.
        if (viewModel.cantSubscribeToPackage) {
            DuLogs.v(TAG, "Mutual exclusive condition met. Show cannot subscribe to package error.");
            trackForAnalytics("TV Packages", "Error Scenarios", "Error – Channels are already available");
            showBottomSheetDialog(getString(R.string.channels_already_available_title), "",
                    getString(R.string.key332),
                    new AnalyticsClickAction("TV Packages", "Error Scenarios", "Ok Click - Channels are already available"));
            return;
        }
        DuLogs.v(TAG, "Proceed to API Call to Subscribe TV Package");
        // isLoading blocks repeat taps while a request is in flight; onSubscribeSuccess and
        // showError both clear it.
        if (!binding.subscribeButton.isLoading()) {
            binding.subscribeButton.setLoading(true);
            TvPackageOrderSummaryViewModel model = viewModel;
            UseCaseProvider useCaseProvider = model.useCaseProvider;
            ApiComponent apiComponent = new ApiComponentImpl(useCaseProvider.repository);
            SubscribeTvPackageRequest request = new SubscribeTvPackageRequest();
            List<PackageInformation> packageInformation = new ArrayList<>();
            // The main package is always first in the list, and the add-on, when present, is
            // second.
            packageInformation.add(new PackageInformation(model.tvPackage.getShdes(),
                    model.tvPackage.getCrmName(),
                    model.tvPackage.getCost(),
                    model.tvPackage.getMonthlyOneTime()));
            if (model.addOnPackage != null) {
                packageInformation.add(new PackageInformation(model.addOnPackage.getShdes(),
                        model.addOnPackage.getCrmName(),
                        model.addOnPackage.getCost(),
                        model.addOnPackage.getMonthlyOneTime()));
            }
            // Customer code and contract type come from session storage, while contract code and
            // siid come from the contract passed in the arguments. Msisdn and email need
            // customerAccount, which is set only after onLoadCustomerAccount runs.
            request.setCustomerCode(model.useCaseProvider.repository.getSessionStorage().getCurrentUserCode());
            request.setContractCode(model.contractDetails.getContractCode());
            request.setContractType(model.useCaseProvider.repository.getSessionStorage().getBillCustomerType());
            request.setMsisdn(model.customerAccount.getContactNumber());
            request.setPackageInformation(packageInformation);
            request.setEmail(model.customerAccount.getEmail());
            request.setSiid(model.contractDetails.getSiid());
            request.setGuid("");
            // Holds the subscribe observable and the IO scheduler, passed together to
            // ObservableCall.dispatch below.
            Object[] args = {apiComponent.repository.getRetrofit().create(TvService.class)
                    .subscribePackages(request, false), SchedulerProvider.io()};
            int firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            int secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
            ((ObservableCall) ObservableCall.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, secondToken, firstToken,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(model.getResponseWrapper(new SubscribePackageCallback(model)));
        }
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
        // Pairs with showLoading in onViewCreated; the account is kept for building the subscribe
        // request.
        hideLoading(null);
        viewModel.customerAccount = customerAccount;
    }

    @Override
    public void onSubscribeSuccess() {
        DuLogs.v(TAG, "Subscribe TV Package Success. Show Success Screen.");
        trackForAnalytics("TV Packages","Added TV Info","confirm click – "+viewModel.tvPackage.getName_en());
        // Clears the button's loading state before handing control to the activity.
        binding.subscribeButton.setLoading(false);
        // addOnPackage may be null when no add-on was chosen.
        listener.onConfirmOrder(viewModel.tvPackage, viewModel.addOnPackage);
    }

    @Override
    public void showError(String code, String message, String apiEndPoint) {
        DuLogs.v(TAG, "Error Subscribing to TV Package.... Code: " + code + ", Message: "+ message);
        // Clears loading first, so the button works again after either dialog below.
        binding.subscribeButton.setLoading(false);

        // Code is null-checked and compared ignoring case; "706" gets the pending work order
        // dialog and skips the generic error.
        if(code != null && code.equalsIgnoreCase("706")) {
            trackForAnalytics("TV Packages","Error Scenarios","Error – Pending work Order");
            showBottomSheetDialog(getString(R.string.pending_work_order_title),
                    getString(R.string.pending_work_order_message),
                    getString(R.string.key332),
                    new AnalyticsClickAction("TV Packages","Error Scenarios","Ok Click - Pending work Order"));
            return;
        }

        // Every other code goes into an ErrorInfo with the same OK action text and is shown
        // through the showError(ErrorInfo) overload.
        ErrorInfo info = new ErrorInfo(1);
        info.setCode(code);
        info.setMessage(message);
        info.setAction(getString(R.string.key332));
        info.setApiEndPoint(apiEndPoint);
        showError(info);
    }
}
