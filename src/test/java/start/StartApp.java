package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import backend.Backend;
import backend.QuickpayEndpoints;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Starts the program: the backend stand-in, then the app from its Application and launcher under
 * Robolectric, its host here. A steps file (-Dsteps=FILE) does a person's part, one step a line:
 * "click ID", "tap TEXT" (the shown view with that text, or its nearest parent that takes clicks),
 * "type ID TEXT" ({otp} in TEXT: the code the backend last sent), "swipe ID" (a pager to its next page, a list down by its height), "push TITLE | BODY" (a campaign's push), "browse" (the web view's page followed), "grant PERMISSION…" (the permission prompt allowed), "back", "wait MS". For each
 * screen reached it prints its class, fragments and visible texts. Graphics are Robolectric's
 * legacy ones, whose animators end (the native ones end only in a hardware renderer). Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dsteps=FILE]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = {StartApp.HostGeocoder.class, StartApp.HostWebView.class, UsageChartTest.SystemStats.class, UsageChartTest.SystemStatsResult.class})
public class StartApp {
    private static final String LAUNCHER = "lanmetec.duapp.splash.views.launch.LaunchActivity";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int screens;
    private Backend backend;
    /** The host's position abroad (-Dhost.abroad), handed to the app whenever it asks for a fix; null at home. */
    private android.location.Location fix;

