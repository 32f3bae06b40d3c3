package lanmetec.duapp.datamodels.models.troublshootfixedservices

import serialization.Expose
import serialization.JsonKey

class ReturnData {

    /**
     * Lateinit, so reading it before assignment throws an exception.
     */
    @Expose
    @JsonKey("requestID")
    lateinit var requestID: String
}
