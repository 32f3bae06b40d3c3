/*
 * Callback fired after any account is selected or deselected.
 */
package splash.duapp.lanmetec.customviews.multiaccountselectionview

interface MultipleSelectionListener {
    fun onSelectionChange()
}
