/*
 * Lists the consumption items passed in the arguments without a view model and titles the screen
 * by the first item's unit of measurement. The back button defers to the host activity.
 */
package app.databundle;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.usage.adapters.VoiceSmsAdapter;
import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.RecyclerIncludeBinding;
import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.splash.R;

import java.util.List;

public class GenericUsageFragment extends BaseFragment2 {
    public RecyclerIncludeBinding binding;
    public VoiceSmsAdapter adapter;
    public List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_generic_usage_layout;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    /**
     * No view model: this screen only displays its arguments.
     */
    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    /**
     * Expects an "item_list" parcelable list; without one, the screen shows its empty state.
     */
    public static GenericUsageFragment newInstance(Bundle bundle){
        GenericUsageFragment fragment = new GenericUsageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RecyclerIncludeBinding) getBinding();
        setupViews();
    }

    public final void setupViews() {
        binding.includedFooter.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(null != getActivity()) {
                    getActivity().onBackPressed();
                }
            }
        });
        binding.includedFooter.title.setVisibility(View.VISIBLE);
        if (getArguments() != null) {
            consumptionItems = getArguments().getParcelableArrayList("item_list");
        }

        // With no items, the included header becomes visible and no adapter is set; the footer
        // title stays visible but has no text.
        if(consumptionItems == null || consumptionItems.size() == 0) {
            binding.includedHeader.getRoot().setVisibility(View.VISIBLE);

        } else {
            // The first item's unit sets the title for the whole list: "min" or "sec", in any
            // letter case, picks the key639 string and any other unit picks key638.
            if (consumptionItems.get(0).getUnitOfMeasurement().toLowerCase().equalsIgnoreCase("min") ||
                    consumptionItems.get(0).getUnitOfMeasurement().toLowerCase().equalsIgnoreCase("sec")) {
                binding.includedFooter.title.setText(getString(R.string.key639));
            } else {
                binding.includedFooter.title.setText(getString(R.string.key638));
            }

        ScreenMetrics helper = new ScreenMetrics(getContext());

        binding.executePendingBindings();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the same list instance read from the arguments.
        adapter = new VoiceSmsAdapter(getContext(), helper, consumptionItems);
        binding.recyclerView.setAdapter(adapter);
        }

    }
}
