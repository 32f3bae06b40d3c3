/*
 * Feeds a list of PrepaidDataBundle rows into a RecyclerView, inflating one
 * BundleDetailBindingBase2 per holder and binding each position through VelroViaHolder2. The
 * listener, the country model and the flags are fixed per adapter and handed to every holder it
 * creates.
 */
package app.bundles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BundleDetailBindingBase2;

import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.List;

import app.roaming7.RoamingPlanActionListener;
import app.roaming7.RoamingPlansFragment;

public class VelroViaAdapter extends RecyclerView.Adapter<VelroViaHolder2> {
    public List<PrepaidDataBundle> items = new ArrayList<>();
    public int rowLimit;
    public int columnCount;
    public int viewType;
    public boolean showDetails;
    public RoamingPlanActionListener listener;
    public Context context;
    public CountryModelLocal countryModel;

    /**
     * The fragment is stored as the action listener, so RoamingPlansFragment must implement
     * RoamingPlanActionListener.
     */
    public VelroViaAdapter(Context context, RoamingPlansFragment listener, CountryModelLocal countryModel, int rowLimit, int columnCount, int viewType, boolean showDetails) {
        this.context = context;
        this.listener = listener;
        this.countryModel = countryModel;
        this.rowLimit = rowLimit;
        this.columnCount = columnCount;
        this.viewType = viewType;
        this.showDetails = showDetails;
    }

    /**
     * Appends to the current list and redraws every row. clearItems does not notify, so the view
     * only changes at the next addItems.
     */
    public void addItems(List<PrepaidDataBundle> data) {
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(VelroViaHolder2 holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @Override
    public VelroViaHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored in favour of the field. Arguments map by position:
        // rowLimit becomes the holder's selectedCount, columnCount its mode, viewType its
        // layoutMode, and showDetails its subscribed flag.
        BundleDetailBindingBase2 binding = BundleDetailBindingBase2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VelroViaHolder2(binding, listener, countryModel, rowLimit, columnCount, this.viewType, showDetails);
    }

}
