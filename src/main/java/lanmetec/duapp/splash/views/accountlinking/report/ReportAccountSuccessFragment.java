/*
 * Confirms that an account report was sent and offers one done button that returns to home through
 * the hosting activity. It has no view model, so getViewModel returns null, and newInstance sets
 * no arguments.
 */
package lanmetec.duapp.splash.views.accountlinking.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.BaseViewModel;
import device.HomeListener;
import device.ReportSuccessBinding;

public class ReportAccountSuccessFragment extends BaseFragment {

    private ReportSuccessBinding fragmentReportAccountSuccessBinding;

    HomeListener homeListener;


    public static ReportAccountSuccessFragment newInstance() {
        ReportAccountSuccessFragment reportAccountSuccessFragment = new ReportAccountSuccessFragment();
        return reportAccountSuccessFragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_success;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement HomeListener, or attaching fails with a ClassCastException.
        homeListener = (HomeListener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentReportAccountSuccessBinding = (ReportSuccessBinding) getViewDataBinding();
        // Done always goes to home through the listener stored in onAttach.
        fragmentReportAccountSuccessBinding.doneButton.setOnClickListener(view1 -> {
            homeListener.onShowHome();
        });
    }
}
