/*
 * Gson request body holding one number, sent under the JSON key "isdn".
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

class ViewBlackPointsRequest {

    @SerializedName("isdn")
    var misdn: String = ""
}
