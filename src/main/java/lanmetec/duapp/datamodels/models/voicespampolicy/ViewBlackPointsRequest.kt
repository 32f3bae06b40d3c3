package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName as JsonKey

class ViewBlackPointsRequest {

    /**
     * Sent under the JSON key "isdn", not the property name.
     */
    @JsonKey("isdn")
    var misdn: String = ""
}
