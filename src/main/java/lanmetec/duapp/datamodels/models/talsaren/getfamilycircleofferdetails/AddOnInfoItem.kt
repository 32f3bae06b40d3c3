/*
 * Holds one add-on info line in English and Arabic, both defaulting to empty.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AddOnInfoItem(

    val infoEn: String = "",
    val infoAr: String = "",
) : Serializable
