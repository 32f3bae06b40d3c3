/*
 * Shows postpaid data bundles in a RecyclerView. Bundles are appended one at a time, and every row
 * is inflated from the same card layout. Each row's PostPaidBundleViewHolder formats its bundle
 * and forwards taps to the single BundleSelectionListener passed in at construction.
 */
package app.bundles.postpaid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.BundleCardBindingBase2;

import bundle.addons.BundleSelectionListener;

import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

public class PostPaidBundleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<EligibleDataBundleResponse.PostPaidDataBundle> bundles = new ArrayList<>();
    public BundleSelectionListener callback;
    public Context context;

    public PostPaidBundleAdapter(Context context, BundleSelectionListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void addBundle(EligibleDataBundleResponse.PostPaidDataBundle bundle) {
        bundles.add(bundle);
        // Invalidates every row on each add rather than signalling one insertion.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bundles.size();
    }

    public void clearBundles() {
        // Only empties the list; rows on screen stay until a later notifyDataSetChanged, such as
        // the one in addBundle.
        bundles.clear();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PostPaidBundleViewHolder) holder).bindItem(bundles.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        final BundleCardBindingBase2 itemBundleCellBinding = DataBindingUtil.inflate(inflater, R.layout.national_add_ons_bundle_item, parent, false);
        return new PostPaidBundleViewHolder(itemBundleCellBinding, callback, context);
    }

    /**
     * Every row uses one view type, which is what lets onBindViewHolder cast each holder to
     * PostPaidBundleViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
