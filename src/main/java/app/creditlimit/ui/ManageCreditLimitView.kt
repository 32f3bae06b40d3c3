/*
 * Callbacks the credit limit screen implements: show the allowed range, and forward a submitted
 * limit.
 */
package app.creditlimit.ui

import app.base2.FragmentCallbacks

interface ManageCreditLimitView : FragmentCallbacks {
    fun showCreditLimitRange(minCreditLimit: Double, maxCreditLimit: Double, currentCreditLimit: Double)
    fun submitCreditLimit(newCreditLimit: String, eligible: Boolean, timeStamp: String, accountCode: String)
}
