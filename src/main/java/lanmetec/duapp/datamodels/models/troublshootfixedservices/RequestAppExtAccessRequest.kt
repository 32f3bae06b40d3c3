/*
 * Gson request body with eight lateinit string fields, each of which must be assigned before
 * Kotlin code reads it; reading one that was never set throws. Gson reads the backing fields by
 * reflection, so it sees an unset one as null. The wcsData and paramsData fields are private, have
 * explicit accessor pairs and start as empty strings.
 */
package lanmetec.duapp.datamodels.models.troublshootfixedservices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestAppExtAccessRequest {


    @Expose
    @SerializedName("application")
    lateinit var application: String

    @Expose
    @SerializedName("contractCode")
    lateinit var contractCode: String

    @Expose
    @SerializedName("contractID")
    lateinit var contractID: String

    @Expose
    @SerializedName("contractType")
    lateinit var contractType: String

    @Expose
    @SerializedName("channel")
    lateinit var channel: String

    @Expose
    @SerializedName("customerCode")
    lateinit var customerCode: String

    @Expose
    @SerializedName("customerID")
    lateinit var customerID: String

    @Expose
    @SerializedName("platform")
    lateinit var platform: String

    /**
     * Starts as an empty string rather than lateinit, so it holds "" when the setter is never
     * called.
     */
    @Expose
    @SerializedName("wcsData")
    private var wcsData: String =""

    @Expose
    @SerializedName("paramsData")
    private var paramsData: String = ""

    /**
     * Takes and returns a raw string; nothing here turns a WCSData object into it.
     */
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
