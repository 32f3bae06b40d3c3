/*
 * Adapts the generic VodItemListener callbacks for one PrisaVel item to a troubleshooting screen.
 * Most callbacks only report an analytics key together with the item's alias MSISDN. A few open a
 * support request, a message or an item screen, and two do nothing. Every forwarding call goes
 * through the nullable listener, so the callbacks have no effect when no view is attached.
 */
package troubleshooting

import android.content.Context
import app.prisavel.VodItemListener
import app.prisavel.handleVodAction
import lanmetec.duapp.datamodels.models.prisavel.PrisaVel

class TroubleshootingActionHandler(
    val listener: TroubleshootingView?,
    val reason: PrisaVel
) : VodItemListener {

    /**
     * Callbacks the screen must implement. The handler only calls them and holds no state beyond
     * the listener and the item.
     */
    interface TroubleshootingView {
        fun trackAnalytics(eventKey: String, msisdn: String)
        fun openSupportRequest(title: String?, subject: String?, message: String?)
        fun showMessage(subject: String?, message: String?)
        fun handleAction(subject: String?, message: String?, reason: String?)
        fun openPrisaVel(prisaVel: PrisaVel)
    }

    override fun onDialogAction(action: String?, dialogId: String?) {
        listener?.trackAnalytics("in_app_pay_for_friend", reason.aliasMsisdn)
    }

    override fun onStatusCheck(prisaVel: PrisaVel) {
        listener?.openPrisaVel(prisaVel)
    }

    override fun onSupportClick(title: String?, message: String?) {
        listener?.showMessage(title, message)
    }

    override fun onFamilyClick() {
    }

    override fun onTrackClick(trackId: String?) {
        listener?.trackAnalytics("in_app_net_check", reason.aliasMsisdn)
    }

    /**
     * The parameter named reason shadows the reason property, so the third argument passed below
     * is the callback's string, not the PrisaVel item.
     */
    override fun onDetailsClick(
        title: String?,
        subject: String?,
        reason: String?,
        desEn: String,
        desAr: String
    ) {
        listener?.openSupportRequest(title, subject, reason)
    }

    override fun onHelpClick(helpId: String?) {
        // Only this callback falls back from aliasMsisdn to msisdn and then to an empty string.
        // The other analytics callbacks pass aliasMsisdn as it is.
        listener?.trackAnalytics("pay_now", reason.aliasMsisdn ?: reason.msisdn ?: "")
    }

    override fun onSettingsClick(name: String?, msisdn: String?) {
        listener?.trackAnalytics("recharge_now", reason.aliasMsisdn)
    }

    override fun onDeleteClick(prisaVel: PrisaVel?) {}

    override fun onInfoClick(id: String?) {
        listener?.trackAnalytics("trouble_ticket_status", reason.aliasMsisdn)
    }

    override fun onLinkClick(linkId: String?, title: String?) {
        listener?.trackAnalytics("user_account_profile_bot", reason.aliasMsisdn)
    }

    override fun onChatClick(action: String) {
        listener?.trackAnalytics("auto_payment", reason.aliasMsisdn)
    }

    override fun onOfferClick(id: String?) {
        listener?.trackAnalytics("edit_card", reason.aliasMsisdn)
    }

    override fun onUsageClick(id: String?) {
        listener?.trackAnalytics("renew_id", reason.aliasMsisdn)
    }

    /**
     * Forwards status, msisdn and id in that order to handleAction, whose parameters are named
     * subject, message and reason.
     */
    override fun onBarringClick(status: String?, msisdn: String?, id: String?) {
        listener?.handleAction(status, msisdn, id)
    }

    /**
     * The Context is used only on the non-barring path, where handleVodAction receives the item as
     * its notification.
     */
    fun launchDetails(mContext: Context) {
        // Barring items are opened directly; all others go through the common handler
        if (reason.key == "barring") {
            listener?.openPrisaVel(reason)
        } else {
            handleVodAction(
                context = mContext,
                vodNotification = reason
            )
        }
    }
}
