/*
 * A speed-check list entry whose view type is the no-permission layout id; all instances compare
 * equal.
 */
package speedcheck2;

import lanmetec.duapp.splash.R;

import speedcheck.SpeedCheckItem;

public class SpeedCheckNoPermission implements SpeedCheckItem {
    @Override
    public int getViewType() {
        return R.layout.speed_check_no_permission;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SpeedCheckNoPermission;
    }
}
