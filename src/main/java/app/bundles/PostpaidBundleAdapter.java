/*
 * Lists postpaid data bundles in one row layout and binds each row through PostPaidBundleHolder2
 * with its position. The listener, context, country, selected count, layout mode, column count and
 * subscribed flag are fixed at construction and handed to every holder this adapter creates.
 * Because the fields are public, changing them later reaches only holders created after the
 * change.
 */
package app.bundles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BundleDetailBindingBase2;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse.PostPaidDataBundle;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.List;

import app.roaming7.RoamingPlanActionListener;

/**
 * The postpaid twin of VelroViaAdapter: every row uses the same layout and the holder settings
 * taken from the constructor, passed on to PostPaidBundleHolder2 in the same order.
 */
public class PostpaidBundleAdapter extends RecyclerView.Adapter<PostPaidBundleHolder2> {
    public List<PostPaidDataBundle> items = new ArrayList<>();
    public Context context;
    public RoamingPlanActionListener listener;
    public CountryModelLocal countryModel;
    public int selectedCount;
    public int layoutMode;
    public int columnCount;
    public boolean subscribed;

    public PostpaidBundleAdapter(Context context, RoamingPlanActionListener listener, CountryModelLocal countryModel, int selectedCount, int layoutMode, int columnCount, boolean subscribed) {
        this.context = context;
        this.listener = listener;
        this.countryModel = countryModel;
        this.selectedCount = selectedCount;
        this.layoutMode = layoutMode;
        this.columnCount = columnCount;
        this.subscribed = subscribed;
    }

    /**
     * Appends to the rows already held rather than replacing them. Calling clearItems first gives
     * a fresh list, and every row is then rebound.
     */
    public void addItems(List<PostPaidDataBundle> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // No notify call follows, so the rows on screen stay until the next addItems or another
        // refresh.
        items.clear();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(PostPaidBundleHolder2 holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @Override
    public PostPaidBundleHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        BundleDetailBindingBase2 binding = BundleDetailBindingBase2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PostPaidBundleHolder2(binding, listener, context, countryModel, selectedCount, layoutMode, columnCount, subscribed);
    }
}
