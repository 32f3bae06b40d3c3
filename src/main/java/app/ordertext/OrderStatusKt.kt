/*
 * Maps an order or trouble-ticket record to a localised status line by testing its fields against
 * an ordered chain of conditions. The first match wins, so the order of the branches decides the
 * result, and every string comparison ignores case.
 */
package app.ordertext

import android.content.Context
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R

fun OrderAndTTsData.getOrderStatusText(mContext: Context): String {
    // Home modification orders that are not open requests resolve here, before any schedule check.
    // For example, routerIncluded "yes", orderType "HOME MODIFICATION" and isOpenRequest "n" give
    // request_processed even when an appointment is booked.
    return if (isOrderItem &&
        routerIncluded.equals("Yes", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true) &&
        isOpenRequest.equals("N", ignoreCase = true)
    ) {
        mContext.getString(R.string.request_processed)
    } else if (isOrderItem &&
        routerIncluded.equals("No", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true) &&
        isOpenRequest.equals("N", ignoreCase = true)
    ) {
        mContext.getString(R.string.service_scheduled)
    } else if (!isOrderItem && orderOrTTType.equals(
            "Home relocation",
            ignoreCase = true
        ) && customerReachable.equals("N", ignoreCase = true)
    ) {
        mContext.getString(R.string.not_reachable)
    } else if (!isOrderItem && orderOrTTType.equals(
            "Home relocation",
            ignoreCase = true
        )
    ) {
        mContext.getString(R.string.request_received)
    } else if (isOrderItem && requestStatus.equals("Submitted", ignoreCase = true)
        && appointmentStatus.equals("Done", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true) && appointmentSchedule.isNotEmpty()
    ) {
        mContext.getString(R.string.order_processed)
    } else if (isOrderItem &&
        routerIncluded.equals("Yes", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true) &&
        appointmentSchedule.isNotEmpty()
    ) {
        mContext.getString(R.string.appointment_schedule)
    } else if (isOrderItem &&
        routerIncluded.equals("Yes", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true)
    ) {
        mContext.getString(R.string.order_processed)
    } else if (isOrderItem &&
        routerIncluded.equals("No", ignoreCase = true) &&
        orderType.equals("Home modification", ignoreCase = true)
    ) {
        mContext.getString(R.string.request_received)
    } else if (isOrderItem && appointmentSchedule.isEmpty() &&
        orderType.equals("Home relocation", ignoreCase = true)
    ) {
        mContext.getString(R.string.order_processed)
    } else if (isOrderItem && (appointmentStatus.equals(
            "Scheduled",
            ignoreCase = true
        ))
    ) {
        mContext.getString(R.string.appointment_schedule)
    } else {
        mContext.getString(R.string.order_processed)
    }
}
