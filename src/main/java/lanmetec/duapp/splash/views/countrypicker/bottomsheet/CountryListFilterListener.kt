/*
 * When a filter pass finds zero matches, this listener shows the error group and hides the country
 * list and header; any other count shows the list and header and hides the error group.
 */
package lanmetec.duapp.splash.views.countrypicker.bottomsheet

import android.view.View
import android.widget.Filter

class CountryListFilterListener(private val bottomSheet: CountryListBottomSheet) : Filter.FilterListener {

    override fun onFilterComplete(count: Int) {
        bottomSheet.viewBinding.groupError.visibility = if (count == 0) View.VISIBLE else View.GONE
        bottomSheet.viewBinding.rvList.visibility = if (count == 0) View.GONE else View.VISIBLE
        bottomSheet.viewBinding.tvHeader.visibility = if (count == 0) View.GONE else View.VISIBLE
    }
}
