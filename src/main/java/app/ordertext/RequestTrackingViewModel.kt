/*
 * Turns one OrderAndTTsData into an ordered list of timeline steps for the tracking screen, each
 * with a label, a RequestStatus and sometimes a date from AppUtils3.formatIsoDateTime.
 * buildTimeline tests a chain of conditions on the item's flags and text fields in order, and the
 * first match fixes which steps appear. Each branch opens with the request_received step and ends
 * with service_activated marked INCOMPLETE, holds two to four steps, and marks at most one of them
 * ACTIVE.
 */
package app.ordertext

import android.content.Context
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.homeservicerequest.requesttracking.viewholder.RequestTimeLineItem
import orderstatus.RequestStatus

class RequestTrackingViewModel
constructor(factory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(factory) {


    // Needs the Context only to resolve string resources and returns a new list on every call.
    // Text comparisons ignore case, so "home relocation" and "Home Relocation" match alike.
    fun buildTimeline(mContext: Context, orderAndTTsData: OrderAndTTsData):ArrayList<RequestTimeLineItem> {
        val timeline = ArrayList<RequestTimeLineItem>()
        // The first two branches test orderOrTTType for non-order items; the later ones test
        // orderType and need isOrderItem true, except the final else.
        if (!orderAndTTsData.isOrderItem && orderAndTTsData.orderOrTTType.equals("Home relocation",true) && orderAndTTsData.customerReachable.equals("N",true)) {
            // Here the received step is done and the not-reachable step, filled with
            // alternativeContactNumber, is the active one.
            timeline.add(
                RequestTimeLineItem(
                    mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )
            timeline.add(
               RequestTimeLineItem( mContext.getString(R.string.not_reachable_on,orderAndTTsData.alternativeContactNumber),
                    RequestStatus.ACTIVE
                )
            )

            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else if (!orderAndTTsData.isOrderItem && orderAndTTsData.orderOrTTType.equals("Home relocation",true) ) {
            // Reached by any other non-order "Home relocation" item, for example customerReachable
            // "Y" or null; this is the only branch where the received step is ACTIVE rather than
            // COMPLETED.
            timeline.add(
               RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.ACTIVE,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )

            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else if (orderAndTTsData.isOrderItem && orderAndTTsData.requestStatus.equals("Submitted",true) && orderAndTTsData.appointmentStatus.equals("Done",true) && orderAndTTsData.orderType.equals("Home modification",true)) {
            // Order items of type "Home modification" with requestStatus "Submitted" and
            // appointmentStatus "Done" land here before the router checks, so their router value
            // does not matter; the processed step, dated by lastModifiedDate, is active.
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.order_processed),
                    RequestStatus.ACTIVE,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                )
            )

            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else if (orderAndTTsData.isOrderItem && orderAndTTsData.routerIncluded.equals("Yes",true) && orderAndTTsData.orderType.equals("Home modification",true)) {
            // Example: an order item of type "Home modification" with routerIncluded "yes",
            // requestStatus "Pending" and a non-empty appointmentSchedule gives four steps:
            // received COMPLETED, processed COMPLETED, appointment ACTIVE, activated INCOMPLETE.
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )

            // Without a schedule the appointment step is left out and processed becomes the active
            // step instead.
            if (orderAndTTsData.appointmentSchedule.isNotEmpty()) {
                timeline.add(
                 RequestTimeLineItem( mContext.getString(R.string.order_processed),
                        RequestStatus.COMPLETED,
                        AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                    )
                )

                timeline.add(
                    RequestTimeLineItem( mContext.getString(R.string.appointment_schedule),
                        RequestStatus.ACTIVE,
                        AppUtils3.formatIsoDateTime(orderAndTTsData.appointmentSchedule)
                    )
                )
            } else {
                timeline.add(
                    RequestTimeLineItem( mContext.getString(R.string.order_processed),
                        RequestStatus.ACTIVE,
                        AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                    )
                )
            }
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else if (orderAndTTsData.isOrderItem && orderAndTTsData.routerIncluded.equals("No",true) && orderAndTTsData.orderType.equals("Home modification",true)) {
            // Router "No" yields only received COMPLETED and activated INCOMPLETE, so this
            // timeline has no ACTIVE step; a routerIncluded value other than "Yes" or "No" skips
            // both router branches.
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        }else if (orderAndTTsData.isOrderItem && orderAndTTsData.appointmentSchedule.isEmpty() && orderAndTTsData.orderType.equals(mContext.getString(R.string.home_relocation),true)) {
            // Here orderType is compared with the text mContext resolves for home_relocation
            // rather than with a fixed literal, and only while appointmentSchedule is empty.
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )

            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.order_processed),
                    RequestStatus.ACTIVE,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                )
            )
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else if (orderAndTTsData.isOrderItem && orderAndTTsData.appointmentStatus.equals("Scheduled",true)) {
            // Any remaining order item with appointmentStatus "Scheduled" shows received and
            // processed as both COMPLETED.
            timeline.add(
               RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )
            timeline.add(
               RequestTimeLineItem( mContext.getString(R.string.order_processed),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                )
            )
            // An empty appointmentSchedule drops the appointment step, leaving three steps with
            // none ACTIVE.
            if (orderAndTTsData.appointmentSchedule.isNotEmpty()) {
                timeline.add(
                    RequestTimeLineItem( mContext.getString(R.string.appointment_schedule),
                        RequestStatus.ACTIVE,
                        AppUtils3.formatIsoDateTime(orderAndTTsData.appointmentSchedule)
                    )
                )
            }
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        } else {
            // Catches every item no branch above matched, including non-order items of other
            // types, and shows processed as the active step.
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.request_received),
                    RequestStatus.COMPLETED,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.createdDate)
                )
            )
            timeline.add(
               RequestTimeLineItem( mContext.getString(R.string.order_processed),
                    RequestStatus.ACTIVE,
                    AppUtils3.formatIsoDateTime(orderAndTTsData.lastModifiedDate)
                )
            )
            timeline.add(
                RequestTimeLineItem( mContext.getString(R.string.service_activated),
                    RequestStatus.INCOMPLETE
                )
            )
        }
        return timeline
    }

}
