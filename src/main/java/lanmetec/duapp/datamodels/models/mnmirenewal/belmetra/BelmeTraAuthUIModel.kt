/*
 * Pairs an Emirates ID submit result with the logged-in main customer; Java serialization of it
 * also needs both property types to be Serializable.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.mnmirenewal.uploaddocument.EmiratesIdSubmitResponse

import java.io.Serializable

data class BelmeTraAuthUIModel(
    val emiratesIdSubmitResponse: EmiratesIdSubmitResponse,
    val loggedInMainCustomer: Customer,
) : Serializable
