/*
 * Walks the app's first run from its launcher by touch, under native graphics on a 360 by 740 dp
 * screen, against the local backend. A stack of activities follows the screens: settle idles the
 * main looper in 100 ms slices, ends started videos, builds any activity the top one started and
 * pops finished ones. Views are found by resource id name or by shown text, in the latest showing
 * dialog when there is one, else in the top activity. Touch, swipe and type first check that the
 * view has a size and lies wholly inside the display. Touch also dispatches down and up events at
 * the view's middle through the root view and checks that they reach it.
 */
package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import backend.Backend;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The first run by touch on a phone of 360 by 740 dp, with native graphics: each control touched has a size, lies on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = ScreenWalkTest.Reveal.class)
public class ScreenWalkTest {
    /** A circular reveal runs on the render thread, which native graphics here lack: the host runs it as a plain animator of the same length. */
    @Implements(android.view.ViewAnimationUtils.class)
    public static class Reveal {
        @Implementation
        protected static android.animation.Animator createCircularReveal(View view, int x, int y, float startRadius, float endRadius) {
            // Runs from the start radius to the end radius. The view and the centre are ignored,
            // so nothing is clipped while it runs.
            return android.animation.ValueAnimator.ofFloat(startRadius, endRadius);
        }
    }

    /**
     * The top of the stack is the current screen. The launcher at the bottom is never popped,
     * because settle keeps at least one activity.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();

    @Test
    public void theFirstRunIsWalkedByTouch() throws Exception {
        try (Backend backend = new Backend()) {
            // Set before the launcher is built, so the app's calls go to this backend.
            System.setProperty("duapp.baseUrl", backend.url());
            StartApp.providers();
            StartApp.online();
            stack.push(Robolectric.buildActivity(Class.forName("lanmetec.duapp.splash.views.launch.LaunchActivity").asSubclass(Activity.class)).setup().get());
            // The longer settle gives the launch screen time to run and to start the screens that
            // follow it.
            settle(6000);
            touch(id("button"));
            swipe(id("viewPager"));
            touch(id("skip"));
            touch(text("Login"));
            type(id("username"), backend.account.msisdn);
            type(id("password"), backend.account.password);
            touch(text("Log in"));
            touch(text("05******67"));
            touch(text("Send code"));
            // The code the backend last sent, after Send code was touched.
            type(id("pinview"), backend.account.lastOtp);
            settle(3000);
            touch(id("action_notification"));
            onScreen(text("Devices"));
            touch(id("action_store"));
            touch(text("OK")); // the host has no Google Play services: the app says so, and the person takes note
            onScreen(id("etSearch"));
            touch(id("action_help"));
            onScreen(text("Live chat"));
            touch(id("action_home"));
            onScreen(id("bBuyBundles"));
            onScreen(id("btnDuPay"));
            touch(id("bRechargeNow"));
            onScreen(id("etAmnt"));
            onScreen(id("btnRedeem"));
        }
    }

    private View id(String name) {
        Activity a = stack.peek();
        // The name is resolved to an id in the top activity's package. The assertion then requires
        // the view to exist and be shown.
        View v = root().findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
        assertTrue("no view " + name + " on " + a.getClass().getName(), v != null && v.isShown());
        return v;
    }

    private View text(String text) {
        View v = StartApp.withText(root(), text);
        assertTrue("no view shows " + text + " on " + stack.peek().getClass().getName(), v != null);
        return v;
    }

    private View root() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A showing dialog takes precedence, so controls on a sheet are found before the screen
        // beneath it.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : stack.peek().getWindow().getDecorView();
    }

    /** The control has a size and lies on the screen, and a touch at its middle reaches it (or the parent that takes its clicks). */
    private void touch(View v) throws Exception {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        // Checks and touches the nearest clickable ancestor found above, since a label inside a
        // row takes no touch itself.
        onScreen(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the centre. For example, a view at (20, 100) that is 200 by 48 px
        // gives x = 120 and y = 124.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        boolean[] reached = {false};
        View.OnTouchListener own = shadowOf(v).getOnTouchListener();
        // The wrapper records that the events arrived and returns the view's own listener's
        // answer, so the view still handles the touch as before.
        v.setOnTouchListener((view, e) -> { reached[0] = true; return own != null && own.onTouch(view, e); });
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same down time and position, with the up 50 ms later: a tap, not a drag.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Restored, so later touches see the view's own listener again.
        v.setOnTouchListener(own);
        // Stays false when the events land on another view, for example an overlapping one that
        // takes them first.
        assertTrue("a touch at the middle of " + name(v) + " does not reach it", reached[0]);
        settle(2000);
    }

    /** A finger drawn from the right to the left across the pager: it turns to the next page. */
    private void swipe(View v) throws Exception {
        onScreen(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The finger starts at 90% of the pager's width and moves 8% left per step. After ten
        // steps it is at 10%, where the up is sent; on a 360 px pager that is from 324 to 36 px,
        // 28.8 px a step.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, at[0] + v.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, at[0] + v.getWidth() * 0.1f, y, 0));
        settle(2000);
    }

    private void type(View v, String text) throws Exception {
        onScreen(v);
        ((EditText) v).setText(text);
        settle(2000);
    }

    private void onScreen(View v) {
        Rect r = new Rect();
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        // A view measured at zero width or height cannot be touched, even if it is shown.
        assertTrue(name(v) + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        // A visible rectangle equal to the view's own size means no parent clips it. The right and
        // bottom bounds keep it inside the display's pixels.
        assertTrue(name(v) + " is off the screen", v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight()
                && r.right <= screen.widthPixels && r.bottom <= screen.heightPixels);
    }

    private static String name(View v) {
        // Class, id entry name and text, for the failure messages.
        return v.getClass().getSimpleName() + (v.getId() != View.NO_ID ? " " + v.getResources().getResourceEntryName(v.getId()) : "")
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
    }

    /** Lets time pass and follows the screens the app opens. */
    private void settle(long ms) throws Exception {
        // Time passes in 100 ms slices, for example 20 slices for 2000 ms. The 20 ms sleep gives
        // background threads real time to answer.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            StartApp.endVideos(stack.peek().getWindow().getDecorView());
            Intent next = shadowOf(stack.peek()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Built from the started intent, so the new screen gets its extras. Each slice
                // follows at most one start.
                stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            }
            while (stack.size() > 1 && stack.peek().isFinishing()) stack.pop();
        }
    }
}
