/*
 * Shows TV packages as a list of cards for a RecyclerView. Each row shows the package's Arabic
 * name and Arabic image, and a tap on the card sends that package to the ManageTvView listener.
 * The adapter keeps the list it is given rather than a copy. updatePackages swaps in a new list
 * and redraws every row. The view holder is an inner class so that it can reach the adapter's
 * listener and context.
 */
package app.tv.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.databinding.TvPackageItemBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.List;

public class TvPackagesAdapter extends RecyclerView.Adapter<TvPackagesAdapter.TvPackageViewHolder> {

    /**
     * The list given to the constructor is kept as is, and updatePackages can later clear it.
     */
    public List<TvPackageLocal> packages;
    public ManageTvView listener;
    /**
     * Used by Glide to load the row images.
     */
    public Context context;

    public TvPackagesAdapter(List<TvPackageLocal> packages, ManageTvView listener, Context context) {
        this.packages = packages;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(TvPackageViewHolder holder, int position) {
        // getItemCount reads the same list, so position is always a valid index into packages.
        holder.bind(packages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @Override
    public TvPackagesAdapter.TvPackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TvPackageItemBinding itemBinding = TvPackageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TvPackageViewHolder(itemBinding);
    }

    /**
     * When a different list is passed, the old one is cleared first, so the list first given to
     * the adapter ends up empty. When the same list is passed it is not cleared, which would
     * otherwise wipe out the new data too.
     */
    public void updatePackages(List<TvPackageLocal> packages) {
        if (this.packages != packages) {
            this.packages.clear();
        }
        this.packages = packages;
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public class TvPackageViewHolder extends RecyclerView.ViewHolder {
        public final TvPackageItemBinding binding;

        public TvPackageViewHolder(TvPackageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onPackageClick(TvPackageLocal tvPackages, View view) {
            TvPackagesAdapter.this.listener.onPackageSelected(tvPackages);
        }

        /**
         * Uses only the Arabic name and the Arabic image, whatever the locale; the position
         * argument is not read.
         */
        public void bind(final TvPackageLocal tvPackages, final int position) {

            // Applies any pending data binding changes first, so the direct view updates below are
            // not overwritten.
            binding.executePendingBindings();
            binding.titleText.setText(tvPackages.getName_ar());

            // The listener is set again on each bind, so a reused card reports the package it now
            // shows.
            binding.cardView.setOnClickListener(v -> onPackageClick(tvPackages, v));
            Glide.with(context)
                    .load(tvPackages.getImageAr())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_banner_default).centerCrop())
                    .into(binding.iconImage);


        }
    }

}
