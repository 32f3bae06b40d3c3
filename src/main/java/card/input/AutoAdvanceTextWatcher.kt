/*
 * Copies an input field's text into a LiveData and moves focus to the next view once the text
 * reaches maxLength.
 */
package card.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData

class AutoAdvanceTextWatcher(
    private val general: MutableLiveData<String>,
    private val maxLength: Int,
    private val next: View
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        val str = editable.toString()
        val textLength = str.length
        // Longer text is neither posted nor advances focus; with maxLength 2, "1" posts, "12"
        // posts and focuses next, "123" is ignored.
        if (textLength <= maxLength) {
            general.postValue(str)
            if (textLength == maxLength) {
                next.requestFocusFromTouch()
            }
        }
    }
}
