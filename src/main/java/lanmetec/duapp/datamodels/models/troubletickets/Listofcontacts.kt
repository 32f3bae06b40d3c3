/*
 * Holds a contact's name and alternative phone number, bound by Gson to matching JSON keys and
 * empty by default.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

data class Listofcontacts(
    @SerializedName("alternativephonenumber")
    var alternativephonenumber: String = "",
    @SerializedName("contactname")
    var contactname: String = ""
)
