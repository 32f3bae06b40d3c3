/*
 * Shows the speed-check screen as one RecyclerView list of TelbeRenItem rows. Each item's view
 * type is a layout resource id, and that id picks both the holder and how it is bound. New lists
 * from the view model arrive through submitItems, which diffs them against the current rows and
 * dispatches only the changes. Click listeners and the previous-item callback are stored once at
 * construction and attached to holders on every full bind. The toggle header can instead get a
 * partial bind that carries only its expanded flag.
 */
package app.telberen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import java.util.ArrayList;
import java.util.List;

import app.speedcheck.ui.DeletePreviousItemHolder;
import app.speedcheck.ui.DeviceSettingsHolder;
import app.speedcheck.ui.HistoryItemHolder;
import app.speedcheck.ui.HistoryToggleHolder;
import app.speedcheck.ui.SpeedCheckEmptyFooterHolder;
import app.speedcheck.ui.StartTestHolder;

import my.RouterPreviousItem;
import my.ToggleHeaderItem;

public class TelbeRenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public View.OnClickListener startTestListener;
    public View.OnClickListener headerListener;
    public View.OnClickListener headerToggleListener;
    public View.OnClickListener footerListener;
    public View.OnClickListener noPermissionListener;
    /**
     * Rows currently shown. submitItems replaces them as a whole, and getItemViewType and
     * onBindViewHolder read them by position, so they must match what was last dispatched to
     * RecyclerView.
     */
    public List<TelbeRenItem> items = new ArrayList<>();
    public PreviousItemCallback previousItemCallback;


    /**
     * Each listener is stored under the row it serves: footer goes to the delete footer, header
     * and headerToggle to the history toggle header, and noPermission to the settings row.
     */
    public TelbeRenAdapter(View.OnClickListener startTest,
                               View.OnClickListener footer,
                               View.OnClickListener header,
                               View.OnClickListener headerToggle,
                               View.OnClickListener noPermission,
                               PreviousItemCallback callback) {
        startTestListener = startTest;
        footerListener = footer;
        headerListener = header;
        headerToggleListener = headerToggle;
        noPermissionListener = noPermission;
        previousItemCallback = callback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder and onBindViewHolder compare the returned type against layout ids, so
        // an item that reports any other id is inflated as a history row.
        return items.get(position).getViewType();
    }

    public void submitItems(List<TelbeRenItem> newItems) {
        // calculateDiff runs these callbacks synchronously while items still holds the old rows,
        // so the list may only be replaced after it returns. newItems must be a different list
        // object from items, or the clear below would empty both.
        DiffUtil.DiffResult diffReport = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows match when their view types match, so every history row matches every other
                // history row and only equals decides whether one is redrawn. Switching between
                // the start row and the no-permission row is a remove plus an insert.
                return items.get(oldItemPosition).getViewType() == newItems.get(newItemPosition).getViewType();
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // The history header at position 1 is updated in place with its new toggle state
                if (oldItemPosition == 1 && newItemPosition == 1 && newItems.get(1) instanceof ToggleHeaderItem) {
                    ToggleHeaderItem newItem = (ToggleHeaderItem) newItems.get(newItemPosition);
                    return newItem.getExpanded();
                }
                return super.getChangePayload(oldItemPosition, newItemPosition);
            }
        });
        // Replacing the list before dispatching means the adapter already reports the new count
        // and types when RecyclerView applies the updates.
        items.clear();
        items.addAll(newItems);
        diffReport.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // An unlisted view type falls through to the history-item holder at the end.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == R.layout.router_check_start_test_item)
            return new StartTestHolder(inflater.inflate(R.layout.router_check_start_test_item, parent, false));
        else if (viewType == R.layout.router_check_previous_header_item)
            return new HistoryToggleHolder(inflater.inflate(R.layout.router_check_previous_header_item, parent, false));
        else if (viewType == SpeedCheckEmptyFooterHolder.layoutResId)
            return new SpeedCheckEmptyFooterHolder(inflater.inflate(SpeedCheckEmptyFooterHolder.layoutResId, parent, false));
        else if (viewType == R.layout.router_check_list_footer)
            return new DeletePreviousItemHolder(inflater.inflate(R.layout.router_check_list_footer, parent, false));
        else if (viewType == R.layout.speed_check_no_permission)
            return new DeviceSettingsHolder(inflater.inflate(R.layout.speed_check_no_permission, parent, false));
        else
            return new HistoryItemHolder(inflater.inflate(R.layout.router_check_previous_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. A non-empty one can only come from
        // getChangePayload above, which returns a payload only for the toggle header, so the
        // holder and the first payload are cast without checks. If several payloads queue up
        // before binding, only the first queued flag is applied.
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            HistoryToggleHolder historyViewHolder = (HistoryToggleHolder) holder;
            historyViewHolder.updateSelection((Boolean) payloads.get(0));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch has no default, so view types without a case here are left exactly as
        // inflated.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case R.layout.router_check_list_footer:
                DeletePreviousItemHolder deleteFooterHolder = (DeletePreviousItemHolder) holder;
                deleteFooterHolder.setClickListener(footerListener);
                break;
            case R.layout.router_check_previous_header_item:
                HistoryToggleHolder history = (HistoryToggleHolder) holder;
                // The expanded flag is read from the item itself, so a full rebind ends in the
                // same state a payload bind would set.
                ToggleHeaderItem headerItem = (ToggleHeaderItem) items.get(position);
                history.bind(headerListener, headerToggleListener, headerItem.getExpanded());
                break;
            case R.layout.router_check_previous_item:
                HistoryItemHolder historyItem = (HistoryItemHolder) holder;
                historyItem.bind((RouterPreviousItem) items.get(position), previousItemCallback);
                break;
            case R.layout.router_check_start_test_item:
                StartTestHolder start = (StartTestHolder) holder;
                start.setClickListener(startTestListener);
                break;
            case R.layout.speed_check_no_permission:
                DeviceSettingsHolder settings = (DeviceSettingsHolder) holder;
                settings.setClickListener(noPermissionListener);
                break;
        }
    }

}
