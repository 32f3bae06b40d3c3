/*
 * Turns chat bot items into views for a RecyclerView. The companion's create inflates a layout
 * chosen by an integer view type, and bind later sends the same integer to a function in
 * BotItemBinder or VasWidgetBinder that fills that layout. The two when tables must stay in step,
 * because each binder receives only the bare itemView and works inside whatever layout create
 * produced for that code. Many codes share one layout and differ only in the binder called. Any
 * code missing from both tables becomes a DuButton showing an error text, and the companion also
 * holds mutable settings shared by every holder.
 */
package app.chat.viewholder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BotConsumptionsBinding
import app.databinding2.BotItemRecActionOneBinding
import app.databinding2.BotItemRecActionsTwoBinding
import com.dorvevia.bot.databinding.BotItemRecAgreeToBinding
import app.databinding2.BotItemRecFeedbackBinding
import app.databinding2.BotItemRecIdStatusBinding
import app.databinding2.BotItemRecIssueCardWithBtnListBinding
import app.databinding2.BotItemRecIssueNoteBinding
import app.databinding2.BotItemRecKeyValueActionBtnListBinding
import app.databinding2.BotItemRecListOfContractBinding
import app.databinding2.BotItemRecListOfKeyValueListBinding
import app.databinding2.BotItemRecListOfOrderStatusBinding
import app.databinding2.BotItemRecListOfVasBinding
import app.databinding2.BotItemRecNotSupportedBinding
import app.databinding2.BotItemRecPersonInfoBinding
import com.dorvevia.bot.databinding.BotItemRecRateBinding
import app.databinding2.BotItemRecTxtSendBinding
import app.databinding2.BotIssueDescriptionTxtBinding
import app.databinding2.BotListOfActionsBinding
import app.databinding2.BotTxtReceiveBinding
import com.dorvevia.bot.databinding.BotItemRecBtnListBotTxtBinding as CardLayoutBinding
import com.dorvevia.bot.databinding.BotItemRecSelectRadioKeyValueListActionBtnListBinding as FooterLayoutBinding
import app.databinding2.IssueCardItemBinding
import app.databinding2.IssueCardTwoBotBinding
import app.databinding2.IssueCardTwoBtnListBinding
import app.databinding2.KeyValueListItemBinding
import com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBotTxtBinding as MediaLayoutBinding
import app.databinding2.PaymentListBinding
import app.databinding2.RechargeHistoryListBinding
import app.databinding2.ReportedIssueListItemBinding
import app.databinding2.SelectRadioListItemBinding
import app.databinding2.AgentItemBinding
import app.resources.ClickActionHandler
import app.resources.DrawableIds
import bot.ui.binding.BotItem
import splash.duapp.lanmetec.customviews.DuButton

/**
 * Keeps no per-row state of its own; the view built by create is both the constructor argument and
 * the itemView that bind hands to the binders.
 */
class  MessageViewHolder(val view: View) : RecyclerView.ViewHolder(view)  {

