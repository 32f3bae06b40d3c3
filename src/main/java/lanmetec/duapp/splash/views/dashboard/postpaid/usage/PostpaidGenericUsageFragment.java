/*
 * Shows a read-only list of postpaid consumption items passed under "item_list", titled by the
 * unit of the first item. It has no view model, since getViewModel returns null. A missing or
 * empty list shows the empty state and skips the adapter. Otherwise a GenericUsageAdapter renders
 * the items with a UsageImageLoader.
 */
package lanmetec.duapp.splash.views.dashboard.postpaid.usage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.util.List;

import app.base2.BaseViewModel;
import device.FragmentGenericUsageLayoutBinding;
import device.GenericUsageAdapter;
import device.UsageImageLoader;

public class PostpaidGenericUsageFragment extends BaseFragment {

    private List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;
    private FragmentGenericUsageLayoutBinding binding;
    private GenericUsageAdapter usageAdapter;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    public static PostpaidGenericUsageFragment newInstance(Bundle bundle) {
        PostpaidGenericUsageFragment fragment = new PostpaidGenericUsageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_usage_layout;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = getViewDataBinding();

        binding.header.backButton.setOnClickListener(v -> {
            // The null check keeps a tap made after the fragment is detached from throwing.
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        binding.header.titleView.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            consumptionItems = getArguments().getParcelableArrayList("item_list");
        }

        // Returning early leaves the title visible but with no text set, and the list has no
        // adapter.
        if (consumptionItems==null || consumptionItems.size()==0){
            binding.emptyState.getRoot().setVisibility(View.VISIBLE);
            return;
        }

        // Only the first item's unit picks the title: "min" or "sec" in any letter case gives
        // key639, and anything else, such as "MB", gives key638. A null unit would throw here.
        if (consumptionItems.get(0).getUnitOfMeasurement().toLowerCase().equalsIgnoreCase("min") ||
                consumptionItems.get(0).getUnitOfMeasurement().toLowerCase().equalsIgnoreCase("sec")){
            binding.header.titleView.setText(getString(R.string.key639));
        } else {
            binding.header.titleView.setText(getString(R.string.key638));
        }

        UsageImageLoader imageLoader = new UsageImageLoader(getContext());

        binding.executePendingBindings();
        binding.usageList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list read from the arguments.
        usageAdapter = new GenericUsageAdapter(getContext(),imageLoader,consumptionItems);
        binding.usageList.setAdapter(usageAdapter);
    }
}
