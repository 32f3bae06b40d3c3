package start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import backend.Backend;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A customer with a hybrid line opens "Payment history" in the settings: the recharge paid by card this month shows, with its amount and method. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PaymentHistoryTest {
    @Test
    public void aCardRechargeShowsInThePaymentHistory() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.hybridLine = true;
            backend.account.recharges.add(Map.of("method", "card", "amount", 25.0, "transactionId", "T-1", "balance", 75.0,
                    "date", LocalDate.now().minusDays(3).toString()));
            backend.account.recharges.add(Map.of("method", "voucher", "amount", 10.0, "transactionId", "T-0", "balance", 60.0,
                    "date", LocalDate.now().minusYears(1).toString()));
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            View root = settings.getWindow().getDecorView();
            AccountSettingsTest.tap(root, "Payment history");
            StartApp.waitFor(() -> StartApp.withText(root, "AED 25.00") != null);
            assertNotNull(StartApp.withText(root, "AED 25.00"));
            assertNotNull(StartApp.withText(root, "Card"));
            // the year-old voucher lies before the six months asked for
            org.junit.Assert.assertNull(StartApp.withText(root, "AED 10.00"));
        }
    }
}
