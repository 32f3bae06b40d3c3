/*
 * Tests the home wireless setup that the home plan card's menu opens. speedCheck opens the card's
 * menu, taps the setup entry in the dialog, builds the started activity and presses Continue
 * through three headed steps until a web view exists. The first test checks that the web view
 * loaded the backend's speed test page, then does the page's part over HTTP: it times a download
 * and an upload, fetches the result page and reads its tile values with a regex. It hands those
 * values to the app through the page's Android JavaScript bridge, saves the result with a place
 * name, and expects the history row and a single stored result. The second test checks that Start
 * speed test replaces the fragment in the container.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import backend.Backend;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home plan card's "Set up home wireless": the guide's three steps, the speed check against the backend's speed test page, the result saved with the router's place and the saved tests' history; Start speed test begins a new check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SetupHomeWirelessTest {
    @Test
    public void theGuideLeadsToASpeedTestThatIsSavedInTheHistory() throws Exception {
        try (Backend backend = new Backend()) {
            View root = speedCheck(backend).getWindow().getDecorView();
            WebView page = root.findViewById(R.id.web_view);
            assertEquals(backend.url() + "v1/speedtest", shadowOf(page).getLastLoadedUrl());

            // Robolectric's web view runs no script: the test does what the page's script does (times the
            // download and the upload, opens the result page) and what the app's script reads from its tiles.
            long start = System.nanoTime();
            int bytes = fetch(backend.url() + "v1/speedtest/download?bytes=1000000", null).length();
            // Bits divided by 1000 per elapsed millisecond gives megabits per second. For example,
            // 1,000,000 bytes in 400 ms give 8,000,000 / 1000 / 400 = 20.0. Math.max keeps the
            // divisor at 1 ms or more, so a local transfer that takes under a millisecond does not
            // divide by zero.
            double download = bytes * 8 / 1000.0 / Math.max(1, (System.nanoTime() - start) / 1_000_000);
            start = System.nanoTime();
            fetch(backend.url() + "v1/speedtest/upload", new byte[500000]);
            // The same formula for the 500,000-byte upload: 4,000 divided by the elapsed
            // milliseconds.
            double upload = 500000 * 8 / 1000.0 / Math.max(1, (System.nanoTime() - start) / 1_000_000);
            // The result page is asked for with both speeds to two decimals, and it renders the
            // tiles the app's script reads.
            String result = fetch(backend.url() + "v1/speedtest/result?download=" + String.format("%.2f", download)
                    + "&upload=" + String.format("%.2f", upload), null);
            Object bridge = shadowOf(page).getJavascriptInterface("Android");
            // Called by reflection, by name, on the bridge object the page registered under
            // "Android". The arguments are the tile texts, as the page's script would send them.
            bridge.getClass().getMethod("sendSpeed", String.class, String.class).invoke(bridge, tile(result, "download"), tile(result, "upload"));
            StartApp.waitFor(() -> root.findViewById(R.id.results_view).isShown());
            root.findViewById(R.id.results_button).performClick();

            // The result screen shows the download value as text before the place is entered.
            StartApp.waitFor(() -> StartApp.withText(root, tile(result, "download")) != null);
            ((EditText) root.findViewById(R.id.location_input)).setText("Living room");
            root.findViewById(R.id.save_button).performClick();
            // One shown text must carry both the place and the upload value, which places them in
            // the same history row.
            StartApp.waitFor(() -> shown(root).stream().anyMatch(t -> t.contains("Living room") && t.contains(tile(result, "upload"))));
            // The message lists every shown text if the check fails. The download appears with its
            // unit.
            assertTrue(shown(root).toString(), shown(root).stream().anyMatch(t -> t.contains("Living room") && t.contains(tile(result, "download") + " Mbps")));
            assertEquals(1, backend.account.speedTestResults.size());
        }
    }

    @Test
    public void startSpeedTestBeginsANewCheck() throws Exception {
        try (Backend backend = new Backend()) {
            SetupZenreRixActivity setup = speedCheck(backend);
            // Kept to compare identity, since the new check may be the same fragment class.
            Object check = setup.getSupportFragmentManager().findFragmentById(R.id.container);
            setup.findViewById(R.id.start_button).performClick();
            StartApp.waitFor(() -> setup.getSupportFragmentManager().findFragmentById(R.id.container) != check);
            assertNotSame(check, setup.getSupportFragmentManager().findFragmentById(R.id.container));
        }
    }

    /** From the home plan card's options through the guide's three steps to the speed check. */
    static SetupZenreRixActivity speedCheck(Backend backend) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Set up home wireless");
        // Consumed here. Robolectric only records the start, so the activity is built from this
        // intent below.
        android.content.Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SetupZenreRixActivity.class.getName(), started.getComponent().getClassName());
        SetupZenreRixActivity setup = Robolectric.buildActivity(SetupZenreRixActivity.class, started).setup().get();
        View root = setup.getWindow().getDecorView();
        // Each heading must appear before Continue is pressed, so the three steps are checked in
        // this order.
        for (String heading : List.of("Insert the SIM card", "Place your router", "Plug in your router")) {
            StartApp.waitFor(() -> StartApp.withText(root, heading) != null);
            root.findViewById(R.id.continue_button).performClick();
        }
        StartApp.waitFor(() -> root.findViewById(R.id.web_view) != null);
        return setup;
    }

    static List<String> shown(View root) {
        List<String> texts = new ArrayList<>();
        StartApp.texts(root, texts);
        return texts;
    }

    /** The speed in a result page's tile, where the app's script reads it. */
    static String tile(String page, String kind) {
        // Captures the span's text up to the next '<'. For example, result-tile-download"><div
        // class="number monochrome-primary"><span>42.10</span> gives 42.10.
        Matcher m = Pattern.compile("result-tile-" + kind + "\"><div class=\"number monochrome-primary\"><span>([^<]*)</span>").matcher(page);
        // A page without the tile fails the test here, not later with a null.
        assertTrue(m.find());
        return m.group(1);
    }

    static String fetch(String url, byte[] upload) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A body makes it a POST of those bytes; without one it is a GET.
        if (upload != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(upload);
        }
        try (InputStream in = c.getInputStream()) {
            // The whole response body, decoded with the default charset.
            return new String(in.readAllBytes());
        }
    }
}