    /** The host's geocoder: with -Dhost.abroad=CC every place is in the country CC; else it finds none. */
    @Implements(android.location.Geocoder.class)
    public static class HostGeocoder {
        @Implementation
        protected List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            if (System.getProperty("host.abroad") == null) return List.of();
            android.location.Address address = new android.location.Address(java.util.Locale.ENGLISH);
            address.setCountryCode(System.getProperty("host.abroad"));
            return List.of(address);
        }
    }

    /** The host's web view: Robolectric's drops a posted page; this one keeps it as the page last loaded and its form body, for "browse". */
    @Implements(android.webkit.WebView.class)
    public static class HostWebView extends org.robolectric.shadows.ShadowWebView {
        String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            loadUrl(url);
            posted = new String(postData, java.nio.charset.StandardCharsets.UTF_8);
        }

        @Implementation
        @Override
        protected void loadUrl(String url) {
            posted = null;
            super.loadUrl(url);
        }
    }

    @Test
    public void start() throws Exception {
        try (Backend backend = this.backend = new Backend()) {
            System.setProperty("duapp.baseUrl", backend.url());
            if (System.getProperty("host.abroad") != null) abroad();
            providers();
            online();
            // the device's network statistics (UsageChartTest.SystemStats: Robolectric publishes none); the host has counted no traffic
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).setSystemService(android.content.Context.NETWORK_STATS_SERVICE,
                    org.robolectric.shadow.api.Shadow.newInstanceOf(android.app.usage.NetworkStatsManager.class));
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS, android.Manifest.permission.READ_CONTACTS);
            if (Boolean.getBoolean("host.duSim")) { // -Dhost.duSim=true: the phone holds the operator's SIM (the welcome screen offers Register on it)
                android.telephony.TelephonyManager phone = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class);
                shadowOf(phone).setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
                shadowOf(phone).setSimOperatorName("du");
            }
            open(new Intent().setClassName("lanmetec.duapp.splash", LAUNCHER));
            String steps = System.getProperty("steps");
            List<String> lines = steps == null || steps.isEmpty() ? List.of() : Files.readAllLines(Paths.get(steps));
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                step(line.split("\\s+", 3));
                settle();
            }
            System.out.println("backend received: " + backend.received);
        }
    }

    /** -Dhost.abroad=CC: the phone is abroad, in the country CC (HostGeocoder), with data roaming on; it has location, the app may use it, and settle gives it a fix when asked. */
    private void abroad() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LOCATION, true);
        android.provider.Settings.Global.putInt(app.getContentResolver(), android.provider.Settings.Global.DATA_ROAMING, 1);
        fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
    }

    /** Creates the manifest's content providers, as a device does when the process starts (Robolectric makes them only when asked for). */
    @SuppressWarnings("unchecked")
    static void providers() throws Exception {
        // each test is a new process: the session singleton reads the new application's preferences
        java.lang.reflect.Field session = app.session.SessionPreferences.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
        for (android.content.pm.ProviderInfo p : info.providers) {
            Robolectric.buildContentProvider((Class<android.content.ContentProvider>) Class.forName(p.name)).create(p);
        }
    }

    /** The host is online, as a device with a Wi-Fi connection is. */
    static void online() {
        android.net.ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void step(String[] s) throws Exception {
        Activity a = top();
        switch (s[0]) {
            case "click": (s.length > 2 ? nth(a.getWindow().getDecorView(), a.getResources().getIdentifier(s[1], "id", a.getPackageName()), new int[] {Integer.parseInt(s[2])})
                    : view(a, s[1])).performClick(); break;
            case "tap": {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                View v = withText(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView(), String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)));
                if (v == null) v = withText(a.getWindow().getDecorView(), String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)));
                android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                if (v == null && popup != null && popup.isShowing() && popup.getContentView() instanceof android.widget.AdapterView) {
                    // an item of a showing popup list (a drop-down field's choices)
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) popup.getContentView();
                    for (int i = 0; i < list.getCount(); i++) {
                        if (String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)).equals(String.valueOf(list.getItemAtPosition(i)))) {
                            list.performItemClick(null, i, i);
                            break;
                        }
                    }
                    break;
                }
                if (v == null) throw new IllegalStateException("no view shows '" + String.join(" ", s) + "'");
                while (!v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton) && v.getParent() instanceof View) v = (View) v.getParent();
                if (!v.isEnabled()) { System.out.println("   (not enabled: the tap does nothing)"); break; }
                v.performClick();
                break;
            }
            case "type": ((EditText) view(a, s[1])).setText(s.length > 2 ? s[2].replace("{otp}", String.valueOf(backend.account.lastOtp)) : ""); break;
            case "swipe": {
                View v = view(a, s[1]);
                if (v instanceof androidx.recyclerview.widget.RecyclerView) v.scrollBy(v.canScrollVertically(1) ? 0 : v.getWidth(), v.canScrollVertically(1) ? v.getHeight() : 0);
                else if (v instanceof ViewPager2) ((ViewPager2) v).setCurrentItem(((ViewPager2) v).getCurrentItem() + 1, false);
                else ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, false);
                break;
            }
            case "sms": {
                org.robolectric.shadows.ShadowSmsManager.TextSmsParams sms = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
                QuickpayEndpoints.smsReceived(backend, backend.account.msisdn, sms.getDestinationAddress(), sms.getText());
                sms.getDeliveryIntent().send();
                break;
            }
            case "push": { // the campaign server sends a push (TITLE | BODY): its inbox keeps it, and Firebase hands it to the app's messaging service
                String[] text = String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)).split("\\|", 2);
                java.util.Map<String, String> data = java.util.Map.of("title", text[0].trim(), "body", text[1].trim());
                com.webengage.sdk.android.WebEngage.server("webengage/v1/push", "POST", new org.json.JSONObject().put("data", new org.json.JSONObject(data)).toString());
                Robolectric.buildService(lanmetec.duapp.splash.data.pushnotification.DuFirebaseMessagingService.class).create().get()
                        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("1234@fcm.googleapis.com").setData(data).build());
                for (android.app.Notification n : shadowOf(a.getSystemService(android.app.NotificationManager.class)).getAllNotifications()) {
                    System.out.println("notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
                }
                break;
            }
            case "browse": { // the web view's browser goes to the page the app last gave it (posted or loaded) and on where that page leads
                List<android.webkit.WebView> pages = new ArrayList<>();
                webViews(a.getWindow().getDecorView(), pages);
                HostWebView page = org.robolectric.shadow.api.Shadow.extract(pages.get(0));
                CardRechargeTest.browse(backend, pages.get(0), page.getLastLoadedUrl(), page.posted);
                break;
            }
            case "grant": // the person allows the app's permission prompt: grant READ_PHONE_STATE ACCESS_FINE_LOCATION …
                for (String p : String.join(" ", java.util.Arrays.copyOfRange(s, 1, s.length)).split("\\s+")) shadowOf(a.getApplication()).grantPermissions("android.permission." + p);
                break;
            case "back": a.onBackPressed(); break;
            case "wait": Thread.sleep(Long.parseLong(s[1])); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(Long.parseLong(s[1]))); break;
            default: throw new IllegalArgumentException("unknown step: " + String.join(" ", s));
        }
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with that text, the lists on the screen scrolled to it as a person would (a list makes only the rows in its height). */
    static View scrolledTo(View root, String text) {
        View v = withText(root, text);
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            for (int direction : new int[] {1, -1}) {
                for (int i = 0; v == null && i < 50 && list.canScrollVertically(direction); i++) {
                    list.scrollBy(0, direction * list.getHeight() / 2);
                    shadowOf(Looper.getMainLooper()).idle();
                    v = withText(root, text);
                }
            }
        }
        return v;
    }

    private static void lists(View v, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && v.isShown()) out.add((androidx.recyclerview.widget.RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Lets the app's background calls and the main looper run until done holds, for at most ten seconds. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(100);
        }
    }

    static void webViews(View v, List<android.webkit.WebView> out) {
        if (v instanceof android.webkit.WebView) out.add((android.webkit.WebView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** A code screen's countdown, "(30s)", which starts once the app has the backend's answer to the code sent. */
    static boolean countdownShown(View root) {
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        return shown.stream().anyMatch(t -> t.matches("\\(\\d+s\\)"));
    }

    /** The shown field with that hint, for fields that the layout names by binding tag only. */
    static View withHint(View v, String hint) {
        if (v instanceof TextView && v.isShown() && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withHint(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The n-th shown view with the id (n counts down as they are met), or null. */
    private static View nth(View v, int id, int[] n) {
        if (v.getId() == id && v.isShown() && --n[0] == 0) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = nth(((ViewGroup) v).getChildAt(i), id, n);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View v = id != 0 && dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (v == null) v = id == 0 ? withHint(a.getWindow().getDecorView(), idName) : a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalStateException("no view '" + idName + "' on " + a.getClass().getName());
        return v;
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        stack.push(controller);
        settle();
    }

    /** Runs what is due, follows the activities the app starts and drops the finished ones (handing back their results), then shows the screen. */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        android.location.LocationManager locations = top().getSystemService(android.location.LocationManager.class);
        if (fix != null && !shadowOf(locations).getLocationUpdateListeners().isEmpty()) {
            fix.setTime(System.currentTimeMillis());
            shadowOf(locations).simulateLocation(fix);
            // from roaming self-support on, frames are drawn as time passes (wait): roaming's buttons spin until their answer, activation's on behind the screen it opens
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        endVideos(top().getWindow().getDecorView());
        Intent next = shadowOf(top()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            open(next);
            return;
        }
        while (stack.size() > 1 && top().isFinishing()) {
            Activity done = stack.pop().get();
            try { // its result goes back to the screen that started it for one
                shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException notForResult) {
            }
        }
        show(top());
    }

    /** Robolectric plays no media: a started video ends at once, as a short clip would. */
    static void endVideos(View v) {
        if (v instanceof android.widget.VideoView) {
            org.robolectric.shadows.ShadowVideoView video = shadowOf((android.widget.VideoView) v);
            if (video.getCurrentVideoState() == org.robolectric.shadows.ShadowVideoView.START && video.getOnCompletionListener() != null) {
                ((android.widget.VideoView) v).stopPlayback();
                video.getOnCompletionListener().onCompletion(null);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) endVideos(((ViewGroup) v).getChildAt(i));
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void show(Activity a) throws Exception {
        StringBuilder out = new StringBuilder("== screen ").append(++screens).append(": ").append(a.getClass().getName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) out.append(" / ").append(f.getClass().getName());
            }
        }
        System.out.println(out);
        List<String> texts = new ArrayList<>();
        texts(a.getWindow().getDecorView(), texts, true);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) { // a sheet or dialog over the screen
            texts.add("[dialog]");
            texts(dialog.getWindow().getDecorView(), texts, true);
        }
        for (String t : texts) System.out.println("   " + t);
    }

    static void texts(View v, List<String> out) {
        texts(v, out, false);
    }

    /** The texts shown under v; marked, a button that is not enabled says so. */
    private static void texts(View v, List<String> out, boolean marked) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t + (marked && v instanceof android.widget.Button && !v.isEnabled() ? " (not enabled)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out, marked);
        }
    }
}
