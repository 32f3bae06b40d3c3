/*
 * Describes one app entry; only appId is required, and the icon URL and both names default to
 * empty strings.
 */
package lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class FoUsageLimitAppContent(

    val appId: String,
    val iconUrl: String = "",
    val appNameAr: String = "",
    val appNameEn: String = "",
) : Serializable
