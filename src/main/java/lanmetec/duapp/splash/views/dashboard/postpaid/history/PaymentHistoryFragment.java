/*
 * Lists the current account's payments from six months before today up to tomorrow. onViewCreated
 * sets up the header and shows a loading indicator, then builds the date range and request
 * parameters. It runs the payment history call on a background scheduler and observes the result
 * on the main thread, through a wrapper from the view model. As that view model's navigator, the
 * fragment receives the outcome in showPaymentHistory or showError. Both callbacks hide the
 * loading indicator and show either the list or an empty-state message.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.payment.history.PaymentHistoryResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;
import app.databinding.ListBinding5;
import app.payments.history.PaymentHistoryAdapter;
import device.PaymentHistoryNavigator;
import payments.history.PaymentHistoryViewModel;

public class PaymentHistoryFragment extends BaseFragment implements PaymentHistoryNavigator {

    /**
     * This is assigned only in getViewModel, which must run before onViewCreated uses it for the
     * request.
     */
    private PaymentHistoryViewModel viewModel;
    private ListBinding5 binding;

    public static PaymentHistoryFragment newInstance() {
        return new PaymentHistoryFragment();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_layout;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(PaymentHistoryViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public String currentScreenName() {
        return AnalyticsLabels.paymentHistory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = (ListBinding5) getViewDataBinding();

        binding.emptyState.tvTitle.setVisibility(View.VISIBLE);
        binding.emptyState.tvSubtitle.setVisibility(View.VISIBLE);

        binding.emptyState.tvTitle.setText(R.string.key398);
        // The subtitle shows the same user code that is later sent as AccountNumber.
        binding.emptyState.tvSubtitle.setText((getString(R.string.account, mSessionStorage.getCurrentUserCode())));

        // The runnable passed to showLoading goes back through the activity, and the null check
        // skips this when the fragment no longer has one.
        showLoading(new Runnable() {
            @Override
            public final void run() {
                if (mActivity != null) {
                    mActivity.onBackPressed();
                }
            }
        });

        // The header back button uses the same activity-guarded back navigation as the loading
        // runnable.
        binding.emptyState.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (mActivity != null) {
                    mActivity.onBackPressed();
                }
            }
        });

        // request the payments of the last six months up to tomorrow
        String accountNumber = mSessionStorage.getCurrentUserCode();
        // The date pattern is month/day/year in the default locale and time zone. When six months
        // back has fewer days than today's day of month, Calendar.add clamps the result to that
        // month's last day.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -6);
        String fromDate = dateFormat.format(calendar.getTime());
        // The calendar is reset to now before adding a day, so toDate is counted from today and
        // not from fromDate. At a month or year end, adding the day rolls the month and year
        // forward.
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        String toDate = dateFormat.format(calendar.getTime());

        Map<String, String> params = new HashMap<>();
        params.put("FromDate", fromDate);
        params.put("ToDate", toDate);
        params.put("AccountNumber", accountNumber);
        viewModel.loadPaymentHistory(params);
    }

    @Override
    public final void showPaymentHistory(List<PaymentHistoryResponse.ListOfPaymentsHist.Payment> list) {
        hideLoading(null);
        // A null list and an empty list are handled the same way, by showing the empty view with
        // the no-results message.
        if (list == null || list.size() == 0) {
            //no results found
            binding.toolbar.getRoot().setVisibility(View.VISIBLE);
            binding.toolbar.message.setText(R.string.key594);
        } else {
            // recyclerview
            binding.toolbar.getRoot().setVisibility(View.GONE);

            binding = (ListBinding5) getViewDataBinding();
            binding.itemsList.setVisibility(View.VISIBLE);
            // Each call swaps in a new adapter and layout manager rather than updating the
            // existing ones.
            binding.itemsList.setAdapter(new PaymentHistoryAdapter(list, getContext()));
            binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.itemsList.setVisibility(View.VISIBLE);

            Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right_120);
            // The slide-in animation starts 400 ms after it is triggered.
            myAnim.setStartOffset(400);
            binding.itemsList.startAnimation(myAnim);
        }

    }

    @Override
    public void showError(String errorMessageCode, String errorMessage, String endPoint) {
        // On failure the screen shows the same no-results message as an empty list, and then also
        // reports the error.
        hideLoading(null);
        //no results found
        binding.toolbar.getRoot().setVisibility(View.VISIBLE);
        binding.toolbar.message.setText(R.string.key594);

        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(errorMessage);
        errorInfo.setCode(errorMessageCode);
        errorInfo.setApiEndPoint(endPoint);
        // This calls the inherited one-argument overload that takes an ErrorInfo, not this method,
        // so it does not recurse.
        showError(errorInfo);
    }
}
