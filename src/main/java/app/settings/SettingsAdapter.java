/*
 * Backs the settings list with a RecyclerView adapter over SettingsItem rows. Header rows use view
 * type 0 and the header layout, and item rows use type 1 with a title, icon and click handler.
 * Clicks pass the row's SettingsItem back through OnItemClickListener. On bind, a position beyond
 * every earlier bound position slides in from the left with a staggered delay, but only while
 * binds keep arriving less than 100 ms apart. The position of the last row animated this way is
 * exposed so SettingsFragment can schedule its icon animation just after the list.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.List;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<SettingsItem> items;
    public final OnItemClickListener listener;
    public Context context;
    /**
     * Holds the highest position that actually received an animation. It stays 0 if none did.
     */
    public int lastAnimatedPosition;
    public long lastAnimationTime;
    /**
     * Starting at -1 lets position 0 count as newly bound on the first bind. Raising it afterwards
     * stops rows that scroll back into view from animating again.
     */
    public int maxBoundPosition = -1;


    public interface OnItemClickListener {
        void onItemClick(SettingsItem item);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {


        public AppCompatTextView titleView;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);


            // The header title is looked up with an id from the org.xms.R class, not the app's own
            // R.
            titleView = itemView.findViewById(org.xms.R.id.text);


        }
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public AppCompatTextView titleView;
        public ImageView iconView;
        public SettingsItem item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(org.xms.R.id.text);
            iconView = itemView.findViewById(R.id.leftIcon);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends whatever item setItem stored at the last bind, so a reused holder
                    // always reports its current row.
                    listener.onItemClick(item);
                }
            });
        }


        public void setItem(SettingsItem item) {

            this.item = item;
        }
    }

    public SettingsAdapter(Context context, List<SettingsItem> items, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        // Long.MIN_VALUE marks that nothing has been timed yet. The first qualifying bind replaces
        // it with the current time.
        this.lastAnimationTime = Long.MIN_VALUE;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return items.size();
    }


    @Override
    public int getItemViewType(int position) {

        super.getItemViewType(position);


        // Must agree with onCreateViewHolder and onBindViewHolder: isItem true gives 1 and an
        // ItemViewHolder, and false gives 0 and a HeaderViewHolder. The casts in onBindViewHolder
        // rely on this match.
        return items.get(position).isItem() ? 1 : 0;
    }

    public int getLastAnimatedPosition() {
        return lastAnimatedPosition;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than 0 is treated as an item row.
        if (viewType == 0)
        {
            // header view
            View obj = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_header_layout,parent,false);

            return new HeaderViewHolder(obj);
        }
        else {
            // item view
            View obj = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item_layout,parent,false);

            return new ItemViewHolder(obj);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SettingsItem item =  items.get(position);

        if (item.isItem())
        {
            ((ItemViewHolder)holder).setItem(item);
            ((ItemViewHolder)holder).titleView.setText(item.getTitle());
            ((ItemViewHolder)holder).iconView.setImageResource(item.getIconRes());

        }
        else
        {
            ((HeaderViewHolder)holder).titleView.setText(item.getTitle());
        }

        Animation animation = AnimationUtils.loadAnimation(context,R.anim.slide_in_left);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());


        // Example: during the first layout, positions 0 to 6 bind within a few milliseconds. Each
        // gets a start offset of position × 30 ms (position 6 waits 180 ms) and animates. A row
        // first bound later, after a gap of 100 ms or more, does not animate. lastAnimationTime
        // then never refreshes, so no later row animates either.
        if(position> maxBoundPosition) {

            animation.setStartOffset( (position * 30));

            if (lastAnimationTime == Long.MIN_VALUE)
            {
                lastAnimationTime = System.currentTimeMillis();

            }

            // The timestamp moves forward only when a row animates, so the 100 ms window measures
            // the gap since the previous animated bind.
            if(System.currentTimeMillis()-lastAnimationTime < 100L) {
                lastAnimatedPosition = position;
                lastAnimationTime = System.currentTimeMillis();
                holder.itemView.startAnimation(animation);

            }
            // Updated whether or not the row animated, so each position is considered only once.
            maxBoundPosition = position;
        }
    }

    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);


    }
}
