/*
 * Tests CellSnapshot built from the CellInfo that Robolectric's TelephonyManager shadow returns.
 * servingLteCell installs one registered LTE cell with the given RSRP and a timing advance of 7,
 * then reads it back through getAllCellInfo. The tests check that a missing RSRP gives an
 * unavailable signal, and that two snapshots of one cell are equal only when close in time.
 */
package com.tm.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import com.tm.config.CoreConfig;
import com.tm.monitoring.ErrorReporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;

import java.util.Collections;

/** A cell and signal snapshot of the serving cell the phone's telephony service reports: its signal reading and its equality rule. */
@RunWith(RobolectricTestRunner.class)
public class CellSnapshotTest {
    private TelephonyManager telephony;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ErrorReporter.init(app, new CoreConfig());
        // getAllCellInfo requires fine location permission, so it is granted before any cell is
        // read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private CellInfo servingLteCell(int rsrp) {
        shadowOf(telephony).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder()
                .setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("424").setMnc("03").setTac(5001).setCi(123456).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setTimingAdvance(7).build())
                .build()));
        // Reads the cell back through the public API, so the snapshot gets the object telephony
        // actually reports.
        return telephony.getAllCellInfo().get(0);
    }

    @Test
    public void aCellWithoutASignalReadingIsUnavailable() {
        // CellInfo.UNAVAILABLE as the RSRP means no reading, so the snapshot's signal strength
        // reports itself unavailable.
        CellSnapshot snapshot = new CellSnapshot(0L, servingLteCell(CellInfo.UNAVAILABLE), CellSnapshot.InitType.CELL_INFO);

        assertTrue(snapshot.getSignalStrength().isUnavailable());
    }

    @Test
    public void snapshotsOfOneCellAreEqualOnlyWithinASecond() {
        CellInfo cell = servingLteCell(-95);
        CellSnapshot first = new CellSnapshot(1_000_000L, cell, CellSnapshot.InitType.CELL_INFO);

        // Timestamps 1_000_000 and 1_001_000 differ by 1000 and still compare equal, and the
        // differing init type plays no part.
        assertEquals(first, new CellSnapshot(1_001_000L, cell, CellSnapshot.InitType.SIGNAL_STRENGTH));
        // A difference of 1001 is one past the window, so these snapshots are not equal.
        assertNotEquals(first, new CellSnapshot(1_001_001L, cell, CellSnapshot.InitType.CELL_INFO));
        // The built message carries the cell's timing advance of 7 as "ta{7}".
        assertTrue(first.getSignalStrength().buildMessage().toString().contains("ta{7}"));
    }
}
