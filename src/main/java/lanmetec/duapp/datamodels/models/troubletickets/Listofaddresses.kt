package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field defaults to an empty string, so an unset value reads as "" rather than null, and
 * Kotlin also generates a no-argument constructor. Each JsonKey holds the lowercase payload key
 * for its property.
 */
data class Listofaddresses(
    @JsonKey("accountaddress")
    var accountAddress: String = "",
    @JsonKey("accountaddresscity")
    var accountAddressCity: String = "",
    @JsonKey("accountaddresscountry")
    var accountAddressCountry: String = "",
    @JsonKey("accountaddresspostalcode")
    var accountAddressPostalcode: String = "",
    @JsonKey("accountaddressstate")
    var accountAddressState: String = "",
    @JsonKey("eitcaccountaccesstype")
    var eitcAccountAccessType: String = "",
    @JsonKey("eitcaddressfloor")
    var eitcAddressFloor: String = "",
    @JsonKey("eitcaddressnearestlandmark")
    var eitcAddressNearestLandmark: String = "",
    @JsonKey("eitcaddresstype")
    var eitcAddressType: String = "",
    @JsonKey("eitcapartmentnumber")
    var eitcApartmentNumber: String = "",
    @JsonKey("eitcbuildingno")
    var eitcBuildingNo: String = "",
    @JsonKey("eitccontactaddrid")
    var eitcContactAddrid: String = "",
    @JsonKey("eitcsubzone")
    var eitcSubzone: String = "",
    @JsonKey("plotnumber")
    var plotNumber: String = ""
)
