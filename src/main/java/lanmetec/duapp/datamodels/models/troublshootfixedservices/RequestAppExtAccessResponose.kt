package lanmetec.duapp.datamodels.models.troublshootfixedservices

import lanmetec.duapp.datamodels.models.BaseResponse
import serialization.Expose
import serialization.JsonKey

class RequestAppExtAccessResponose: BaseResponse() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @Expose
    @JsonKey("return")
    lateinit var returnData: ReturnData
}
