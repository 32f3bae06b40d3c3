/*
 * Tests WifiInfoSnapshot.fromWifiInfo on a WifiInfo set up through Robolectric's shadows: a
 * connection whose BSSID is null yields a snapshot whose BSSID is the empty string, not null.
 */
package com.tm.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/** A snapshot of the Wi-Fi connection the phone's Wi-Fi service reports: without a connected network its BSSID is empty. */
@RunWith(RobolectricTestRunner.class)
public class WifiInfoSnapshotTest {

    private WifiInfo connection(String bssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // WifiInfo has no public constructor, so the shadow's factory creates the instance.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(info).setBSSID(bssid);
        // Installed on the WifiManager shadow and read back through getConnectionInfo, the same
        // call the system service answers.
        shadowOf(wifi).setConnectionInfo(info);
        return wifi.getConnectionInfo();
    }

    @Test
    public void withoutAConnectedNetworkTheBssidIsEmpty() {
        // A null BSSID stands for no connected network and must come out as "", so callers never
        // receive null.
        assertEquals("", WifiInfoSnapshot.fromWifiInfo(connection(null)).getBssid());
    }
}
