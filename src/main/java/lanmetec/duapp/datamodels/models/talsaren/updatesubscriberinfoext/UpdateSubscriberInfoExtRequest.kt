/*
 * Builds the JSON request body that sets a subscriber's national and roaming caps, keyed by
 * msisdn, with both caps defaulting to the unlimited allotment.
 */
package lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext

import lanmetec.duapp.datamodels.models.talsaren.ennums.AllotmentEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A caller that passes only msisdn sends AllotmentEnum.UNLIMITED.value for both caps, so any limit
 * must be set on each field explicitly.
 */
data class UpdateSubscriberInfoExtRequest(
    @Expose
    @SerializedName("msisdn")
    val msisdn: String,

    @Expose
    @SerializedName("cap_national")
    val capNational: String = AllotmentEnum.UNLIMITED.value,

    @Expose
    @SerializedName("cap_roaming")
    val capRoaming: String = AllotmentEnum.UNLIMITED.value
)