    /**
     * Expects a holder that create built for the same code as item.viewType. The binders get
     * itemView, the adapter position pos and the click handler. Branches that leave out pos or
     * listener, such as -1, 3009, 1003, 1006 and 1007, give the binder only the view and the item.
     */
    fun bind(
        pos: Int,
        item: BotItem,
        listener: ClickActionHandler
    ) {
        // Each code maps to exactly one binder. For example, an item with viewType 3005 goes to
        // bindRecharge and draws into the BotItemRecActionsTwoBinding root that create inflated
        // for 3005. Codes 3001 to 3004 all draw into the same BotItemRecActionOneBinding layout,
        // but through four different binders.
        when(item.viewType) {
            -1 -> BotItemBinder.bindEmpty(itemView, item)
            3001 -> BotItemBinder.bindForgotLoginDetails(itemView,pos, item, listener)
            3002 -> BotItemBinder.bindLogin(itemView,pos, item, listener)
            3003 -> BotItemBinder.bindDisplayBuyBundle(itemView,pos, item, listener)
            3004 -> BotItemBinder.bindMyConsumption(itemView, pos, item, listener)
            3005 -> BotItemBinder.bindRecharge(itemView, pos, item, listener)
            3006 -> BotItemBinder.bindPayBill(itemView,pos, item, listener)
            3007 -> BotItemBinder.bindConfirmation(itemView,pos, item, listener)
            3008 -> BotItemBinder.bindForgotIdStatus(itemView,pos, item, listener)
            3009 -> BotItemBinder.bindIdStatus(itemView, item)
            3010 -> BotItemBinder.bindHandover(itemView,pos, item, listener)
            3011 -> BotItemBinder.bindConfirmVasUnsubscription(itemView,pos, item, listener)
            3012 -> BotItemBinder.bindChangeOwnership(itemView,pos, item, listener)
            // Besides 2004, this is the only branch routed to VasWidgetBinder, and it passes the
            // position but no click handler.
            3013 -> VasWidgetBinder.bindAgentWidget(itemView, pos, item)
            3014 ->  {
                // Marks the holder as not recyclable before binding, so RecyclerView keeps it out
                // of the shared pool and does not give its view to another position. The same is
                // done for 3015, 3016 and 1001, and nothing in this class switches it back.
                setIsRecyclable(false)
                BotItemBinder.bindTextWithLink(itemView,  item)
            }
            3015 -> {
                setIsRecyclable(false)
                BotItemBinder.bindText(itemView,  item)
            }
            3016 -> {
                setIsRecyclable(false)
                BotItemBinder.bindContactForm(itemView, pos, item, listener)
            }
            3017 -> BotItemBinder.bindUpgradeDowngradePlan(itemView, pos, item, listener)
            1001 ->  {
                setIsRecyclable(false)
                BotItemBinder.bindMenu(itemView, pos, item, listener)
            }
            1002 -> BotItemBinder.bindVas(itemView,pos,item, listener)
            1003 -> BotItemBinder.bindPaymentHistory(itemView,item)
            1004 -> BotItemBinder.bindAccount(itemView,pos,item, listener)
            1005 -> BotItemBinder.bindContracts(itemView,pos,item, listener)
            1006 -> BotItemBinder.bindOrderStatus(itemView,item)
            1007 -> BotItemBinder.bindRechargeHistory(itemView,item)
            1008 -> BotItemBinder.bindDecoders(itemView,pos,item, listener)
            1009 -> BotItemBinder.bindPackages(itemView,pos,item, listener)
            // Codes 909 and 908 sit outside the four-digit ranges but match like any other
            // constant; order among the branches does not change the result, since every branch is
            // a distinct value.
            909 -> BotItemBinder.bindContactDetailsInfo(itemView, pos, item, listener)
            908 -> BotItemBinder.bindPurchaseRoamingBundleLink(itemView, pos, item, listener)
            2001 -> BotItemBinder.bindTermsAndConditions(itemView, pos, item, listener)
            2002 -> BotItemBinder.bindInputFeedback(itemView, pos, item, listener)
            2003 -> BotItemBinder.bindRate(itemView, pos, item, listener)
            // For 2004, create uses the consumptionsWidget view of BotConsumptionsBinding rather
            // than its root, so that is the view this binder receives.
            2004 -> VasWidgetBinder.bindConsumptionWidget(itemView, pos, item, listener)
            5001 -> BotItemBinder.bindCheckingAccount(itemView, pos, item, listener)
            5002 -> BotItemBinder.bindContractInactivePendingPayment(itemView, pos, item, listener)
            5003 -> BotItemBinder.bindContractIssuePendingPayment(itemView, pos, item, listener)
            5004 -> BotItemBinder.bindContractInactivePendingPaymentIdExpiry(itemView, pos, item, listener)
            5005 -> BotItemBinder.bindContractIssuePendingPaymentIdExpiry(itemView, pos, item, listener)
            5006 -> BotItemBinder.bindContractInactiveIdExpiry(itemView, pos, item, listener)
            5007 -> BotItemBinder.bindContractIssueIdExpiry(itemView, pos, item, listener)
            5008 -> BotItemBinder.bindFixedContractActive(itemView, pos, item, listener)
            5009 -> BotItemBinder.bindMobileContractActive(itemView, pos, item, listener)
            5010 -> BotItemBinder.bindBundleInactive(itemView, pos, item, listener)
            5011 -> BotItemBinder.bindBundleActive(itemView, pos, item, listener)
            6001 -> BotItemBinder.bindPreviouslySelectedAccount(itemView, pos, item, listener)
            6002 -> BotItemBinder.bindBillingDetails(itemView, pos, item, listener)
            6003 -> BotItemBinder.bindSelectCreditHighReason(itemView, pos, item, listener)
            6004 -> BotItemBinder.bindBillIsHigh(itemView, pos, item, listener)
            6005 -> BotItemBinder.bindCreditUsage(itemView, pos, item, listener)
            6006 -> BotItemBinder.bindInternetTroubleshoot(itemView, pos, item, listener)
            7001 -> BotItemBinder.bindFollowUp(itemView, pos, item, listener)
            7002 -> BotItemBinder.bindTroubleTicketDetails(itemView, pos, item, listener)
            7003 -> BotItemBinder.bindTicketNote(itemView, pos, item, listener)
            7004 -> BotItemBinder.bindBillDue(itemView, pos, item, listener)
            7005 -> BotItemBinder.bindContractStatus(itemView, pos, item, listener)
            8001 -> BotItemBinder.bindContractUpforRenewalText(itemView, pos, item, listener)
            8002 -> BotItemBinder.bindRequireRenewal(itemView, pos, item, listener)
            8003 -> BotItemBinder.bindRenewableContract(itemView, pos, item, listener)
            8004 -> BotItemBinder.bindRenewableContracts(itemView, pos, item, listener)
            9001 -> BotItemBinder.bindPayFriendLink(itemView, pos, item, listener)
            9002 -> BotItemBinder.bindRechargeFriendLink(itemView, pos, item, listener)
            9003 -> BotItemBinder.bindPurchaseIcpLink(itemView, pos, item, listener)
            9004 -> BotItemBinder.bindMarketingOffersLink(itemView, pos, item, listener)
            9005 -> BotItemBinder.bindScheduleStoreAppointmentLink(itemView, pos, item, listener)
            9006 -> BotItemBinder.bindIxnoTecBooking(itemView, pos, item, listener)
            9007 -> BotItemBinder.bindHomeServiceCancellationLink(itemView, pos, item, listener)
            9010 -> BotItemBinder.bindContactDetails(itemView, pos, item, listener)
            9011 -> BotItemBinder.bindSendTranscript(itemView, pos, item, listener)
            9012 -> BotItemBinder.bindCheckAppointmentTime(itemView, pos, item, listener)
            9013 -> BotItemBinder.bindHomePlansTroubleshootingLink(itemView, pos, item, listener)
            9014 -> BotItemBinder.bindBroadbandTroubleshootingLink(itemView, pos, item, listener)
            9015 -> BotItemBinder.bindTvPackagesTroubleshootingLink(itemView, pos, item, listener)
            9016 -> BotItemBinder.bindPurchaseAddOnsManageCallerTunesLink(itemView, pos, item, listener)
            9017 -> BotItemBinder.bindPurchaseAddOnsManageDataLink(itemView, pos, item, listener)
            9018 -> BotItemBinder.bindPurchaseAddOnsManageVasLink(itemView, pos, item, listener)
            9019 -> BotItemBinder.bindTvChannelInfoLink(itemView, pos, item, listener)
            else -> {
                // Unknown view types were created as a plain DuButton by the factory
                (itemView as DuButton).text = "Issue while rendering the view, Need to check it"
            }
        }
    }

