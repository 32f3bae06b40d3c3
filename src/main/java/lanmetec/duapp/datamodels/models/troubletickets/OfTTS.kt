package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are strings that default to empty, so the no-argument constructor gives an empty
 * ticket and dates stay unparsed text.
 */
data class OfTTS(

    @c_2("customerreachable")
    var customerreachable: String = "",

    @c_2("ttcategory")
    var ttcategory: String = "",

    @c_2("ttcreationdate")
    var ttcreationdate: String = "",

    @c_2("ttlastmodifieddate")
    var ttlastmodifieddate: String = "",

    @c_2("ttnumber")
    var ttnumber: String = "",

    @c_2("ttstatus")
    var ttstatus: String = "",

    @c_2("tttype")
    var tttype: String = "",

    @c_2("ttsubarea")
    var ttsubarea: String = "",

    @c_2("ttarea")
    var ttarea: String = ""
)
