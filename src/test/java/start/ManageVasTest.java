package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.dialog.OptionsDialog;
import app.vas.ManageVasFragment;
import backend.Account;
import backend.Backend;
import java.util.HashMap;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.recharge.deactivate_subcription.DeactivateSubscriptionActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import vas.unsubscribe.UnsubscribeVasFeedbackFragment;

/**
 * The chat's services link opens the home, whose prepaid card's services action ("postpaid_vas_bot")
 * lists the line's active value-added services; one chosen is unsubscribed after the customer gives a reason, and the backend ends it.
 * A service the line no longer holds is refused and stays on the screen with the backend's answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ManageVasTest {
    @Test
    public void aChosenServiceIsUnsubscribedAfterItsReason() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = servicesHome(backend);
            unsubscribe(home, "Daily News", () -> { });
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent result = shadowOf(home).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("You are unsubscribed from Daily News", ((ErrorInfo) result.getParcelableExtra(InfoActivity.INFO_DATA_KEY)).getTitle());
            assertEquals(1, backend.account.vasServices.size());
            assertEquals("Music Plus", backend.account.vasServices.get(0).get("name"));
        }
    }

    @Test
    public void aServiceTheLineNoLongerHoldsIsRefused() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = servicesHome(backend);
            // ended elsewhere (by SMS) while the list shows
            View root = unsubscribe(home, "Daily News", () -> backend.account.vasServices.removeIf(vas -> vas.get("name").equals("Daily News")));
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent result = shadowOf(home).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("This line has no such service.", ((ErrorInfo) result.getParcelableExtra(ErrorActivity.INFO_DATA_KEY)).getMessage());
            assertNotNull(StartApp.withText(root, "Music Plus"));
        }
    }

    /** A service the backend gives no start date (SubscriptionDate) for is listed with the others. */
    @Test
    public void aServiceWithoutAStartDateIsListed() throws Exception {
        try (Backend backend = new Backend()) {
            Map<String, String> weather = new HashMap<>(Account.vas("S300", "Weather Co", "P30", "Weather Alerts", "3", "30", "", "1030", "SUB-3"));
            weather.remove("since");
            backend.account.vasServices.add(0, weather);
            View root = openServices(servicesHome(backend), "Weather Alerts");
            assertNotNull(StartApp.withText(root, "Weather Alerts"));
            assertNotNull(StartApp.withText(root, "Music Plus"));
        }
    }

    /** Below the services, "Can't find a service?": its contact link opens the chat. */
    @Test
    public void theContactLinkBelowTheServicesOpensTheChat() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = servicesHome(backend);
            View label = StartApp.scrolledTo(openServices(home, "Music Plus"), "Can't find a service?");
            assertNotNull(label);
            ((View) label.getParent()).findViewById(lanmetec.duapp.splash.R.id.contactUsLink).performClick();
            assertEquals(BotActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Deactivate through SMS: the services' codes (CMS vas-deactivation-code); the one chosen shows its keyword, and Send SMS opens the messages app with it for its short code. */
    @Test
    public void aServiceChosenForSmsDeactivationOpensTheMessageToItsShortCode() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = servicesHome(backend);
            View root = openServices(home, "Deactivate through SMS");
            click(StartApp.withText(root, "Deactivate through SMS"));
            android.app.Activity sms = Robolectric.buildActivity(DeactivateSubscriptionActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View list = sms.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(list, "Daily News") != null);
            click(StartApp.withText(list, "Daily News"));
            click(StartApp.withText(list, "Proceed"));
            StartApp.waitFor(() -> StartApp.withText(list, "STOP P20") != null);
            click(list.findViewById(lanmetec.duapp.splash.R.id.btnSendSms));
            Intent send = shadowOf(sms).getNextStartedActivity();
            assertEquals("sms:1020", send.getDataString());
            assertEquals("STOP P20", send.getStringExtra("sms_body"));
        }
    }

    @Before
    @After
    public void newChatProcess() throws Exception {
        ChatWidgetsTest.clearChatProcess();
    }

    /** The home as the chat's services link opens it for the line (ChatPridaTec: DashActivity.startForCustomer, "postpaid_vas_bot"). */
    static DashActivity servicesHome(Backend backend) throws Exception {
        BotActivity chat = ChatTest.liveChat(ComplaintTest.loggedInHome(backend).get());
        View root = chat.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "My balance") != null);
        ChatAgentTest.say(root, "My services");
        StartApp.waitFor(() -> StartApp.withText(root, "Manage services") != null);
        click(StartApp.withText(root, "Manage services"));
        return Robolectric.buildActivity(DashActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** The line's services, which its card opens once the home shows it, once the text shows. */
    static View openServices(DashActivity home, String text) throws Exception {
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, text) != null);
        return root;
    }

    /** Opens the line's services from its card, chooses the service and unsubscribes it with the first reason (after meanwhile ran). */
    static View unsubscribe(DashActivity home, String service, Runnable meanwhile) throws Exception {
        View root = openServices(home, service);
        click(StartApp.withText(root, service));
        ManageVasFragment vas = AccountSettingsTest.top(home, ManageVasFragment.class);
        StartApp.waitFor(() -> vas.manageVasViewModel.getSelectedVas() != null);
        vas.manageVasBinding.secondaryButton.performClick();
        StartApp.waitFor(() -> vas.getChildFragmentManager().findFragmentByTag(OptionsDialog.TAG) != null);
        View sheet = ((UnsubscribeVasFeedbackFragment) vas.getChildFragmentManager().findFragmentByTag(OptionsDialog.TAG)).getDialog().getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(sheet, "I don't use the service") != null);
        click(StartApp.withText(sheet, "I don't use the service"));
        meanwhile.run();
        click(StartApp.withText(sheet, "Unsubscribe"));
        return root;
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
