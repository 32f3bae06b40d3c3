/*
 * A stateless list item whose instances all compare equal, shown with the router-check list footer
 * layout.
 */
package my;

import app.telberen.TelbeRenItem;

import lanmetec.duapp.splash.R;

public class RouterListFooterItem implements TelbeRenItem {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RouterListFooterItem;
    }

    @Override
    public int getViewType() {
        return R.layout.router_check_list_footer;
    }
}
