package device

import com.github.mikephil.charting.data.BarEntry

/**
 * Turns one chart point (its index, its x value and its value) into a bar entry. Built with no
 * argument it places the bar at the index with the value as its height and ignores the x value.
 */
class BarEntryFactory(
    private val toEntry: (Int, Number, Number) -> BarEntry = { index, _, value -> BarEntry(index.toFloat(), value.toFloat()) }
) {
    fun create(index: Int, x: Number, value: Number): BarEntry = toEntry(index, x, value)
}
