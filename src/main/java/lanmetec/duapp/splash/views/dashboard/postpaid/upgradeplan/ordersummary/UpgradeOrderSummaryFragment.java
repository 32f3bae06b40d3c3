/*
 * Shows an order summary for one chosen rate plan and submits the plan change once the user
 * accepts the terms and confirms. onViewCreated reads the plan and contract from the arguments and
 * fills the feature list, total price and summary from the plan's postpaid detail. It also makes
 * the tail of the terms text a clickable link and wires the confirm button and the terms checkbox.
 * Confirming builds a ManageRatePlanRequest, runs it with a background scheduler, observes the
 * result on the main thread and hands it to OrderSummaryViewModel. The view model reports back
 * through the OrderSummaryNavigator methods below.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.upgradeplan.ordersummary;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;
import lanmetec.duapp.datamodels.models.rateplan.ManageRatePlanRequest;
import lanmetec.duapp.datamodels.models.rateplan.Plan;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.remote.service.ServicesService;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import device.BackgroundScheduler;
import device.ColorUtils;
import device.ErrorCallback;
import device.FragmentViewModel;
import app.locale.LocaleHelper;
import device.MainThreadScheduler;
import device.OrderSummaryAdapter;
import app.databinding.OrderSummaryBinding;
import device.OrderSummaryNavigator;
import device.OrderSummaryViewModel;
import device.OrderSummaryViewModel$4;
import device.ReactiveSource;
import device.ScreenNames;
import device.ServicesRepository;
import device.UseCaseProvider;
import device.ViewModelLoader;

public class UpgradeOrderSummaryFragment extends BaseFragment implements OrderSummaryNavigator {
    Contract contract;
    OrderSummaryBinding binding;
    Plan plan;
    private OrderSummaryAdapter summaryAdapter;
    private OrderSummaryViewModel viewModel;

    @Override // lanmetec.duapp.splash.views.base.BaseFragment
    public String currentScreenName() {
        return ScreenNames.UPGRADE_ORDER_SUMMARY;
    }

    @Override
    public FragmentViewModel getViewModel() {
        return obtainViewModel();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_summary;
    }

    /**
     * The bundle becomes the fragment arguments unchanged. It must hold "rate_plan" and "contract"
     * for onViewCreated to read.
     */
    public static UpgradeOrderSummaryFragment newInstance(Bundle orderSummary) {
        UpgradeOrderSummaryFragment fragment = new UpgradeOrderSummaryFragment();
        fragment.setArguments(orderSummary);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding = (OrderSummaryBinding) getViewDataBinding();
        // Fetching the view model here also registers this fragment as its navigator before any
        // request can be sent.
        this.viewModel = obtainViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.plan = (Plan) arguments.getParcelable("rate_plan");
            this.contract = (Contract) arguments.getParcelable("contract");
        }
        // A pattern made only of '#' gives no fraction digits and no grouping. For example, a
        // price of "150.00" parses to 150.0 and prints "150", and "149.6" prints "150".
        NumberFormat format = new DecimalFormat("########");
        this.binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                if (UpgradeOrderSummaryFragment.this.mActivity != null) {
                    UpgradeOrderSummaryFragment.this.mActivity.onBackPressed();
                }
            }
        });
        this.binding.toolbar.titleText.setVisibility(View.VISIBLE);
        this.binding.toolbar.titleText.setText(getString(R.string.key144));
        // When the plan has no postpaid detail, the feature list stays empty and the total and
        // summary texts keep their layout defaults.
        ConsumerPostPaidPlanDetails.Postpaid postpaidDetail = this.plan.getPostpaidDetail();
        List<String> arrayList = new ArrayList<>();
        if (postpaidDetail != null) {
            // Joins the plan data amount and its data selector with one space, and puts the result
            // into the data_amnt string.
            arrayList.add(getString(R.string.data_amnt, postpaidDetail.getPlandata().concat(" ").concat(postpaidDetail.getDataselector())));
            arrayList.add(getString(R.string.key509, postpaidDetail.getTalkTime()));
            // The preferred-number talk time and the preferred-number count fill the two
            // placeholders of pref_num_talk_time.
            arrayList.add(getString(R.string.pref_num_talk_time, postpaidDetail.getPreferredNumtalktime(), postpaidDetail.getPreferredNumCount()));
            // Float.parseFloat throws NumberFormatException if the price string is not numeric.
            // Otherwise the whole-number price fills key138.
            this.binding.totalText.setText(getString(R.string.key138, new StringBuilder().append(format.format(Float.parseFloat(this.plan.getPostpaidDetail().getPrice()))).toString()));
            this.binding.planSummary.setText(this.plan.getPostpaidDetail().getPlanSummary());
        }
        // The adapter gets the feature list as built above, so it may hold zero or three lines.
        this.summaryAdapter = new OrderSummaryAdapter(getContext(), arrayList);
        String string = getString(R.string.agree_terms_n_condition);
        SpannableString spannableString = new SpannableString(string);
        ClickableSpan r4 = new ClickableSpan() {

            public final void onClick(View view) {
                showTermsNCondition();
            }
        };
        // The colour span and the clickable span cover the same range. It starts at a fixed
        // offset, 9 when the app language is "ar" and 15 otherwise, and runs to the end of the
        // string, so only the tail acts as the link. If the localized string is shorter than that
        // offset, setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(ColorUtils.getColor(this.mActivity, R.color.duPinkDark)), "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ? 9 : 15, spannableString.length(), 0);
        spannableString.setSpan(r4, "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ? 9 : 15, spannableString.length(), 0);
        this.binding.termsText.setText(spannableString);
        this.binding.termsText.setClickable(true);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // showTermsNCondition would never run.
        this.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.confirmButton.setOnClickListener(new View.OnClickListener() {

            public final void onClick(View view) {
                // The loading flag is set before the request starts, so further taps while it is
                // true send no second request.
                if (!UpgradeOrderSummaryFragment.this.binding.confirmButton.isLoading()) {
                    UpgradeOrderSummaryFragment.this.binding.confirmButton.setLoading(true);
                    Object[] args = new Object[2];
                    // obtainViewModel runs again here, which sets this fragment as navigator once
                    // more before the result comes back.
                    OrderSummaryViewModel listener = obtainViewModel();
                    Contract contract = UpgradeOrderSummaryFragment.this.contract;
                    String newRatePlan = UpgradeOrderSummaryFragment.this.plan.getNewRatePlan();
                    ManageRatePlanRequest request = new ManageRatePlanRequest();
                    // The request carries the plan's new rate plan code, the contract's MSISDN and
                    // the contract's current rate plan as the old one.
                    request.setNewRpCodePub(newRatePlan);
                    request.setMsisdn(contract.getMSISDN());
                    request.setOldRateplan(contract.getRateplan());
                    UseCaseProvider useCaseProvider = listener.useCaseProvider;
                    // The first argument is the manageRatePlan call. It is built from the Retrofit
                    // instance of a ServicesRepository that wraps the view model's use-case
                    // provider api client.
                    args[0] = new ServicesRepository(useCaseProvider.apiClient).apiClient
                            .getRetrofit().create(ServicesService.class).manageRatePlan(request, true);
                    // The second argument is the background scheduler that the request is run
                    // with.
                    args[1] = BackgroundScheduler.get();
                    int firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    int secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
                    // Runs the rate plan change request and delivers its result to the view model
                    ((ReactiveSource) ReactiveSource.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                            -1812906119, args, secondKey, firstKey,
                            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(listener.getResponseWrapper(new OrderSummaryViewModel$4(listener)));
                }
            }
        });
        // With no orientation given, the summary list is vertical.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.binding.recyclerView.setAdapter(this.summaryAdapter);
        this.binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The confirm button is enabled exactly while the terms box is checked.
                UpgradeOrderSummaryFragment.this.binding.confirmButton.setEnabled(isChecked);
            }
        });
    }

    /**
     * Each call looks up OrderSummaryViewModel in this fragment's view-model store with the
     * injected factory and sets this fragment as its navigator. getViewModel, onViewCreated and
     * the confirm click all go through it.
     */
    public final OrderSummaryViewModel obtainViewModel() {
        this.viewModel = new ViewModelLoader(getViewModelStore(), this.viewModelFactory).get(OrderSummaryViewModel.class);
        this.viewModel.setNavigator(this);
        return this.viewModel;
    }

    @Override // device.OrderSummaryNavigator
    public void showError(final String code, final String message, final String endPoint) {
        // hideLoading runs this callback. The callback clears the confirm button's loading state
        // so the user can try again, then wraps the code, message and endpoint into an ErrorInfo
        // of type 1 for showError.
        hideLoading(new ErrorCallback() {

            @Override // device.ErrorCallback
            public final void execute() {
                UpgradeOrderSummaryFragment.this.binding.confirmButton.setLoading(false);
                ErrorInfo error = new ErrorInfo(1);
                error.setCode(code);
                error.setMessage(message);
                error.setApiEndPoint(endPoint);
                UpgradeOrderSummaryFragment.this.showError(error);
            }
        });
    }

    @Override // device.OrderSummaryNavigator
    public final void showGenericError() {
        // No callback is given to hideLoading. The result screen is tracked, and an ErrorInfo of
        // type 2 with fixed title and message strings is shown through showInfo.
        hideLoading(null);
        trackScreenName(ScreenNames.UPGRADE_ORDER_RESULT);
        ErrorInfo error = new ErrorInfo(2);
        error.setTitle(getString(R.string.key161));
        error.setMessage(getString(R.string.key160));
        showInfo(error);
    }
}
