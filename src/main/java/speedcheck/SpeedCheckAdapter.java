/*
 * Shows the speed check screen as a RecyclerView list of SpeedCheckItem rows, with each row's view
 * type being its layout resource id. A list built elsewhere arrives through updateItems, which
 * diffs it against the current rows and sends only the changes. onCreateViewHolder picks a holder
 * by layout, and onBindViewHolder attaches the click listeners given to the constructor. When only
 * the history header at position 1 changes, its visible flag travels as a payload, so the holder
 * updates its selection without a full rebind.
 */
package speedcheck;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

import speedcheck2.SpeedCheckPrevious;
import speedcheck2.SpeedCheckPreviousHeader;

import app.ui.holders.DateViewHolder;
import app.ui.holders.DeleteItemViewHolder;
import app.ui.holders.DeviceSettingsViewHolder;
import app.ui.holders.EmptyFooterViewHolder;
import app.ui.holders.NetworkSelectViewHolder;
import app.ui.holders.StartTestViewHolder;

public class SpeedCheckAdapter extends RecyclerView.Adapter {
    /**
     * Current rows. updateItems replaces their contents in place, so this list object itself is
     * kept.
     */
    public List<SpeedCheckItem> items = new ArrayList<>();
    public View.OnClickListener startTestListener, deleteListener;
    public View.OnClickListener mobileOptionListener, wifiOptionListener;
    public View.OnClickListener permissionListener;
    public ResultClickListener resultListener;

    public SpeedCheckAdapter(View.OnClickListener startTestListener, View.OnClickListener deleteListener,
                             View.OnClickListener mobileOptionListener, View.OnClickListener wifiOptionListener,
                             View.OnClickListener permissionListener,
                             ResultClickListener resultListener) {
        this.startTestListener = startTestListener;
        this.deleteListener = deleteListener;
        this.mobileOptionListener = mobileOptionListener;
        this.wifiOptionListener = wifiOptionListener;
        this.permissionListener = permissionListener;
        this.resultListener = resultListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is a layout resource id, which onCreateViewHolder and onBindViewHolder
        // compare against directly.
        return items.get(position).getViewType();
    }

    public void updateItems(List<SpeedCheckItem> newItems) {

        // The diff is computed before items is cleared because the callback reads items as the old
        // list. Clearing first would diff the new list against itself, and passing items itself as
        // newItems would empty both at the clear.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areContentsTheSame(int i, int i1) {
                return items.get(i).equals(newItems.get(i1));
            }

            @Override
            public boolean areItemsTheSame(int i, int i1) {
                // Rows count as the same item when they share a view type. For example, any two
                // history rows match, and equals then decides whether their contents changed.
                return items.get(i).getViewType() == newItems.get(i1).getViewType();
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // Position 1 holds the history header in lists built by
                // SpeedCheckViewModel.buildItems, so a change there sends the header's visible
                // flag as the payload. Other changes fall back to the default null payload and get
                // a full bind.
                if (oldItemPosition == 1 && newItemPosition == 1
                        && (newItems.get(1) instanceof SpeedCheckPreviousHeader)) {
                    SpeedCheckPreviousHeader newItem = (SpeedCheckPreviousHeader) newItems.get(newItemPosition);
                    return newItem.isVisible();
                }
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        });
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each known layout id gets its own holder. Any other type, including
        // speed_check_previous_item, gets a DateViewHolder.
        if (viewType == R.layout.speed_check_start_test_item)
            return new StartTestViewHolder(inflater.inflate(R.layout.speed_check_start_test_item, parent, false));

        if (viewType == R.layout.speed_check_previous_header_item)
            return new NetworkSelectViewHolder(inflater.inflate(R.layout.speed_check_previous_header_item, parent, false));

        if (viewType == EmptyFooterViewHolder.emptyFooterLayout)
            return new EmptyFooterViewHolder(inflater.inflate(EmptyFooterViewHolder.emptyFooterLayout, parent, false));

        if (viewType == R.layout.speed_check_list_footer)
            return new DeleteItemViewHolder(inflater.inflate(R.layout.speed_check_list_footer, parent, false));

        if (viewType == R.layout.speed_check_no_permission)
            return new DeviceSettingsViewHolder(inflater.inflate(R.layout.speed_check_no_permission, parent, false));

        return new DateViewHolder(inflater.inflate(R.layout.speed_check_previous_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Empty footer rows have no case here and are shown without binding.
        switch (getItemViewType(position)) {
            case R.layout.speed_check_previous_item:
                ((DateViewHolder) holder).bind((SpeedCheckPrevious) items.get(position), resultListener);
                break;
            case R.layout.speed_check_start_test_item:
                ((StartTestViewHolder) holder).setClickListener(startTestListener);
                break;
            case R.layout.speed_check_previous_header_item:
                ((NetworkSelectViewHolder) holder).bindClickListeners(mobileOptionListener,
                        wifiOptionListener, ((SpeedCheckPreviousHeader) items.get(position)).isVisible());
                break;
            case R.layout.speed_check_list_footer:
                ((DeleteItemViewHolder) holder).setClickListener(deleteListener);
                break;
            case R.layout.speed_check_no_permission:
                ((DeviceSettingsViewHolder) holder).setClickListener(permissionListener);
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // A non-empty payload list is taken to come from the header change in updateItems, so the
        // holder is cast to NetworkSelectViewHolder and only the first Boolean is used.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((NetworkSelectViewHolder) holder).updateSelection((Boolean) payloads.get(0));
        }
    }
}
