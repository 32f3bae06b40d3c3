package common

import android.view.View
import lanmetec.duapp.splash.views.dashboard.prepaid.borrow.PrepaidBorrowRechargeInfoFragment

/** The back button of the borrow recharge info (PrepaidBorrowRechargeInfoFragment): goes back. */
class BackClickListener(private val fragment: PrepaidBorrowRechargeInfoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrepaidBorrowRechargeInfoFragment.navigateBack(fragment)
    }
}
