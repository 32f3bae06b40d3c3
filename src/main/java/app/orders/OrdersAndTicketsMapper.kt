/*
 * Builds one request list from a response in a single pass. Every order becomes an order row
 * carrying its home plan details, and every ticket becomes a ticket row. openFlag sets the open
 * marker for both kinds from the status text. Java callers reach toManageOrdersAndTTs as a static
 * method.
 */
package app.orders

import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary
import lanmetec.duapp.datamodels.models.troubletickets.TTsAndOrderResponse
import lanmetec.duapp.datamodels.models.troubletickets.data.ManageOrdersAndTTs
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData

/**
 * Turns the home-service orders and trouble tickets of one response into the rows of the request
 * list: orders first, then tickets. A request whose status is closed, completed, cancelled or
 * resolved is a closed one (isOpenRequest "N"), any other an open one ("Y"). Relocation orders
 * carry the entitled speed and decoders of relocationSummary.
 */
class OrdersAndTicketsMapper {
    companion object {
        /**
         * The entries are lowercase because openFlag compares the trimmed, lowercased status. Both
         * spellings of cancelled are listed, so either one counts as closed.
         */
        private val closedStatuses = listOf("closed", "completed", "cancelled", "canceled", "resolved")

        /**
         * For example, " Completed " becomes "completed" and gives "N". "In Progress" or an empty
         * status is not in the list and gives "Y".
         */
        private fun openFlag(status: String) = if (closedStatuses.contains(status.trim().lowercase())) "N" else "Y"

        @JvmStatic
        fun toManageOrdersAndTTs(response: TTsAndOrderResponse, relocationSummary: RelocationSummary?, contractIdPub: String?): ManageOrdersAndTTs {
            val rows = ArrayList<OrderAndTTsData>()
            // Orders are added before tickets, so order rows always come first, and each row keeps
            // its position from the response.
            response.listoforders.forEach { order ->
                val plan = order.getHomePackagePCDetails
                // orderType fills both type fields of an order row. The relocation summary is
                // attached only to orders whose type contains "relocation" in any case, such as
                // "Home Relocation". It stays null when no summary was passed.
                rows.add(OrderAndTTsData(
                    isOrderItem = true,
                    refNumber = order.orderNumber,
                    orderOrTTType = order.orderType,
                    orderType = order.orderType,
                    requestStatus = order.orderStatus,
                    isOpenRequest = openFlag(order.orderStatus),
                    createdDate = order.orderCreatedDate,
                    lastModifiedDate = order.orderLastModified,
                    appointmentSchedule = order.appointmentSchedule,
                    appointmentStatus = order.appointmentStatus,
                    routerIncluded = order.routerIncluded,
                    planNameEn = plan.planNameEn,
                    planNameAr = plan.planNameAr,
                    dlSpeed = plan.dlSpeed,
                    routerEn = plan.routerEn,
                    routerAr = plan.routerAr,
                    tvBoxEn = plan.tvBoxEn,
                    tvBoxAr = plan.tvBoxAr,
                    amazonPrime = plan.amazonPrime,
                    entitleData = if (order.orderType.contains("relocation", true)) relocationSummary else null
                ))
            }
            // Tickets carry no plan details, so those arguments are left out and take the row
            // type's defaults. The ticket's type and category fill the two type fields, and the
            // reachability flag is set only on ticket rows.
            response.listOfTTS.forEach { ticket ->
                rows.add(OrderAndTTsData(
                    isOrderItem = false,
                    refNumber = ticket.ttnumber,
                    orderOrTTType = ticket.tttype,
                    orderType = ticket.ttcategory,
                    requestStatus = ticket.ttstatus,
                    isOpenRequest = openFlag(ticket.ttstatus),
                    createdDate = ticket.ttcreationdate,
                    lastModifiedDate = ticket.ttlastmodifieddate,
                    customerReachable = ticket.customerreachable
                ))
            }
            // With no orders and no tickets, ManageOrdersAndTTs receives an empty list.
            return ManageOrdersAndTTs(rows)
        }
    }
}
