package lanmetec.duapp.datamodels.models.voicespampolicy

import com.google.gson.annotations.SerializedName

/**
 * Holds a category with its current and maximum black points. Both counts are strings, so they
 * must be parsed before any numeric comparison.
 */
class ViewBlackPointsBodyItem {

    @SerializedName("category")
    var category: String = ""

    @SerializedName("currentBlackPoints")
    var currentBlackPoints: String = ""

    @SerializedName("maxBlackPoints")
    var maxBlackPoints: String = ""
}
