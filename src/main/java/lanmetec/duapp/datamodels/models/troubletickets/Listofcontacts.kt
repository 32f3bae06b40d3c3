package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields default to "", so an unset field is never null.
 */
data class Listofcontacts(
    @JsonKey("alternativephonenumber")
    var alternativephonenumber: String = "",
    @JsonKey("contactname")
    var contactname: String = ""
)
