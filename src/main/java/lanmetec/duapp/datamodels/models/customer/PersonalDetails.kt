/*
 * Holds a customer's personal details, which here are only a name.
 */
package lanmetec.duapp.datamodels.models.customer

data class PersonalDetails(
    val name: String
)
