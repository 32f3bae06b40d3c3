/*
 * These are small string, array, map and number helpers, and JvmName exposes them to Java as
 * static methods of CommonUtils.
 */
@file:JvmName("CommonUtils")

package app.util

import app.util2.AppConstants
import lanmetec.duapp.datamodels.datautils.DuLogs

//Check if Item is present in the array of teh item
fun Array<String>.containsItem(item: String): Boolean {
    return contains(item)
}

fun String?.splitCommaList(): Array<String> {
    return if (this != null)
        if (this.contains(","))
            // Only trailing empty parts are dropped, so "a,b," gives [a, b], while "a,,b" keeps
            // the empty middle entry; a string with no comma, even an empty one, becomes a
            // one-element array.
            this.split(",".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()
        else
            arrayOf(this)
    else
        arrayOf()
}

fun percentOf(per: Int, total: Int): Double {
    // For example, percentOf(25, 200) gives 0.25 × 200 = 50.0.
    return if (total == 0) {
        0.0
    } else {
        (per / 100.0) * total
    }
}


/*
@param map mapToConvert
@param returnValue Boolean value to return the map value
*/
fun HashMap<String, String>?.mapToList(returnValue: Boolean): List<String> {
    val list: MutableList<String> = ArrayList()
    if (this != null) {
        for ((key, value) in this) {
            // When returnValue is false the list holds the keys, and when it is true it holds the
            // values, in the map's iteration order.
            list.add(if (!returnValue) key else value)
        }
    }
    return list
}

fun Int.formatValue(): String {
    try {
        val kbToMB = this / AppConstants.AED_USD_RATE
        // The quotient is formatted to two decimals in the default locale; a NumberFormatException
        // is reported and "0.00" is returned.
        return String.format("%.2f", kbToMB)
    } catch (exception: NumberFormatException) {
        DuLogs.reportException(exception)
    }
    return "0.00"
}
