/*
 * Wraps the activity's static card read in a suspend call and sends any exception to the
 * activity's alert dialog.
 */
package io.talbevo.sdk.reader.uae.id.view

import android.content.Intent

internal class ReadCardCoroutine(
    private val activity: EmiratesIdNfcActivity,
    private val intent: Intent
) {
    suspend fun execute() {
        try {
            EmiratesIdNfcActivity.readCard(activity, intent)
        } catch (e: Exception) {
            // Dialog work has to run on the UI thread, whatever thread the coroutine is on.
            activity.runOnUiThread {
                showErrorDialog(activity, e)
            }
        }
    }
    
    companion object {
        fun showErrorDialog(activity: EmiratesIdNfcActivity, e: Exception) {
            // Delegate to the activity's existing dialog method
            activity.showAlertDialog(e)
        }
    }
}
