/*
 * Contract for delivering an activity result, or reporting a cancellation.
 */
package app.contracts

import android.content.Intent

interface ActivityResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onCancelled()
}
