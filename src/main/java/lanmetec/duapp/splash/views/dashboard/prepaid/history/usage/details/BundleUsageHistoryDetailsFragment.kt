/*
 * Holds a factory that turns an indexed value into a bar chart entry, placed by index with the
 * value as height.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.details

import com.github.mikephil.charting.data.BarEntry

import device.BarEntryFactory

class BundleUsageHistoryDetailsFragment {

    // Places a bar at the item's index with the value as its height; the middle argument is not used
    val barEntryFactory = BarEntryFactory { index: Int, _: Number, value: Number ->
        BarEntry(index.toFloat(), value.toFloat())
    }
}
