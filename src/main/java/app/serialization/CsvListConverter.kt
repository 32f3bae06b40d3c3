/*
 * Converts between a comma-joined string and a list; null passes through unchanged.
 */
package app.serialization

class CsvListConverter {

    fun parseCsv(csv: String?): List<String>? =
        csv?.split(",")?.toList()

    fun toCsv(list: List<String>?): String? =
        list?.joinToString(",")
}
