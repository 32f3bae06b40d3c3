/*
 * Tests AutoAdvanceTextWatcher on a plain EditText inside a Robolectric activity: text up to the
 * length limit is published to the LiveData, reaching the limit moves focus to the next field, and
 * longer text leaves the last published value in place.
 */
package card.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card form's expiry field: a full entry moves on to the next field, a longer one is not taken. */
@RunWith(RobolectricTestRunner.class)
public class CardInputTest {

    @Test
    public void aFullExpiryMovesOnAndALongerOneKeepsTheLastValue() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        EditText expiry = new EditText(activity);
        EditText cvv = new EditText(activity);
        form.addView(expiry);
        form.addView(cvv);
        activity.setContentView(form);
        MutableLiveData<String> value = new MutableLiveData<>();
        // Limit is 5 characters, the length of "12/29". cvv is the view that should receive focus
        // once the limit is reached.
        expiry.addTextChangedListener(new AutoAdvanceTextWatcher(value, 5, cvv));
        expiry.requestFocus();

        expiry.setText("12/2");
        // Idling the main looper runs any posted work, such as LiveData delivery or a focus
        // change, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/2", value.getValue());
        // Four characters are below the limit of 5, so the value is published but focus stays on
        // the expiry field.
        assertFalse(cvv.hasFocus());

        expiry.setText("12/29");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/29", value.getValue());
        assertTrue(cvv.hasFocus());

        // Six characters exceed the limit of 5, so the LiveData keeps "12/29".
        expiry.setText("12/290");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/29", value.getValue());
    }
}
