/*
 * Describes one line: its number, plan, plan type and optional offer type.
 */
package lanmetec.duapp.datamodels.models.customer

data class Number(
    val MSISDNOrNumber: String,
    val associatedPlan: String,
    val planType: String,
    val offerType: String? = null
)
