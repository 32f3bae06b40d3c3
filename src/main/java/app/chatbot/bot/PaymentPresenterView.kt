/*
 * Callbacks a payment screen implements for loading, error and retry states.
 */
package app.chatbot.bot

import app.base2.FragmentCallbacks

interface PaymentPresenterView : FragmentCallbacks {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun showRetry()
}
