package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.Backend;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The store tab of the home lists the operator's shops from the content service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FindUsTest {
    @Test
    public void theStoreTabListsTheShops() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.content.put("shops", Map.of("Shops", List.of(Map.of("id", 7, "title_en", "Mall Shop",
                    "address_en", "Ground floor, City Mall", "latitude", 25.2, "longitude", 55.3, "operation_hrs", "10:00-22:00"))));
            View root = ComplaintTest.loggedInHome(backend).get().getWindow().getDecorView();
            root.findViewById(lanmetec.duapp.splash.R.id.action_store).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Mall Shop") != null);
            assertNotNull(StartApp.withText(root, "Mall Shop"));
            assertTrue(backend.received.contains("GET /v2/cms/content"));
        }
    }
}
