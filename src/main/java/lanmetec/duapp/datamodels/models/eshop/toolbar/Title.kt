/*
 * Holds one title as two strings, mapped by Gson from the JSON keys "ar" and "en".
 */
package lanmetec.duapp.datamodels.models.eshop.toolbar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Title(
    @Expose
    @SerializedName("ar")
    val ar: String,
    @Expose
    @SerializedName("en")
    val en: String
)
