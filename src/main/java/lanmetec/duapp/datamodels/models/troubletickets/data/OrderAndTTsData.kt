/*
 * One row of the home-service request list, built from either an order (isOrderItem) or a trouble
 * ticket of TTsAndOrderResponse: its reference, type, dates, appointment and status, the ordered
 * plan's names and contents, and for relocations the entitled speed and decoders.
 */
package lanmetec.duapp.datamodels.models.troubletickets.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary

@Parcelize
data class OrderAndTTsData(
    var isOrderItem: Boolean = false,
    var refNumber: String = "",
    var orderOrTTType: String = "",
    var orderType: String = "",
    var requestStatus: String = "",
    var isOpenRequest: String = "",
    var createdDate: String = "",
    var lastModifiedDate: String = "",
    var appointmentSchedule: String = "",
    var appointmentStatus: String = "",
    var customerReachable: String = "",
    var alternativeContactNumber: String = "",
    var routerIncluded: String = "",
    var planNameEn: String = "",
    var planNameAr: String = "",
    var dlSpeed: String = "",
    var routerEn: String = "",
    var routerAr: String = "",
    var tvBoxEn: String = "",
    var tvBoxAr: String = "",
    var amazonPrime: String = "",
    var entitleData: RelocationSummary? = null
) : Parcelable
