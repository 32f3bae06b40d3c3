/*
 * RecyclerView adapter for TV channels that supports live name search. The constructor keeps the
 * full list, starts the filtered list as that same list and sorts it by name. Binding always reads
 * filteredChannels by position. filter rebuilds filteredChannels from allChannels, refreshes the
 * whole list and tells the listener whether anything matched.
 */
package app.tv.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TvChannelItemBinding;
import app.util2.AppUtils3;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.Collections;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelViewHolder> {

    public List<TvChannels> allChannels;
    public List<TvPackageLocal> packages;
    public List<TvChannels> filteredChannels;
    public Context context;
    public ChannelListView listener;
    public boolean isSearchMode;


    public ChannelListAdapter(List<TvChannels> channels, List<TvPackageLocal> packages, Context context, ChannelListView listener, boolean isSearchMode) {
        this.allChannels = channels;
        // Both fields refer to one list object at first, so the sort in the constructor also
        // reorders allChannels.
        this.filteredChannels = channels;
        this.packages = packages;
        this.context = context;
        this.listener = listener;
        this.isSearchMode = isSearchMode;
        sortChannels();
    }

    public final void sortChannels() {
        // Sorts in place with String.compareTo, which is case-sensitive: "Zee" comes before "abc"
        // because uppercase letters sort first.
        Collections.sort(filteredChannels, (channel1, channel2) -> channel1.getChannelName().compareTo(channel2.getChannelName()));
    }

    public class ChannelViewHolder extends RecyclerView.ViewHolder {
        public final TvChannelItemBinding binding;

        public ChannelViewHolder(TvChannelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TvChannels model, int position) {
            // Flushes pending data-binding work before the views are set directly below.
            binding.executePendingBindings();

	        binding.channelTitle.setText(model.getChannelName());
            // The channel number is formatted into the channel_number string resource.
            binding.tvChannelNumber.setText(contextOf().getString(R.string.channel_number, model.getChannelNumber()));
            binding.channelSubtitle.setVisibility(View.GONE);
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ico_tv_channel_logo).centerCrop();
            Glide.with(contextOf()).load(model.getLogo())
                    .apply(requestOptions.centerInside()).into(binding.channelImage);
        }


    }


    @Override
    public ChannelListAdapter.ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TvChannelItemBinding binding = TvChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChannelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChannelListAdapter.ChannelViewHolder holder, int position) {
        holder.bind(filteredChannels.get(position), position);
    }


    @Override
    public int getItemCount() {
        return filteredChannels.size();
    }

    public void filter(CharSequence s) {
        // Each call starts again from allChannels, so a query can be widened as well as narrowed.
        // Matching is a case-insensitive substring test, and an empty query matches every channel
        // because contains("") is true.
        filteredChannels = (List<TvChannels>) AppUtils3.filterCollection(allChannels, tvChannels -> tvChannels.getChannelName().toLowerCase().contains(s.toString().toLowerCase()));

        notifyDataSetChanged();
        // Passes emptiness and the raw query so the screen can swap in its no-results message.
        listener.onSearchResult(filteredChannels.isEmpty(), s.toString());
    }

    private Context contextOf() {
        return context;
    }
}
