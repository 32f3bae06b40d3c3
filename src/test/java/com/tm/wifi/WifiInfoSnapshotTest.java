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

/** A snapshot of the Wi-Fi connection the phone's Wi-Fi service reports. */
@RunWith(RobolectricTestRunner.class)
public class WifiInfoSnapshotTest {

    private WifiInfo connection(String bssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("home");
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(-61);
        shadowOf(info).setLinkSpeed(144);
        shadowOf(wifi).setConnectionInfo(info);
        return wifi.getConnectionInfo();
    }

    @Test
    public void theSnapshotHoldsTheConnectionsValues() {
        WifiInfoSnapshot snapshot = WifiInfoSnapshot.fromWifiInfo(connection("aa:bb:cc:dd:ee:ff"));

        assertEquals("aa:bb:cc:dd:ee:ff", snapshot.getBssid());
        assertEquals(-61, snapshot.getRssi());
        assertEquals(144, snapshot.getLinkSpeed());
        assertEquals(snapshot, WifiInfoSnapshot.fromWifiInfo(connection("aa:bb:cc:dd:ee:ff")));
    }

    @Test
    public void withoutAConnectedNetworkTheBssidIsEmpty() {
        assertEquals("", WifiInfoSnapshot.fromWifiInfo(connection(null)).getBssid());
    }
}
