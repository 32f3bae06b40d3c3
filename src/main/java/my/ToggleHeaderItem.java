/*
 * A header list item carrying an expanded flag and shown with the previous-results header layout.
 */
package my;

import app.telberen.TelbeRenItem;

import lanmetec.duapp.splash.R;

import java.util.Objects;

public class ToggleHeaderItem implements TelbeRenItem {
    public boolean expanded;

    public ToggleHeaderItem(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean getExpanded() {
        return expanded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToggleHeaderItem that = (ToggleHeaderItem) o;
        // Equality depends only on the flag, so a header switched from collapsed to expanded
        // compares as a different item.
        return expanded == that.expanded;
    }

    @Override
    public int hashCode() {
        return Objects.hash(expanded);
    }

    @Override
    public int getViewType() {
        return R.layout.router_check_previous_header_item;
    }
}
