/*
 * Holds four Int text styles: title and subtitle, for selected and unselected rows.
 */
package splash.duapp.lanmetec.customviews.singleaccountselectionview

data class AccountDetailsTextStyle(
    val selectedTitleTextStyle: Int,
    val selectedSubtitleTextStyle: Int,
    val unselectedTitleTextStyle: Int,
    val unselectedSubtitleTextStyle: Int
)
