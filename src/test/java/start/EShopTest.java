package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.eshop.eshopweb.EShopWebViewActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The eShop tab of the welcome screen lists the shop's sections; a section opens the shop's web page in the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EShopTest {
    @Test
    public void aShopSectionOpensItsPageInTheApp() throws Exception {
        try (Backend backend = new Backend()) {
            Activity welcome = devicesSection(backend);
            Intent web = shadowOf(welcome).getNextStartedActivity();
            assertEquals(EShopWebViewActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("CONSUMER_E_SHOP_URL").startsWith("https://"));
        }
    }

    /** A later run's start, then the welcome screen's eShop tab, its "Devices" section tapped: the welcome screen, which starts the shop's page. */
    static Activity devicesSection(Backend backend) throws Exception {
        Activity welcome = Robolectric.buildActivity(MainActivity.class, VoucherRechargeTest.sync(backend)).setup().get();
        View root = welcome.getWindow().getDecorView();
        root.findViewById(R.id.action_notification).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Devices") != null);
        PrepaidBundlesTest.click(StartApp.withText(root, "Devices"));
        return welcome;
    }
}
