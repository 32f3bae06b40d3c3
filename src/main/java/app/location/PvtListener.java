/*
 * Callback that receives Pvt objects through onPvtReceived.
 */
package app.location;

import com.huawei.riemann.location.bean.obs.Pvt;

public interface PvtListener {
    void onPvtReceived(Pvt pvt);
}
