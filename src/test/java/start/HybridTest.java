/*
 * Both tests enable a hybrid line on the backend's account before logging in, finish the login
 * with the code the backend last sent, and build the dashboard from the intent the login screen
 * started. The hybrid card is taken as the second child of the dashboard's card container once its
 * number is shown. Opening it brings its minutes, which the first test reads as text and the
 * second test reads from the last wave view that the waves helper collects.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

/** A customer with a hybrid line beside the prepaid one: the dashboard shows its card, which opens on the minutes left of its month and, on its prepaid tab, its credit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HybridTest {
    @Test
    public void theHybridLineGetsItsCardWithItsMinutesAndCredit() throws Exception {
        try (Backend backend = new Backend()) {
            // The account is set before login, so the dashboard's first requests already see a
            // hybrid line.
            backend.account.hybridLine = true;
            backend.account.hybridBalance = 42.75;
            backend.account.hybridSecondsLeft = 5400;
            Activity login = LoginTest.toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            // peekNextStartedActivity only looks at the started intent, so getNextStartedActivity
            // on the next line still finds it.
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            View root = home.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, backend.account.hybridMsisdn) != null);
            // Index 1 is the second card in llContainer, the one after the first card.
            View card = ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(1);
            assertNotNull(StartApp.withText(card, backend.account.hybridMsisdn));

            card.performClick();
            // 5400 seconds left: 90 of the month's minutes
            StartApp.waitFor(() -> StartApp.withText(root, "90") != null);
            assertNotNull(StartApp.withText(root, "90"));
            // its prepaid tab: the wallet's credit
            card.findViewById(R.id.tvPrepaid).performClick();
            // The credit appears as the balance set above, without reformatting.
            assertNotNull(StartApp.withText(card, "42.75"));
            // its more menu: the line's usage history, as the prepaid card's
            card.findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Usage history") != null);
            assertNotNull(StartApp.withText(root, "Usage history"));
        }
    }

    /** The card's minutes wave stands at what is left of the month: 90 of 300 minutes, 0.3 full. */
    @Test
    public void theHybridCardsWavesShowWhatIsLeft() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.hybridLine = true;
            // No balance is set here, because this test reads only the minutes' wave.
            backend.account.hybridSecondsLeft = 5400;
            Activity login = LoginTest.toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            View root = home.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, backend.account.hybridMsisdn) != null);
            View card = ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(1);

            card.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "90") != null);
            java.util.List<WaveLoadingView> waves = new java.util.ArrayList<>();
            // The wave's level is a field read by reflection, with a tolerance of 0.001 on the
            // float.
            waves(card, waves);
            // the minutes' wave comes last
            assertEquals(0.3f, (float) ReflectionHelpers.getField(waves.get(waves.size() - 1), "level"), 0.001f);
        }
    }

    /**
     * The walk goes depth-first and adds each view before its children, so the list follows layout
     * order and its last entry is the last wave laid out in the card.
     */
    private static void waves(View v, java.util.List<WaveLoadingView> out) {
        if (v instanceof WaveLoadingView) out.add((WaveLoadingView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) waves(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
