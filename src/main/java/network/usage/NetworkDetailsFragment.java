/*
 * Shows network coverage, connectivity, and call and data totals with bar charts, plus a list of
 * top apps. onViewCreated takes the binding, and observeViewModel wires LiveData observers to the
 * view lifecycle and then requests the details once. The top apps are requested again on every
 * onStart. The view model holds the results, so the rendering code only reacts to LiveData
 * changes.
 */
package network.usage;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.DashboardBindingBase;
import app.util2.BarChartSetup;

import lanmetec.duapp.datamodels.models.speedcheck.NetworkDetails;
import lanmetec.duapp.splash.R;

import java.text.DecimalFormat;
import java.util.Locale;

import ixnebex.usage.IxneBexData;

public class NetworkDetailsFragment extends BaseFragment2 {

    public DashboardBindingBase binding60;
    public NetworkUsageViewModel viewModel65;
    /**
     * Formats data usage with two decimals: 3.14159 becomes 3.14 and 0.5 becomes 0.50.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("##0.00");

    private void renderNetworkDetails(NetworkDetails details) {
        // Percentages are truncated by the int cast, so a coverage of 87.9 shows 87% and sets
        // progress 87.
        binding60.coverageProgress.setProgress((int) details.getNetworkCoverage());
        binding60.coverageValue.setText(String.format(Locale.getDefault(), "%d%%", (int) details.getNetworkCoverage()));

        binding60.connectivityProgress.setProgress((int) details.getConnectivity());
        binding60.connectivityValue.setText(String.format(Locale.getDefault(), "%d%%", (int) details.getConnectivity()));

        binding60.totalCallTime.setText(getString(R.string.total_call_time, (int) details.getTotalCallUsage()));
        binding60.totalDataUsage.setText(getString(R.string.total_data_usage, decimalFormat.format(details.getTotalDataUsage())));

        // A zero total hides the chart and shows its empty view instead of drawing an empty chart.
        if (details.getTotalCallUsage() != 0.0)
            BarChartSetup.setupBarChart(getResources(), binding60.callChart, details.getCallData());
        else {
            binding60.callChart.setVisibility(View.GONE);
            binding60.callEmptyView.setVisibility(View.VISIBLE);
        }
        if (details.getTotalDataUsage() != 0.0)
            BarChartSetup.setupBarChart(getResources(), binding60.dataChart, details.getUsageData());
        else {
            binding60.dataChart.setVisibility(View.GONE);
            binding60.dataEmptyView.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Static, so it touches no fragment state; it only resets the counters on the shared
     * IxneBexData instance.
     */
    public static void onRetry(View v) {
        IxneBexData.getInstance().resetNetworkCounters();
    }

    public static NetworkDetailsFragment newInstance(Bundle bundle) {
        NetworkDetailsFragment fragment = new NetworkDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void observeViewModel() {
        // The observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added again for a new view.
        viewModel65.getNetworkDetails().observe(getViewLifecycleOwner(), this::renderNetworkDetails);
        binding60.retryButton.setOnClickListener(NetworkDetailsFragment::onRetry);


        // A new adapter is made for each view; it starts empty, so it shows its single placeholder
        // row until the top apps arrive.
        NetworkUsageAdapter networkUsageAdapter = new NetworkUsageAdapter();
        binding60.topAppsRecycler.setAdapter(networkUsageAdapter);
        viewModel65.getTopApps().observe(getViewLifecycleOwner(), networkUsageAdapter::setItems);

        viewModel65.fetchNetworkDetails();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen refreshes the top apps; viewModel65 must
        // already be set by createViewModel.
        viewModel65.fetchTopApps();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding60 = (DashboardBindingBase) getBinding();
        observeViewModel();
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel65 = new ViewModelProvider(getViewModelStore(), component)
                .get(NetworkUsageViewModel.class);
        viewModel65.setView(this);
        return viewModel65;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.network_usage_network_details_fragment;
    }
}
