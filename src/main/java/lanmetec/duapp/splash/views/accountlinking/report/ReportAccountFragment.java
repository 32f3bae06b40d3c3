/*
 * Shows the list of report reasons for one account and submits the reason tapped. onViewCreated
 * reads the account code from the arguments, binds an empty ReportAccountAdapter and asks
 * ReportAccountPresenter to load reasons, which arrive in showReportReasons. Picking a reason
 * reports the account with the main customer code and the reason's English text. onReportSubmitted
 * then hands control to the host through OnReportListener, and errors go to showError2.
 */
package lanmetec.duapp.splash.views.accountlinking.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment2;
import app.databinding.GuidelineGridBinding;
import app.report.ReportAccountAdapter;

import callbacks2.RetryCallback;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.account.report.ReportAccountReasonResponse;
import lanmetec.duapp.splash.R;

import java.util.List;

import report.ReportAccountPresenter;
import report.ReportAccountView;

import app.session.SessionPreferences;

/**
 * Shows the report account reason UI
 */

public class ReportAccountFragment extends BaseFragment2 implements ReportAccountAdapter.OnReasonClickListener, ReportAccountView {
    public GuidelineGridBinding binding;
    /**
     * Code of the account being reported, taken from the "accountCodeToReport" argument.
     */
    public String accountCode;
    public ReportAccountAdapter reasonAdapter;
    public OnReportListener listener;
    public ReportAccountPresenter viewModel;
    /**
     * The same host activity as listener, seen as a RetryCallback; the close icon calls it.
     */
    public RetryCallback reportListener;

    public static ReportAccountFragment newInstance(Bundle data) {
        ReportAccountFragment fragment =  new ReportAccountFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_account;
    }

    @Override
    public ReportAccountPresenter createViewModel() {
        // Repeated calls return the presenter already in this fragment's store and reattach the
        // view, so onReasonSelected reuses the presenter that loaded the reasons.
        viewModel = new ViewModelProvider(getViewModelStore(),component).get(ReportAccountPresenter.class);

        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void showReportReasons(List<ReportAccountReasonResponse.ReportAccount> accountReasons) {
     reasonAdapter.setReportAccounts(accountReasons);
    }

    @Override
    public void onReportSubmitted() {
        listener.showReasonList();
    }

    @Override
    public void onResultIgnored(String errorCode, String errorMessage, String apiEndPoint) {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(errorMessage);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host without OnReportListener fails here with a ClassCastException carrying a readable
        // message; the RetryCallback cast below throws a plain ClassCastException instead.
        try {
            listener = (OnReportListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnReportListener");
        }
        reportListener = (RetryCallback) context;


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null when the fragment comes from newInstance, which sets the
        // bundle; a missing key leaves accountCode null.
        accountCode = getArguments().getString("accountCodeToReport");
        // The adapter starts with no list and is filled by showReportReasons.
        reasonAdapter = new ReportAccountAdapter(null, getContext(), this);
        binding = (GuidelineGridBinding) getBinding();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(reasonAdapter);
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In ReportAccountActivity, onRetry finishes the activity, so this icon closes the
                // whole flow.
                reportListener.onRetry();
            }
        });
        createViewModel().loadReportReasons();
    }

    @Override
    public void onReasonSelected(ReportAccountReasonResponse.ReportAccount account, int position) {
        SessionPreferences preferences = SessionPreferences.getInstance(getActivity().getApplication());
        // Sends the reason's English text from getReasonEn, whatever language the list is shown
        // in.
        createViewModel().reportAccount(preferences.getMainCustomerCode(), accountCode, account.getReasonEn());
    }

    public interface OnReportListener {
        void showReasonList();
    }
}
