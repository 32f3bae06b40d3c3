/*
 * Holds one trouble ticket entry parsed from JSON by Gson, each field bound to the key in its
 * @SerializedName. All values, dates included, stay plain strings.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a key missing from the JSON leaves an empty string rather than
 * null.
 */
data class OfTTS(

    @SerializedName("customerreachable")
    var customerreachable: String = "",

    @SerializedName("ttcategory")
    var ttcategory: String = "",

    @SerializedName("ttcreationdate")
    var ttcreationdate: String = "",

    @SerializedName("ttlastmodifieddate")
    var ttlastmodifieddate: String = "",

    @SerializedName("ttnumber")
    var ttnumber: String = "",

    @SerializedName("ttstatus")
    var ttstatus: String = "",

    @SerializedName("tttype")
    var tttype: String = "",

    @SerializedName("ttsubarea")
    var ttsubarea: String = "",

    @SerializedName("ttarea")
    var ttarea: String = ""
)
