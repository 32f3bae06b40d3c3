package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field has a default, so it builds with no arguments. Dates and routerIncluded stay raw
 * strings, and the nested details default to a fresh instance rather than null.
 */
data class Listoforders(
    @JsonKey("appointmentnumber")
    var appointmentNumber:  String = "",
    @JsonKey("appointmentschedule")
    var appointmentSchedule:  String = "",
    @JsonKey("appointmentstatus")
    var appointmentStatus:  String = "",
    @JsonKey("ordercreateddate")
    var orderCreatedDate:  String = "",
    @JsonKey("ordernumber")
    var orderNumber:  String = "",
    @JsonKey("orderstatus")
    var orderStatus:  String = "",
    @JsonKey("ordertype")
    var orderType:  String = "",
    @JsonKey("routerincluded")
    var routerIncluded:  String = "",
    @JsonKey("orderlastmodified")
    var orderLastModified:  String = "",
    @JsonKey("targetrateplan")
    var targetRatePlan:  String = "",
    @JsonKey("getHomePackagePCDetails")
    var getHomePackagePCDetails: GetHomePackagePCDetails = GetHomePackagePCDetails(),
)
