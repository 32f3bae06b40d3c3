/*
 * Holds one order record read from JSON by Gson, with each lowercase JSON key mapped to a
 * camelCase property; every property has a default, so keys missing from the payload keep the
 * empty string or an empty nested object.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import com.google.gson.annotations.SerializedName

/**
 * Dates, statuses and the router flag stay raw strings without parsing; only
 * getHomePackagePCDetails holds a nested object.
 */
data class Listoforders(
    @SerializedName("appointmentnumber")
    var appointmentNumber:  String = "",
    @SerializedName("appointmentschedule")
    var appointmentSchedule:  String = "",
    @SerializedName("appointmentstatus")
    var appointmentStatus:  String = "",
    @SerializedName("ordercreateddate")
    var orderCreatedDate:  String = "",
    @SerializedName("ordernumber")
    var orderNumber:  String = "",
    @SerializedName("orderstatus")
    var orderStatus:  String = "",
    @SerializedName("ordertype")
    var orderType:  String = "",
    @SerializedName("routerincluded")
    var routerIncluded:  String = "",
    @SerializedName("orderlastmodified")
    var orderLastModified:  String = "",
    @SerializedName("targetrateplan")
    var targetRatePlan:  String = "",
    @SerializedName("getHomePackagePCDetails")
    var getHomePackagePCDetails: GetHomePackagePCDetails = GetHomePackagePCDetails(),
)
