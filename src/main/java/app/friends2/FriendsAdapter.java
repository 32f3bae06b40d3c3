/*
 * Binds a list of Friend items to saved friend rows in a RecyclerView. Each row shows the nickname
 * and a number or account that depends on the account type, plus a pay or recharge label. Taps on
 * the action button and the end icon are forwarded to the FriendActionListener passed to the
 * constructor. setFriends replaces the backing list and redraws every row.
 */
package app.friends2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedFriendItemBinding;
import app.recycler.DialogViewHolder;
import app.ui.theme.ThemeResources;

import lanmetec.duapp.datamodels.models.friend.Friend;
import lanmetec.duapp.splash.R;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendViewHolder> {

    /**
     * Reassigned by setFriends; getItemCount and onBindViewHolder read this list directly.
     */
    public List<Friend> friends;
    public FriendActionListener friendActionListener;
    public Context context;

    public FriendsAdapter(Context context, List<Friend> friends, FriendActionListener friendActionListener) {
        this.context = context;
        this.friends = friends;
        this.friendActionListener = friendActionListener;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    @Override
    public FriendsAdapter.FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SavedFriendItemBinding v = SavedFriendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FriendsAdapter.FriendViewHolder(v);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder viewHolder, int position) {
        viewHolder.bindItem(friends.get(position), position);
    }

    /**
     * onPayOrRechargeClicked fires from the action button, and onFriendClicked fires from the end
     * icon with the row position.
     */
    public interface FriendActionListener {
        void onPayOrRechargeClicked(Friend friend);

        void onFriendClicked(int position, Friend friend);
    }

    public void setFriends(List<Friend> friends) {
        this.friends = friends;
        // The adapter receives no per-item change information, so every visible row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner class so that bindItem can use the adapter's context and listener.
     */
    public class FriendViewHolder extends DialogViewHolder {
        public SavedFriendItemBinding binding;
        public Friend friend;

        public FriendViewHolder(SavedFriendItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
            // Forces data binding to apply its pending changes at once, before the first bindItem
            // call.
            binding.executePendingBindings();
        }

        @Override
        public void bindItem(Object item, int position) {
            this.friend = (Friend) item;
            // The circle background is reset on every bind because holders are reused for other
            // friends.
            binding.iconStart.setBackgroundDrawable(ThemeResources.getDrawable(context, R.drawable.pink_bordered_circle));
            // A null nickname clears the content description, so a recycled row does not keep the
            // previous friend's text.
            if (friend.getNickname() != null)
                binding.iconStart.setContentDescription(friend.getNickname());
            else
                binding.iconStart.setContentDescription(null);
            binding.statusText.setText(friend.getNickname());
            // Account type "2" shows a pay action and type "1" a recharge action. Other types clear
            // both texts.
            if (friend.getAccType().equals("2")) {
                // Example: a connected value of "55123" has no dot and becomes "97155123", while
                // "1.2345" is shown as it is.
                String contractCode = friend.getContrtactConnected();
                // Prefix the country code unless the value already looks like an account number
                if (!contractCode.contains(".")) {
                    contractCode = "971" + contractCode;
                }
                binding.nameText.setText(contractCode);
                binding.actionButton.setText(binding.getRoot().getContext().getString(R.string.pay_button_text));

            } else if (friend.getAccType().equals("1")) {
                binding.nameText.setText(friend.getContrtactConnected());
                binding.actionButton.setText(binding.getRoot().getContext().getString(R.string.recharge_button_text));
            } else {
                binding.nameText.setText("");
                // Both texts are cleared so a reused row does not show the previous friend's
                // values.
                binding.actionButton.setText("");
            }
            // The click listeners are replaced on every bind and capture this friend, so a
            // recycled holder reports the item it currently shows.
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    friendActionListener.onPayOrRechargeClicked(friend);
                }
            });
            binding.iconEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one passed to this bind call.
                    friendActionListener.onFriendClicked(position, friend);
                }
            });
        }
    }

}
