/*
 * Wraps another RecyclerView adapter and inserts section header rows at positions computed from
 * each header's order. Headers sit in a SparseArray keyed by their final list position. A position
 * is a header exactly when that key exists; any other position maps back to the wrapped adapter by
 * subtracting the headers at or before it. View types are shifted by one so that type 0 is
 * reserved for headers. An observer on the wrapped adapter hides every row, headers included, once
 * the wrapped adapter is empty.
 */
package tv.packages;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BuyTvPackageSectionItemBinding;

import lanmetec.duapp.datamodels.models.tv.subscription.TvPackageHeader;

import java.util.Arrays;
import java.util.List;

public class SectionedHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keys are absolute adapter positions, ascending because setHeaders appends them in sorted
     * order; toWrappedPosition depends on that order.
     */
    public SparseArray<HeaderItem> headerItems;
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Starts true even for an empty wrapped adapter; only the observer below changes it.
     */
    public boolean headerVisible = true;

    public SectionedHeaderAdapter(RecyclerView.Adapter adapter, List<HeaderItem> headers) {
        wrappedAdapter = adapter;
        headerItems = new SparseArray<>();
        setHeaders(headers);

        // Headers are only shown while the wrapped adapter has items
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headerVisible = wrappedAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                headerVisible = wrappedAdapter.getItemCount() > 0;
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                headerVisible = wrappedAdapter.getItemCount() > 0;
                // Ranged positions from the wrapped adapter are wrapped coordinates and differ
                // from outer ones once headers exist, so a full refresh is issued instead.
                if (headerItems.size() > 0) notifyDataSetChanged();
                else notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                headerVisible = wrappedAdapter.getItemCount() > 0;
                if (headerItems.size() > 0) notifyDataSetChanged();
                else notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 wrapped items and 2 headers give 7 rows, while an empty wrapped adapter gives
        // 0 despite its headers.
        return headerVisible ? (wrappedAdapter.getItemCount() + headerItems.size()) : 0;
    }

    @Override
    public long getItemId(int position) {
        // Header ids count down from Integer.MAX_VALUE by header index, so the second header gets
        // MAX_VALUE - 1.
        return isHeaderPosition(position)
                ? Integer.MAX_VALUE - headerItems.indexOfKey(position)
                : wrappedAdapter.getItemId(toWrappedPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Wrapped types are raised by one so they never equal the header type 0;
        // onCreateViewHolder undoes the shift.
        return isHeaderPosition(position) ? 0 : wrappedAdapter.getItemViewType(toWrappedPosition(position)) + 1;
    }

    public boolean isHeaderPosition(int position) {
        return headerItems.get(position) != null;
    }

    public int toWrappedPosition(int position) {
        if (isHeaderPosition(position)) return RecyclerView.NO_POSITION;

        // Subtract one for every header placed at or before this position
        int offset = 0;
        // Example with headers at positions 0 and 3: position 4 passes both and maps to 2, while
        // position 1 stops at the header at 3 and maps to 0.
        for (int i = 0; i < headerItems.size(); i++) {
            if (headerItems.valueAt(i).position > position) break;
            --offset;
        }

        return position + offset;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;

            HeaderItem headerItem = headerItems.get(position);
            viewHolder.bind(headerItem.getHeader(), position);
        } else {
            // Non-zero types were created by the wrapped adapter, so it can bind its own holder.
            wrappedAdapter.onBindViewHolder(holder, toWrappedPosition(position));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            BuyTvPackageSectionItemBinding binding = BuyTvPackageSectionItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderViewHolder(binding);
        }

        return wrappedAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    public void setHeaders(List<HeaderItem> headerItemList) {
        HeaderItem[] headerItems = headerItemList.toArray(new HeaderItem[headerItemList.size()]);
        this.headerItems.clear();

        // Arrays.sort is stable, so headers with equal order keep their list order.
        Arrays.sort(headerItems, (header1, header2) -> compareHeaders(header1, header2));

        int offset = 0;
        for (HeaderItem header1 : headerItems) {
            // Each earlier header pushes later rows down by one, so orders 0, 2, 2 become
            // positions 0, 3, 4; the order-2 header then sits before wrapped item 2.
            header1.position = header1.order + offset;
            this.headerItems.append(header1.position, header1);
            ++offset;
        }

        notifyDataSetChanged();
    }

    public static int compareHeaders(HeaderItem header1, HeaderItem header2) {
        return header1.order == header2.order
                ? 0 : (header1.order < header2.order ? -1 : 1);
    }

    public static class HeaderItem {
        public int order;
        /**
         * Absolute adapter position, assigned only by setHeaders.
         */
        public int position;
        public TvPackageHeader header;

        public HeaderItem(int order, TvPackageHeader header) {
            this.order = order;
            this.header = header;
        }


        public TvPackageHeader getHeader() {
            return header;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final BuyTvPackageSectionItemBinding binding;

        public HeaderViewHolder(BuyTvPackageSectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TvPackageHeader header, int position) {
            binding.titleText.setText(header.getCategoryName());
            binding.priceText.setText(header.getCategoryDescription());
        }
    }
}
