package splash.duapp.lanmetec.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import splash.duapp.duleaf.customviews.validator.RxValidationResult;
import splash.duapp.duleaf.customviews.validator.RxValidator;

@RunWith(RobolectricTestRunner.class)
public class UikitTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** An input box validates as the person types and shows the first failing rule's message. */
    @Test
    public void inputBoxShowsErrorOnBadEntry() {
        DuInputBox box = new DuInputBox(activity);
        List<RxValidationResult<EditText>> results = new ArrayList<>();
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
        assertNull(box.getError());
        assertTrue(results.get(results.size() - 1).isProper());
        assertEquals(box, results.get(0).getItem());
    }

    /** The contact radio shows its number and answers a click by checking and telling its listener. */
    @Test
    public void contactRadioShowsNumberAndToggles() {
        DuContactRadio radio = new DuContactRadio(activity);
        List<Boolean> changes = new ArrayList<>();
        radio.setOnCheckedChangeListener((view, checked) -> changes.add(checked));
        radio.setmValueTextView("050 123 4567");
        assertEquals("050 123 4567", radio.getTextValue());

        radio.performClick();
        assertTrue(radio.isChecked());
        radio.performClick();
        assertFalse(radio.isChecked());
        assertEquals(List.of(true, false), changes);
    }
}
