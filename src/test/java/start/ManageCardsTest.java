package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.card.ManageCardActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The saved card, opened from the settings' "Pay bill" row: the backend's default card shows, and deleting it leaves the customer's other card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ManageCardsTest {
    @Test
    public void theDefaultCardShowsAndIsDeleted() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111112222", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            backend.account.savedCards.add(Map.of("cardType", "MASTERCARD", "pan", "5555555555554444", "expMonth", "06", "expYear", "29",
                    "cardholderName", "Test Customer"));
            Activity cards = savedCard(backend);
            View root = cards.getWindow().getDecorView();
            assertNotNull(StartApp.withText(root, "12/30"));

            root.findViewById(R.id.negativeButton).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull(StartApp.withText(confirm.getWindow().getDecorView(), "Are you sure you want to delete this card?"));
            confirm.findViewById(R.id.ok_button).performClick();
            StartApp.waitFor(() -> shadowOf(cards).peekNextStartedActivity() != null);
            Intent info = shadowOf(cards).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Your card has been deleted.", ((ErrorInfo) info.getParcelableExtra(InfoActivity.INFO_DATA_KEY)).getMessage());
            assertEquals(1, backend.account.savedCards.size());
            assertEquals("5555555555554444", backend.account.savedCards.get(0).get("pan"));
        }
    }

    /** Logs in, opens the settings and their "Pay bill" row: the saved card screen, once it shows the card. */
    static Activity savedCard(Backend backend) throws Exception {
        Activity settings = AccountSettingsTest.loggedInSettings(backend);
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Pay bill");
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(ManageCardActivity.class.getName(), open.getComponent().getClassName());
        Activity cards = Robolectric.buildActivity(ManageCardActivity.class, open).setup().get();
        StartApp.waitFor(() -> StartApp.withText(cards.getWindow().getDecorView(), "Test Customer") != null);
        return cards;
    }
}
