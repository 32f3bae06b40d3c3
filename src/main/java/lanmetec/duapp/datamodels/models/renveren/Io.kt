/*
 * Holds one iOS device's model and device name, read from JSON by Gson.
 */
package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName

data class Io(
    @SerializedName("model")
    val model: String,
    @SerializedName("device_name")
    val deviceName: String
)
