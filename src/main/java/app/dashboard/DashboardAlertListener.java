package app.dashboard;

import android.content.Intent;

import app.prepaid2.PlanCardView;
import app.prisavel.VodEventListener;
import app.recycler.ExpandableViewHolder;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import ui.talsaren.TalsaRenExtensions;

/**
 * The dashboard's answer to its alerts (PrisaVelSection): an alert that names a card action (the
 * eSIM install, recharge, bundles, roaming, special offers) runs it on the card of the alert's
 * line, as a push's deep link does; the family circle offer's Learn more opens the circle's creation,
 * a payment alert's help the help tab, the auto payment's chat the bot and the ID renewal's the renewal.
 */
public class DashboardAlertListener implements VodEventListener {

    public final DashboardFragment owner;

    public DashboardAlertListener(DashboardFragment owner) {
        this.owner = owner;
    }

    @Override
    public void trackOfferClick(String itemKey, String detail) {
        for (ExpandableViewHolder card : owner.cards) {
            if (card instanceof PlanCardView && ((PlanCardView) card).getContract().getMSISDN().equals(detail)) {
                ((PlanCardView) card).showMessage(itemKey);
            }
        }
    }

    @Override
    public void openHelp() {
        owner.openHelp(null);
    }

    @Override
    public void openTalsaRen() {
        TalsaRenExtensions.openCreateCircle(owner.hostActivity);
    }

    @Override
    public void openChat() {
        BotActivity.start(owner.hostActivity);
    }

    // The other alerts' actions open what no built screen shows (the details of a barring) or only
    // report the click: they do nothing.
    @Override
    public void trackInstallClick() {
    }

    @Override
    public void reportIssue() {
        owner.startActivity(new Intent(owner.hostActivity, MNMIRenewalActivity.class));
    }

    @Override
    public void trackActionClick(String title) {
    }

    @Override
    public void trackOutgoingBarring(String itemKey, String detail) {
    }

    @Override
    public void trackLinkClick(String detail) {
    }

    @Override
    public void trackInfoClick(String itemKey) {
    }

    @Override
    public void trackBarringClick(String itemKey, String detail, String title) {
    }

    @Override
    public void trackDetailsClick(String itemKey, String title, String body, String detail, String cardType) {
    }

    @Override
    public void trackItemKey(String itemKey) {
    }

    @Override
    public void dismissSheet() {
    }

    @Override
    public void showUnavailable() {
    }
}
