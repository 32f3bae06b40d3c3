/*
 * Models one address entry that Gson reads from or writes to JSON. Each @SerializedName binds a
 * lowercase JSON key to a camel-case property, so renaming a property leaves the JSON format
 * unchanged.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson calls it before
 * filling fields, so any key missing from the JSON leaves that field as an empty string.
 */
data class Listofaddresses(
    @SerializedName("accountaddress")
    var accountAddress: String = "",
    @SerializedName("accountaddresscity")
    var accountAddressCity: String = "",
    @SerializedName("accountaddresscountry")
    var accountAddressCountry: String = "",
    @SerializedName("accountaddresspostalcode")
    var accountAddressPostalcode: String = "",
    @SerializedName("accountaddressstate")
    var accountAddressState: String = "",
    @SerializedName("eitcaccountaccesstype")
    var eitcAccountAccessType: String = "",
    @SerializedName("eitcaddressfloor")
    var eitcAddressFloor: String = "",
    @SerializedName("eitcaddressnearestlandmark")
    var eitcAddressNearestLandmark: String = "",
    @SerializedName("eitcaddresstype")
    var eitcAddressType: String = "",
    @SerializedName("eitcapartmentnumber")
    var eitcApartmentNumber: String = "",
    @SerializedName("eitcbuildingno")
    var eitcBuildingNo: String = "",
    @SerializedName("eitccontactaddrid")
    var eitcContactAddrid: String = "",
    @SerializedName("eitcsubzone")
    var eitcSubzone: String = "",
    @SerializedName("plotnumber")
    var plotNumber: String = ""
)
