/*
 * Reads the ELIGIBILITY_FLAG value as a String, left null when the reply lacks it.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

class ResponseObj (

    @SerializedName("ELIGIBILITY_FLAG")
    var eligibility: String? = null
)
