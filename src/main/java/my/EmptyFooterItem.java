/*
 * A stateless list item whose instances all compare equal, shown with the empty speed-check footer
 * layout.
 */
package my;

import app.telberen.TelbeRenItem;

import lanmetec.duapp.splash.R;

public class EmptyFooterItem implements TelbeRenItem {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof EmptyFooterItem;
    }

    @Override
    public int getViewType() {
        return R.layout.speed_check_empty_footer;
    }
}
