/*
 * Fills one ticket row. bind writes the number, the status label and its colour, the creation
 * date, who the ticket was issued for, and a resolution countdown, then wires the overdue button
 * and hands the item to the binding. The countdown branch depends on the status: resolved tickets
 * and unknown statuses show dashes, while open and in-progress tickets show a day count, today or
 * overdue.
 */
package customerrequest

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.locale.LocaleHelper
import androidx.core.content.ContextCompat
import app.util2.AppConstants
import app.util2.AppUtils3
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData
import lanmetec.duapp.splash.R
import app.databinding.TroubleTicketBaseBinding

class TicketViewHolder(
    var mContext: Context,
    var itemBinding: TroubleTicketBaseBinding,
    private var customerReqAdapterListener: CustomerRequestListener,
    var currentCustomerCode: String
) : RecyclerView.ViewHolder(itemBinding.root) {


    fun bind(item: TroubleTicketData, position: Int) {

        // Both branches set the same text; the Arabic branch also sets a 360-degree rotation,
        // which is one full turn.
        if (LocaleHelper.isArabic(mContext)) {
            itemBinding.ticketNumberText.rotation = 360F
            itemBinding.ticketNumberText.setText("#" + item.ttNumber)
        } else {
            itemBinding.ticketNumberText.setText("#" + item.ttNumber)
        }
        // Any status other than resolved or open, including null, gets the in-progress label.
        itemBinding.statusText.setText(getStatusText(item.ttStatus))

        itemBinding.createdDateText.setText(
            String.format(
                mContext.getString(R.string.date_created_on),
                AppUtils3.formatDateWithMonthName(item.createdDate, mContext)
            )
        )

        itemBinding.resolveLabelText.setText(
            mContext.getString(R.string.to_be_resolved_in)
        )

        itemBinding.issuedForText.setText(getIssuedForText(item))

        applyStatusColor(item.ttStatus)

        //set the final text
        if (item.ttStatus.equals(AppConstants.STATUS_RESOLVED, true)) {
            itemBinding.resolveDaysText.setText("---")
            itemBinding.resolveLabelText.setText(mContext.getString(R.string.to_be_resolved_in))
            itemBinding.overdueButton.visibility = View.GONE
        } else {
            if (item.ttStatus.equals(AppConstants.STATUS_IN_PROGRESS,true) ||
                item.ttStatus.equals(AppConstants.STATUS_OPEN,true))
            {
                // getDaysRemaining is evaluated again for each test. For example, 3 shows "3" plus
                // a suffix, 1 shows the today string, and 0 or less shows overdue and reveals the
                // button.
                if (getDaysRemaining(item.sla) > 1) {
                    itemBinding.resolveDaysText.setText("${getDaysRemaining(item.sla)}${getDaySuffix(
                        getDaysRemaining(item.sla))}")
                    itemBinding.overdueButton.visibility = View.GONE
                }
                else if(getDaysRemaining(item.sla)==1){
                    itemBinding.resolveDaysText.setText(mContext.getString(R.string.str_today))
                    itemBinding.overdueButton.visibility = View.GONE
                }
                else {
                    itemBinding.resolveDaysText.setText(mContext.getString(R.string.overdue))
                    itemBinding.overdueButton.visibility = View.VISIBLE
                }
            } else {
                itemBinding.resolveDaysText.setText("---")
                itemBinding.overdueButton.visibility = View.GONE
            }

        }


        // Holders are recycled, so the listener is set again on each bind and replaces the one
        // from the previous item.
        itemBinding.overdueButton.setOnClickListener { i ->
            onItemAction(i)

        }
        itemBinding.setItem(item)

        // Bindings are applied immediately rather than on the next frame, so the row matches this
        // ticket before it is drawn.
        itemBinding.executePendingBindings()
    }

    /**
     * Adds a space and then one string resource for exactly one day, and the other resource for
     * any other count.
     */
    private fun getDaySuffix(daysRemaining: Int): String {
        return if(daysRemaining==1){
            " "+ mContext.getString(R.string.key554)
        }else{
            " "+ mContext.getString(R.string.key555)
        }
    }

    /**
     * Adds one to the result of daysBetween for the SLA date and the current date; for example, a
     * gap of 0 yields 1, which bind shows as today.
     */
    fun getDaysRemaining(slaDate: String?): Int {
        val currentDate = AppUtils3.currentUsDate()
        return AppUtils3.daysBetween(slaDate,currentDate).toInt()+1

    }


    /**
     * Checked in order. A mobile service shows the msisdn, or the customer code when the msisdn is
     * null or empty. A fixed service picks a landline, TV or broadband label by product type, or
     * an empty string. Both types empty gives the account-number label. Anything else, null types
     * included, falls back to the customer code.
     */
    private fun getIssuedForText(data: TroubleTicketData): String {
        var issuedForNum: String = ""
        issuedForNum = if (data.serviceType.equals(AppConstants.MOBILE_TYPE, true)) {
            if (data.msisdn.isNullOrEmpty()) {
                currentCustomerCode
            } else {
                mContext.getString(R.string.issued_for_mobile_num) + data.msisdn
            }
        } else if (data.serviceType.equals(AppConstants.FIXED_TYPE, true)) {
            if (data.productType.equals(AppConstants.LANDLINE_TYPE, true)) {
                mContext.getString(R.string.issued_for_landline_num) + data.msisdn.orEmpty()
            } else if (data.productType.equals(AppConstants.TV_TYPE, true)) {
                mContext.getString(R.string.issued_for_tv_connect)
            } else if (data.productType.equals(AppConstants.BROADBAND_TYPE, true)) {
                mContext.getString(R.string.issued_for_broadband)
            }else{
                ""
            }
        } else if (data.serviceType=="" && data.productType==""){
            mContext.getString(R.string.issued_for_acc_numb)+data.ttAccountNumber
        } else {
            currentCustomerCode
        }


        return issuedForNum
    }

    fun getStatusText(status: String?): String {
        return if (status.equals(AppConstants.STATUS_RESOLVED, true)) {
            mContext.getString(R.string.resolved)
        } else if (status.equals(AppConstants.STATUS_OPEN, true)) {
            mContext.getString(R.string.open)
        } else {
            mContext.getString(R.string.in_progress)
        }
    }

    /**
     * Open is shown in aqua, resolved in green, and every other status, null included, in orange,
     * matching the labels chosen in getStatusText.
     */
    fun applyStatusColor(status: String?){
        if (status.equals(AppConstants.STATUS_OPEN, true)) {
            itemBinding.statusText.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.du_aqua
                )
            )
        } else if (status.equals(AppConstants.STATUS_RESOLVED, true)) {
            itemBinding.statusText.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.duAppleGreen
                )
            )
        } else {
            itemBinding.statusText.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.duOrange
                )
            )
        }

    }

    private fun onItemAction(i: View) {
        customerReqAdapterListener.onRequestClicked()
    }


}
