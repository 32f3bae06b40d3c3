package lanmetec.duapp.datamodels.models.voicespampolicy

import wb.JsonKey

class ViewBlackPointsRequest {

    /**
     * Sent under the JSON key "isdn", not the property name.
     */
    @JsonKey("isdn")
    var misdn: String = ""
}
