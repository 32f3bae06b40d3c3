/*
 * Holds one add-on offer text in English and Arabic, both defaulting to empty.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AddOnOffersItem(

    val offerEn: String = "",
    val offerAr: String = "",
) : Serializable
