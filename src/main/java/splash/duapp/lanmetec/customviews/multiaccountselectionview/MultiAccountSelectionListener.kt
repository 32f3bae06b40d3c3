package splash.duapp.lanmetec.customviews.multiaccountselectionview

/**
 * What the member holders ask of the adapter: how many and which accounts are selected, and
 * where to report a toggle.
 */
interface MultiAccountSelectionListener {
    val selectedAccountCount: Int
    val selectedAccountInfo: List<MultiSelectionAccountInfo>
    fun onAccountSelectionChanged(multiSelectionAccountInfo: MultiSelectionAccountInfo)
}
