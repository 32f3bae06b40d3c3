/*
 * A speed-check list entry whose view type is the list-footer layout id; all instances compare
 * equal.
 */
package speedcheck2;

import lanmetec.duapp.splash.R;

import speedcheck.SpeedCheckItem;

public class SpeedCheckListFooter implements SpeedCheckItem {

    @Override
    public int getViewType() {
        return R.layout.speed_check_list_footer;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SpeedCheckListFooter;
    }
}
