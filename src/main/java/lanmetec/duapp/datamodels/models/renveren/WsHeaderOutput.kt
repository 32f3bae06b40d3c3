/*
 * Holds the header of a web service reply: a request id, a response code and message, and an error
 * code and description, each read from an upper-case JSON key.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

class WsHeaderOutput {

    @SerializedName("REQUEST_ID")
    var requestId: String? = null

    @SerializedName("RESPONSE_CODE")
    var responseCode: String? = null

    @SerializedName("RESPONSE_MSG")
    var responseMessage: String? = null

    @SerializedName("ERROR_CODE")
    var errorCode: String? = null

    @SerializedName("ERROR_DESCRIPTION")
    var errorMessage: String? = null

    /**
     * Copies each argument into the matching property; because every argument has a default,
     * callers can name only the fields they set.
     */
    constructor(
        requestId: String? = null,
        responseCode: String? = null,
        responseMessage: String? = null,
        errorCode: String? = null,
        errorMessage: String? = null
    ) {
        this.requestId = requestId
        this.responseCode = responseCode
        this.responseMessage = responseMessage
        this.errorCode = errorCode
        this.errorMessage = errorMessage
    }

    /**
     * Delegates with all nulls, so calling it yields a header with every field empty.
     */
    constructor() : this(null, null, null, null, null)
}
