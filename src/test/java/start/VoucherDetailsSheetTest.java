/*
 * Reaches the recharge screen, taps the voucher help button in its footer, checks that the sheet
 * it opens tells where the code is, and checks that the sheet is dismissed after its close button
 * is tapped.
 */
package start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import app.prepaid.recharge.PrepaidRechargeFragment;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The recharge screen's voucher help opens the sheet that tells where a voucher's code is; its close button shuts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VoucherDetailsSheetTest {
    @Test
    public void theVoucherHelpOpensAndClosesItsSheet() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = VoucherRechargeTest.toRecharge(backend);
            AccountSettingsTest.top(home, PrepaidRechargeFragment.class).binding.footerSection.voucherInfoButton.performClick();
            // Waits for a dialog that is showing, since getLatestDialog alone may return a dialog
            // that was created but not yet shown.
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(StartApp.withText(sheet.getWindow().getDecorView(), "Where to find your voucher code").isShown());
            sheet.findViewById(R.id.ivClose).performClick();
            // The condition never holds, so the wait runs its full span, which gives the dismissal
            // time to take effect before isShowing is read.
            StartApp.waitFor(() -> false);
            assertFalse(sheet.isShowing());
        }
    }
}
