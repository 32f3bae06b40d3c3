/*
 * A stateless list item whose instances all compare equal, shown with the router-check start-test
 * layout.
 */
package my;

import app.telberen.TelbeRenItem;

import lanmetec.duapp.splash.R;

public class RouterStartTestItem implements TelbeRenItem {
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RouterStartTestItem;
    }

    @Override
    public int getViewType() {
        return R.layout.router_check_start_test_item;
    }
}
