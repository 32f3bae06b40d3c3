/*
 * Hosts HelpInfoTextFragment in a bare FragmentActivity and checks that the strings passed under
 * the "title_string" and "description_string" argument keys appear in its title and description
 * views. Those key strings must match the ones the fragment reads.
 */
package io.talbevo.sdk.core.view.help;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import lanmetec.duapp.splash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ID scanner's help page shows the title and description it is handed. */
@RunWith(RobolectricTestRunner.class)
public class HelpInfoTextFragmentTest {
    @Test
    public void showsTheHandedTitleAndDescription() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString("title_string", "Scan the front");
        arguments.putString("description_string", "Hold the card inside the frame");
        HelpInfoTextFragment page = new HelpInfoTextFragment();
        page.setArguments(arguments);
        // commitNow attaches the fragment synchronously, so requireView works on the next line; a
        // plain commit() would leave the view not yet created.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("Scan the front", ((TextView) page.requireView().findViewById(R.id.title)).getText().toString());
        assertEquals("Hold the card inside the frame",
                ((TextView) page.requireView().findViewById(R.id.description)).getText().toString());
    }
}
