/*
 * Handles taps on the change-card button of the manage card screen. It first asks ChildLockChecker
 * whether the session's quick access setting and the customer account call for a child lock. If no
 * lock is needed, it logs the tap for analytics and hands the user to the add-card flow.
 */
package lanmetec.duapp.splash.views.card

import android.view.View

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils

import device.AnalyticsConstants
import device.ChildLockChecker

internal class CardChangeClickListener(private val manageCardFragment: ManageCardFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (ChildLockChecker.isChildLockRequired(
                manageCardFragment.mSessionStorage.quickAccessForIgniteUsers,
                manageCardFragment.customerAccount
            )
        ) {
            val cardInfo: ManageCardFragment.CardInfo? = manageCardFragment.cardInfo
            val contract: Contract =
                manageCardFragment.customerAccount.contractsList[0] as Contract
            val listener: TalsaRenUtils.FOChildLockFlow =
                TalsaRenUtils.FOChildLockFlow.CHANGE_CREDIT_CARD
            cardInfo!!.openChildLock(contract, listener)
            return
        }
        manageCardFragment.trackForAnalytics(
            AnalyticsConstants.MANAGE_CARD_CATEGORY,
            AnalyticsConstants.CHANGE_CARD_ACTION,
            AnalyticsConstants.CHANGE_CARD_LABEL
        )
        // Any loader is cleared before the add-card screen opens and the manage card activity
        // finishes.
        manageCardFragment.hideLoading(null)
        manageCardFragment.showAddNewCard()
        manageCardFragment.baseActivity.finish()
    }
}
