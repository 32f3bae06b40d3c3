/*
 * Receives the position of an account row when it is selected.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

interface SingleAccountSelectionListener {
    fun onAccountSelected(position: Int)
}
