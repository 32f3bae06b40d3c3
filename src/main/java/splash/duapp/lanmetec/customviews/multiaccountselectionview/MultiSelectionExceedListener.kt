/*
 * One-method callback interface; implementers react when onMaxSelectionExceeded is called.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

public interface MultiSelectionExceedListener {
    fun onMaxSelectionExceeded()
}