    /**
     * Named companion, so callers can reach create either as MessageViewHolder.create or as
     * MessageViewHolder.ViewHolderFactory.create. Its properties are single instances shared by
     * all holders in the process.
     */
    companion object ViewHolderFactory {

        /**
         * The viewType given here decides the layout, and bind must later receive an item with the
         * same viewType. Only the chosen view is kept; each generated binding object is dropped
         * right after inflation, so the holder caches no references to child views.
         */
        fun create(parent: ViewGroup, viewType: Int): MessageViewHolder {
            // Built from the parent's context, so the inflated views use that context's theme.
            val inflater = LayoutInflater.from(parent.context)

            val view: View = when (viewType) {
                // Passing parent with attachToParent false lets the root's layout parameters be
                // resolved against the RecyclerView, while leaving the actual attaching to
                // RecyclerView itself.
                3001 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                3002 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                3003 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                3004 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                // Codes 3005–3008, 3010, 3011 and 9011 share the two-action layout. Codes
                // 3001–3004, 3012, 3017, 6002, 8001, 908 and every other 9000 code share the
                // one-action layout.
                3005 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3006 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3007 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3008 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3009 -> BotItemRecIdStatusBinding.inflate(inflater, parent, false).root
                3010 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3011 -> BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                3012 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                3013 -> AgentItemBinding.inflate(inflater, parent, false).root
                3016 -> BotItemRecPersonInfoBinding.inflate(inflater, parent, false).root
                3017 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                // Several list codes (1004, 1008, 1009 and 6003) share SelectRadioListItemBinding
                // and are told apart only by their binder in bind.
                1001 -> BotListOfActionsBinding.inflate(inflater, parent, false).root
                1002 -> BotItemRecListOfVasBinding.inflate(inflater, parent, false).root
                1003 -> PaymentListBinding.inflate(inflater, parent, false).root
                1004 -> SelectRadioListItemBinding.inflate(inflater, parent, false).root

                1005 -> BotItemRecListOfContractBinding.inflate(inflater, parent, false).root
                1006 -> BotItemRecListOfOrderStatusBinding.inflate(inflater, parent, false).root
                1007 -> RechargeHistoryListBinding.inflate(inflater, parent, false).root

                1008 -> SelectRadioListItemBinding.inflate(inflater, parent, false).root
                1009 -> SelectRadioListItemBinding.inflate(inflater, parent, false).root
                908 -> BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                909 -> KeyValueListItemBinding.inflate(inflater, parent, false).root
                // For 2001 to 2003, create uses a named view from the binding (agreeWidget,
                // feedbackWidget, rateWidget) instead of root. That view is the item view the
                // binder receives; 2004 and 7003 do the same.
                2001 ->  BotItemRecAgreeToBinding.inflate(inflater, parent, false).agreeWidget
                2002 ->  BotItemRecFeedbackBinding.inflate(inflater, parent, false).feedbackWidget
                2003 ->  BotItemRecRateBinding.inflate(inflater, parent, false).rateWidget
                2004 ->  BotConsumptionsBinding.inflate(inflater, parent, false).consumptionsWidget
                // Codes 5001 and 5008 share IssueCardItemBinding, and 5002–5007 and 5010 share the
                // card-with-button-list layout. Codes 5009 and 5011 each get a layout of their
                // own.
                5001 ->  IssueCardItemBinding.inflate(inflater, parent, false).root
                5002 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5003 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5004 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5005 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5006 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5007 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5008 ->  IssueCardItemBinding.inflate(inflater, parent, false).root
                5009 ->  IssueCardTwoBotBinding.inflate(inflater, parent, false).root
                5010 ->  BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false).root
                5011 ->  IssueCardTwoBtnListBinding.inflate(inflater, parent, false).root
                // MediaLayoutBinding, CardLayoutBinding and FooterLayoutBinding are import aliases
                // for bindings generated in another package. Codes 6001 and 8002 share the first,
                // 6004 and 6006 the second, and only 8004 uses the third.
                6001 ->  MediaLayoutBinding.inflate(inflater, parent, false).root
                6002 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                6003 ->  SelectRadioListItemBinding.inflate(inflater, parent, false).root
                6004 ->  CardLayoutBinding.inflate(inflater, parent, false).root
                6005 ->  BotItemRecListOfKeyValueListBinding.inflate(inflater, parent, false).root
                6006 ->  CardLayoutBinding.inflate(inflater, parent, false).root
                // Codes 7004 and 7005 reuse the key-value item layout that 909 also uses.
                7001 ->  ReportedIssueListItemBinding.inflate(inflater, parent, false).root
                7002 ->  BotIssueDescriptionTxtBinding.inflate(inflater, parent, false).root
                7003 ->  BotItemRecIssueNoteBinding.inflate(inflater, parent, false).issueNote
                7004 ->  KeyValueListItemBinding.inflate(inflater, parent, false).root
                7005 ->  KeyValueListItemBinding.inflate(inflater, parent, false).root
                8001 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                8002 ->  MediaLayoutBinding.inflate(inflater, parent, false).root
                8003 ->  BotItemRecKeyValueActionBtnListBinding.inflate(inflater, parent, false).root
                8004 ->  FooterLayoutBinding.inflate(inflater, parent, false).root
                9001 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9002 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9003 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9004 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9005 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9006 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9007 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9010 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9011 ->  BotItemRecActionsTwoBinding.inflate(inflater, parent, false).root
                9012 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9013 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9014 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9015 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9016 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9017 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9018 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                9019 ->  BotItemRecActionOneBinding.inflate(inflater, parent, false).root
                // Codes 3015 and 3014 get separate receive and send text layouts, and bind marks
                // their holders as not recyclable.
                3015 -> BotTxtReceiveBinding.inflate(inflater, parent, false).root
                3014 -> BotItemRecTxtSendBinding.inflate(inflater, parent, false).root
                -1 -> BotItemRecNotSupportedBinding.inflate(inflater, parent, false).root
                // Fallback view for unsupported types; bind() writes an error text into it
                else -> DuButton(parent.context)
            }
            // Every branch yields a View, including the DuButton fallback, so create returns a
            // holder even for an unknown code. For example, viewType 42 gives a DuButton, and
            // bind's else branch then writes its error text.
            return MessageViewHolder(view)
        }

        /**
         * Drawable id that any caller can read; with a private setter, it can be assigned only
         * inside MessageViewHolder and its companion.
         */
        var botAvatarRes = DrawableIds.bot_avatar
            private set
        /**
         * Starts at 20; like botAvatarRes, any caller can read it, but only code within this class
         * can write it.
         */
        var maxItems = 20
            private set
        /**
         * Public, mutable and process-wide, starting at 1f: a value written here is seen by every
         * holder and every other reader until it is written again.
         */
        var scaleFactor = 1f
        /**
         * Starts at 0f and, like scaleFactor, is one shared value for all holders rather than one
         * per holder.
         */
        var textScale = 0f
        /**
         * Nullable and null at first, so readers have to handle the case where no bitmap has been
         * stored yet.
         */
        var placeholderBitmap: Bitmap? = null
    }

}
