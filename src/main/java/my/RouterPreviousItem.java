/*
 * A list item wrapping one speed test entry, shown with the previous-result layout, whose identity
 * comes from the entry's timestamp.
 */
package my;

import app.telberen.TelbeRenItem;

import lanmetec.duapp.splash.R;

import speedtest2.SpeedTestEntry;

import java.util.Objects;

public class RouterPreviousItem implements TelbeRenItem {
    public SpeedTestEntry item;

    public RouterPreviousItem(SpeedTestEntry item) {
        this.item = item;
    }

    public SpeedTestEntry getItem() {
        return item;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RouterPreviousItem that = (RouterPreviousItem) o;
        // Two items are equal when their entries share a timestamp, even if other entry fields
        // differ; hashCode hashes the same key, so equal items hash alike.
        return Objects.equals(item.getTimestamp(), that.item.getTimestamp());
    }

    @Override
    public int hashCode() {
        return Objects.hash(item.getTimestamp());
    }

    @Override
    public int getViewType() {
        return R.layout.router_check_previous_item;
    }
}
