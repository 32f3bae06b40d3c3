/*
 * Converts data sizes between bytes and gigabytes using the binary factor 1024³ = 1,073,741,824.
 */
package lanmetec.duapp.datamodels.extension

import lanmetec.duapp.datamodels.datautils.Consumption

fun fromBytesToGb(d: Double): Double {
    val gigaBytes: Double = 1024 * 1024 * 1024.0
    var dataDouble = d / gigaBytes
    dataDouble = Consumption.getRoundedVal(dataDouble).toDouble()
    return dataDouble
}

fun fromGbToBytes(d: Double): Long {
    val gigaBytes: Double = 1024 * 1024 * 1024.0;

    // toLong truncates toward zero, so 1.5 gives 1,610,612,736.
    return (d * gigaBytes).toLong()
}
