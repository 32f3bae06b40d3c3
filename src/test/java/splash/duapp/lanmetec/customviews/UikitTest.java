/*
 * Builds the app's custom views in a resumed AppCompatActivity and drives them the way a user
 * would, checking what they show and what they report to listeners. Animated or timed views are
 * moved forward with the paused main looper's idleFor instead of real waits. JUnit creates a new
 * test instance per method, so each test gets its own activity.
 */
package splash.duapp.lanmetec.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.fendadex.infinitegallery.BaseInfiniteView;
import com.fendadex.infinitegallery.InfiniteGallery;

import lanmetec.duapp.splash.R;
import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;
import splash.duapp.lanmetec.customviews.tablayout.StepView;
import splash.duapp.lanmetec.customviews.timer.TimerBottomSheetFragment;

@RunWith(RobolectricTestRunner.class)
public class UikitTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** An input box validates as the person types and shows the first failing rule's message. */
    @Test
    public void inputBoxShowsErrorOnBadEntry() {
        DuInputBox box = new DuInputBox(activity);
        List<RxValidationResult<EditText>> results = new ArrayList<>();
        // Rules are checked in the order they are chained, and the first failing rule's message is
        // reported; the subscriber copies that message onto the box as its error.
        RxValidator.createFor(box)
                .nonEmpty("Required")
                .patternMatches("Invalid e-mail", "^\\w+@\\w+\\.\\w+$")
                .notContainLast(new String[]{"test.com"}, "Not allowed", 8)
                .onValueChanged().toObservable()
                .subscribe(result -> {
                    results.add(result);
                    box.setError(result.isProper() ? null : result.getMessage());
                });

        box.setText("");
        assertEquals("Required", box.getError().toString());
        box.setText("name@");
        assertEquals("Invalid e-mail", box.getError().toString());
        box.setText("me@test.com");
        assertEquals("Not allowed", box.getError().toString());
        box.setText("me@du.ae");
        // A proper result sets the error to null, which clears it.
        assertNull(box.getError());
        assertTrue(results.get(results.size() - 1).isProper());
        // The result's item is the box itself, not a copy of its text.
        assertEquals(box, results.get(0).getItem());
    }

    /** The contact radio shows its number and answers a click by checking and telling its listener. */
    @Test
    public void contactRadioShowsNumberAndToggles() {
        DuContactRadio radio = new DuContactRadio(activity);
        List<Boolean> changes = new ArrayList<>();
        radio.setOnCheckedChangeListener((view, checked) -> changes.add(checked));
        // The text set here is what getTextValue returns.
        radio.setmValueTextView("050 123 4567");
        assertEquals("050 123 4567", radio.getTextValue());

        // Each click toggles the state, and the listener hears both changes in order.
        radio.performClick();
        assertTrue(radio.isChecked());
        radio.performClick();
        assertFalse(radio.isChecked());
        assertEquals(List.of(true, false), changes);
    }

    /** The infinite gallery shows its cards, moves on by itself and hands a tapped card's item on. */
    @Test
    public void infiniteGalleryShowsCardsAndHandsOnTheTappedItem() {
        InfiniteGallery<BaseInfiniteView> gallery = new InfiniteGallery<>(activity);
        activity.setContentView(gallery);
        List<Object> clicked = new ArrayList<>();
        List<BaseInfiniteView> cards = new ArrayList<>();
        for (String title : new String[]{"Plan A", "Plan B"}) {
            // The title is passed to the base view and shown by bindView; a tapped card hands on
            // that title string as its item.
            cards.add(new BaseInfiniteView(activity, title, activity.getLayoutInflater()) {
                @Override
                public View bindView() {
                    TextView view = new TextView(activity);
                    view.setText(title);
                    return view;
                }
            });
        }
        gallery.setOnItemClickListener(clicked::add).updateGallery(cards);
        gallery.startAnimation();
        // Measures and lays out the gallery at 400 by 200 so the pager has a size and builds its
        // page views before they are clicked.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 400, 200);

        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) gallery.getChildAt(0);
        // Two cards give an adapter count of 2000, so the pager can keep moving forward; the
        // starting item is read from the pager rather than assumed.
        assertEquals(2000, pager.getAdapter().getCount());
        int first = pager.getCurrentItem();
        // Four seconds of looper time advance the gallery by exactly one page.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertEquals(first + 1, pager.getCurrentItem());

        // Clicks every page view the pager holds; both titles must be among the items handed on.
        for (int i = 0; i < pager.getChildCount(); i++) pager.getChildAt(i).performClick();
        assertTrue(clicked.contains("Plan A") && clicked.contains("Plan B"));
    }

    /** A step view given a step count but no labels names its steps "Step 0" and "Step 1". */
    @Test
    public void stepViewWithoutLabelsNamesItsSteps() {
        // show_stepCount "2" with no labels gives two tabs named from zero.
        StepView steps = new StepView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.show_stepCount, "2").build());
        assertEquals(2, steps.getTabCount());
        assertEquals("Step 0", steps.getTabAt(0).getText().toString());
        assertEquals("Step 1", steps.getTabAt(1).getText().toString());
    }

    /** The timer sheet shows the time it is given and closes itself only once that time has run out. */
    @Test
    public void timerSheetCountsDownAndClosesAtTheEnd() {
        TimerBottomSheetFragment sheet = new TimerBottomSheetFragment();
        // 125400 ms is 125.4 s, or 2 min 5.4 s, shown as "02:05", so the fractional second is
        // dropped.
        sheet.setRemainingMillis(125400L);
        sheet.show(activity.getSupportFragmentManager(), "timer");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(sheet.isAdded());
        assertEquals("02:05", ((TextView) sheet.requireView().findViewById(R.id.countdownText)).getText().toString());
        // 130 seconds runs past the 125.4 s, so by then the sheet has dismissed itself.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(130, TimeUnit.SECONDS);
        assertFalse(sheet.isAdded());
    }
}
