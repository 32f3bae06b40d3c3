/*
 * Holds one add-on benefit text in English and Arabic, each defaulting to empty.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilycircleofferdetails

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class AddOnBenefitsItem(

    val benefitEn: String = "",
    val benefitAr: String = "",
) : Serializable
