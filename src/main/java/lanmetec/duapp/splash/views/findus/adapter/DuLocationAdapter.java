/*
 * Displays DuLocationModel entries as RecyclerView rows, each filled through a
 * FindusLocationItemBinding. A row shows a title and address in the current app language, an
 * optional distance, and a divider between rows. The whole list is replaced through swapAdapter.
 * Row clicks go to an ItemClickListener held through a WeakReference.
 */
package lanmetec.duapp.splash.views.findus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.datamodels.models.findus.DuLocationModel;

import java.lang.ref.WeakReference;
import java.util.List;

import device.DisplayInfo;
import device.FindusLocationItemBinding;
import device.LocaleHelper;

public class DuLocationAdapter extends RecyclerView.Adapter<DuLocationAdapter.LocationItemHolder> {
    private Context mContext;
    private List<DuLocationModel> mData;
    private LayoutInflater mLayoutInflater;
    /**
     * Held weakly so the adapter does not keep the listener reachable. Once the listener is
     * collected, clicks are silently ignored.
     */
    private WeakReference<ItemClickListener> mCallbackRef;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    DisplayInfo displayInfo;

    public DuLocationAdapter(Context context, List<DuLocationModel> data, ItemClickListener itemClickListener) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.displayInfo = new DisplayInfo(context);
        this.mData = data;
        this.mCallbackRef = new WeakReference<ItemClickListener>(itemClickListener);

    }
    @Override
    public LocationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FindusLocationItemBinding listItemBinding =
                                FindusLocationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new LocationItemHolder(listItemBinding);

    }


    @Override
    public void onBindViewHolder(LocationItemHolder holder, int position) {
        holder.bind(getItem(position),
                position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Keeps the given list by reference and redraws every row. Because all rows are rebound, the
     * positions captured in bind stay in step with the new list.
     */
    public void swapAdapter(List<DuLocationModel> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private DuLocationModel getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        viewType = TYPE_ITEM;
        return viewType;
    }


    class LocationItemHolder extends RecyclerView.ViewHolder {

        private final FindusLocationItemBinding binding;


        public LocationItemHolder(FindusLocationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click lambda captures this row's item and position at bind time. The callback is
         * looked up only when the click happens, since the weak reference may have been cleared in
         * between.
         */
        public void bind(final DuLocationModel item, final int position) {

            binding.executePendingBindings();

            binding.itemLayout.setOnClickListener(view -> {

                ItemClickListener callback = mCallbackRef != null ? mCallbackRef.get() : null;
                if (callback != null) {
                    callback.onItemClicked(item, position);
                }

            });

            binding.itemTitle.setText(item.getTitle(LocaleHelper.getLanguage(mContext)));
            binding.titleIcon.setContentDescription(item.getTitle(LocaleHelper.getLanguage(mContext)));
            // Distance is shown only when positive, with two decimals, so 1.234 reads "1.23 km".
            // Otherwise the text is hidden with INVISIBLE, which keeps its space so rows stay
            // aligned.
            if (item.getDistance() > 0.0) {
                binding.distanceText.setText(String.format("%.2f km", item.distance));
                binding.distanceText.setVisibility(View.VISIBLE);
            } else {
                binding.distanceText.setVisibility(View.INVISIBLE);
            }

            // An Arabic app language picks getAddressArabic, and any other language picks
            // getAddress. Surrounding whitespace is trimmed either way.
            binding.addressText.setText(("ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext)) ? item.getAddressArabic() : item.getAddress()).trim());


            // Every row but the last gets a divider. With 3 items, rows 0 and 1 show it, and row 2
            // hides it with GONE so it takes no space.
            if (position < getItemCount() - 1) {
                binding.divider.setVisibility(View.VISIBLE);
            } else {
                binding.divider.setVisibility(View.GONE);
            }

        }

    }

    public interface ItemClickListener {
        void onItemClicked(DuLocationModel item, int position);
    }


}
