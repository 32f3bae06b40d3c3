/*
 * Shows usage data as a daily bar chart with a total and a date range, plus a list of breakdown
 * items, using LiveData from WifiUsageViewModel. onViewCreated takes the layout binding and then
 * calls observeViewModel, which ties both LiveData streams to the view's lifecycle and starts the
 * daily load. onStart requests the breakdown each time the fragment becomes visible. The binding
 * is assigned before any observer is registered because both observers write into its views.
 */
package app.networkusage2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import androidx.core.util.Pair;
import app.databinding.BarChartBinding;
import dateformat.DataFormatter;
import network.usage.NetworkUsageAdapter;
import app.util2.BarChartSetup;

import lanmetec.duapp.splash.R;

import java.util.Date;
import java.util.List;

public class WifiUsageFragment extends BaseFragment2
{
    public WifiUsageViewModel viewModel;
    public BarChartBinding binding;

    /**
     * Null or empty data hides the chart and shows the frame container instead. Otherwise the
     * values are summed for the footer: entries of 3 and 5 give 8. The subtitle uses the first and
     * last entries in list order.
     */
    private void showUsage(List<Pair<Date, Long>> usage)
    {
        if(usage != null && !usage.isEmpty())
        {
            BarChartSetup.setupBarChart(getResources(), binding.barChart, usage);
            long total = 0;
            for(Pair<Date, Long> entry : usage)
            {
                total += entry.second;
            }
            binding.footerText.setText(getString(R.string.network_usage_wifi_total, total));

            DataFormatter formatter = DataFormatter.DEFAULT;
            String fromDate = formatter.format(usage.get(0).first);
            String toDate = formatter.format(usage.get(usage.size() - 1).first);

            binding.subtitleText.setText(String.format("%s - %s", fromDate, toDate));
        } else
        {
            binding.barChart.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.VISIBLE);
        }
    }

    public static WifiUsageFragment newInstance(Bundle args)
    {
        WifiUsageFragment fragment = new WifiUsageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.network_usage_wifi_details_fragment;
    }

    @Override
    public int getBindingVariableId()
    {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel()
    {
        // The provider returns the instance already held by this fragment's store when there is
        // one, so the view model and its LiveData outlive a view being recreated.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(WifiUsageViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    public final void observeViewModel()
    {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed. The
        // daily load runs once per created view, after the observer is in place.
        viewModel.getDailyUsage().observe(getViewLifecycleOwner(), this::showUsage);

        NetworkUsageAdapter adapter = new NetworkUsageAdapter();

        binding.itemList.setAdapter(adapter);
        viewModel.getUsageBreakdown().observe(getViewLifecycleOwner(), adapter::setItems);

        viewModel.loadDailyUsage();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs on every start, so the breakdown list is fetched again each time the fragment
        // returns to the foreground.
        viewModel.loadUsageBreakdown();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState)
    {
        super.onViewCreated(v, savedInstanceState);

        binding = (BarChartBinding) getBinding();
        observeViewModel();
    }
}
