/*
 * Lists locations in a RecyclerView, one data-bound row per DuLocationModel, and reports taps to a
 * listener that it holds only weakly. The adapter keeps the list reference it is given, and
 * updateLocations swaps that list and forces a full rebind. Each row's view holder fills the
 * title, distance, address and divider from the model at bind time. It reads the current language
 * from the context on every bind.
 */
package app.findus2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FindusListItemBinding;

import app.locale.LocaleHelper;

import app.util2.ScreenMetrics;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    /**
     * Held weakly so the adapter does not keep the listener alive; once the listener is collected,
     * taps do nothing.
     */
    public WeakReference<LocationsAdapterListener> listenerRef;

    public List<DuLocationModel> locations;
    public Context context;
    public LayoutInflater inflater;
    public ScreenMetrics screenMetrics;


    public LocationAdapter(Context context, List<DuLocationModel> duLocationModelList, LocationsAdapterListener
            listener) {
        this.inflater = LayoutInflater.from(context);
        this.screenMetrics = new ScreenMetrics(context);
        this.locations = duLocationModelList;
        this.context = context;
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return locations == null ? 0 : locations.size();
    }

    public final DuLocationModel getItem(int position) {
        return locations.get(position);
    }

    /**
     * @param position - index of the item we are binding
     *
     * @return - the view type of the item
     */
    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant type is returned whatever the position.
        return 1;
    }

    @Override
    public LocationAdapter.LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // passed only so the right layout params are created.
        FindusListItemBinding binding = FindusListItemBinding.inflate(layoutInflater, parent, false);
        return new LocationViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(LocationAdapter.LocationViewHolder holder, int position) {
        DuLocationModel duLocationModel = getItem(position);
        holder.bind(duLocationModel, position);
    }

    public void updateLocations(List<DuLocationModel> duLocationModelList) {
        locations = duLocationModelList;
        // A full refresh is used rather than a ranged one because each row's divider depends on
        // the item count, so the row that used to be last must be rebound too.
        notifyDataSetChanged();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {


        public final FindusListItemBinding binding;

        public LocationViewHolder(final FindusListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(DuLocationModel duLocationModel, int pos) {

            binding.executePendingBindings();

            // The lambda captures the model and position as of this bind, and a later rebind
            // replaces it.
            binding.rootLayout.setOnClickListener(v -> onItemClicked(duLocationModel, pos, v));
            binding.addressText.setText(duLocationModel.getTitle(LocaleHelper.loadLanguage(context)));
            binding.logoImage.setContentDescription(duLocationModel.getTitle(LocaleHelper.loadLanguage(context)));
            // Distance is shown with two decimals only when positive, for example 3.456 becomes
            // "3.46 km". Otherwise the view goes INVISIBLE, keeping its space so the row layout
            // does not shift.
            if (duLocationModel.getDistance() > 0.0) {
                binding.titleText.setText(String.format("%.2f km", duLocationModel.distance));
                binding.titleText.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.INVISIBLE);
            }
            if (LocaleHelper.isArabic(context)) {
                binding.hoursText.setText(duLocationModel.getAddressArabic().trim());
            } else {
                binding.hoursText.setText(duLocationModel.getAddress().trim());
            }
            // Every row except the last gets a divider: with three items, positions 0 and 1 show
            // it and position 2 hides it.
            if (pos < (getItemCount() - 1)) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }
        }

        private void onItemClicked(DuLocationModel duLocationModel, int pos, View v) {
            // Handles both a missing reference and a listener that has already been collected.
            LocationsAdapterListener listener = listenerRef != null ? listenerRef.get() : null;
            if (listener != null) {
                listener.onLocationSelected(duLocationModel, pos);
            }
        }
    }

    public interface LocationsAdapterListener {
        void onLocationSelected(DuLocationModel location, int pos);
    }
}
