/*
 * Opens the logged-in home against a local Backend, taps the store tab, and checks that a shop
 * named Mall Shop shows and that the backend received the content request.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The store tab of the home lists the operator's shops from the content service (the stand-in's own). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FindUsTest {
    @Test
    public void theStoreTabListsTheShops() throws Exception {
        try (Backend backend = new Backend()) {
            View root = ComplaintTest.loggedInHome(backend).get().getWindow().getDecorView();
            root.findViewById(lanmetec.duapp.splash.R.id.action_store).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Mall Shop") != null);
            assertNotNull(StartApp.withText(root, "Mall Shop"));
            // An entry exactly equal to GET /v2/cms/content must be among the requests the backend
            // recorded.
            assertTrue(backend.received.contains("GET /v2/cms/content"));
        }
    }
}
