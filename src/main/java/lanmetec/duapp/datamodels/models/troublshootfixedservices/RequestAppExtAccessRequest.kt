package lanmetec.duapp.datamodels.models.troublshootfixedservices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every lateinit field here must be assigned before it is read or serialized. Otherwise access
 * throws UninitializedPropertyAccessException.
 */
class RequestAppExtAccessRequest {


    @Expose
    @JsonKey("application")
    lateinit var application: String

    @Expose
    @JsonKey("contractCode")
    lateinit var contractCode: String

    @Expose
    @JsonKey("contractID")
    lateinit var contractID: String

    @Expose
    @JsonKey("contractType")
    lateinit var contractType: String

    @Expose
    @JsonKey("channel")
    lateinit var channel: String

    @Expose
    @JsonKey("customerCode")
    lateinit var customerCode: String

    @Expose
    @JsonKey("customerID")
    lateinit var customerID: String

    @Expose
    @JsonKey("platform")
    lateinit var platform: String

    /**
     * Unlike the fields above, this defaults to an empty string, so it may be left unset.
     */
    @Expose
    @JsonKey("wcsData")
    private var wcsData: String =""

    @Expose
    @JsonKey("paramsData")
    private var paramsData: String = ""

    fun getWcsData(): String {
        return wcsData
    }

    fun setWcsData(wcsData: String) {
        this.wcsData = wcsData
    }

    fun getParamsData(): String {
        return paramsData
    }

    fun setParamsData(paramsData: String) {
        this.paramsData = paramsData
    }




}
