/*
 * Shows the report-success layout and passes a tap on its leading icon to the hosting context as
 * onRetry. The fragment uses no view model. The binding is read only once onViewCreated runs.
 */
package report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.GuidelineBinding;

import lanmetec.duapp.splash.R;

import base.BaseFragment;
import app.base2.BaseViewModel;
import callbacks2.RetryCallback;

public class ReportSuccessFragment extends BaseFragment<GuidelineBinding, BaseViewModel> {

    public RetryCallback listener;
    public GuidelineBinding binding;

    public static ReportSuccessFragment newInstance() {
        ReportSuccessFragment fragment = new ReportSuccessFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast without a check, so a context that does not implement RetryCallback
        // makes attachment throw ClassCastException.
        listener = (RetryCallback) context;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_success;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();

        // The listener is set in onAttach, which runs before onViewCreated, so it is already
        // assigned when this click handler is installed.
        binding.leadingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRetry();
            }
        });
    }
}
