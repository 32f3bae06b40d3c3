/*
 * Holds the requestID string read from the response's return object; reading it before it is set
 * throws.
 */
package lanmetec.duapp.datamodels.models.troublshootfixedservices

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReturnData {

    @Expose
    @SerializedName("requestID")
    lateinit var requestID: String
}
