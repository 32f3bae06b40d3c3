/*
 * Gson response that adds a list of body items from the "Body" key to the BaseResponse fields.
 */
package lanmetec.duapp.datamodels.models.voicespampolicy

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

class ViewBlackPointsResponse : BaseResponse() {

    @SerializedName("Body")
    var bodyItem = ArrayList<ViewBlackPointsBodyItem>()
}
