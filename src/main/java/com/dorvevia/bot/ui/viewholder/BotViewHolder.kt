/*
 * Builds and fills the rows of a bot conversation list in a RecyclerView. The adapter first calls
 * from() with an integer view type, which inflates a view-binding layout and wraps its view in a
 * holder. It then calls bind() with the item, whose viewType picks one of many helpers that fill
 * that view and pass clicks to the BotClickListener. Many codes share one layout, so the layout
 * fixes only the structure and the helper chosen in bind() decides the content. Both when tables
 * list the same codes, and the companion holds mutable values shared by every holder.
 */
package com.dorvevia.bot.ui.viewholder

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvevia.bot.BotClickListener
import lanmetec.duapp.splash.R
import com.dorvevia.bot.databinding.BotItemRecActionOneBinding
import com.dorvevia.bot.databinding.BotItemRecActionsTwoBinding
import com.dorvevia.bot.databinding.BotItemRecAgreeToBinding
import com.dorvevia.bot.databinding.BotItemRecBtnListBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecConnectAgentBinding
import com.dorvevia.bot.databinding.BotItemRecConsumptionBinding
import com.dorvevia.bot.databinding.BotItemRecFeedbackBinding
import com.dorvevia.bot.databinding.BotItemRecIdStatusBinding
import com.dorvevia.bot.databinding.BotItemRecIssueCardTwoBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecIssueCardTwoBtnListBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecIssueCardWithBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecIssueCardWithBtnListBinding
import com.dorvevia.bot.databinding.BotItemRecIssueDescriptionBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecIssueNoteBinding
import com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBinding
import com.dorvevia.bot.databinding.BotItemRecKeyValueActionBtnListBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecKeyValueBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecListOfActionsBinding
import com.dorvevia.bot.databinding.BotItemRecListOfContractBinding
import com.dorvevia.bot.databinding.BotItemRecListOfKeyValueListBinding
import com.dorvevia.bot.databinding.BotItemRecListOfOrderStatusBinding
import com.dorvevia.bot.databinding.BotItemRecListOfPaymentBinding
import com.dorvevia.bot.databinding.BotItemRecListOfRechargeHistoryBinding
import com.dorvevia.bot.databinding.BotItemRecListOfReportedIssueBinding
import com.dorvevia.bot.databinding.BotItemRecListOfVasBinding
import com.dorvevia.bot.databinding.BotItemRecNotSupportedBinding
import com.dorvevia.bot.databinding.BotItemRecPersonInfoBinding
import com.dorvevia.bot.databinding.BotItemRecRateBinding
import com.dorvevia.bot.databinding.BotItemRecSelectRadioKeyValueListActionBtnListBinding
import com.dorvevia.bot.databinding.BotItemRecSelectRadioListBotTxtBinding
import com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding
import com.dorvevia.bot.databinding.BotItemRecTxtSendBinding
import com.dorvevia.bot.ui.BotUiModel
import splash.duapp.lanmetec.customviews.DuButton as ButtonView

/**
 * Holds only the inflated View and not the binding object, so every bind helper gets the raw view
 * and has to find its child views from it. One holder instance serves one view type for its whole
 * life, because from() fixes the layout once and RecyclerView reuses the holder only for items
 * with the same type.
 */
class BotViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Values here are static for the process and mutable, so a write from any place changes what
     * every later bind sees, across all holders and adapters that use this class.
     */
    companion object {
        /**
         * Starts at 20. It is a plain var and not a constant, so any code can reassign it at run
         * time.
         */
        var RANDOM_PADDING = 20
        /**
         * Defaults to 1f, a density factor of one, until some other code assigns the device's real
         * value; reads made before that use 1f.
         */
        var SCALED_DENSITY: Float = 1f
        /**
         * Null until an image is assigned, so any code reading it has to handle the case where no
         * user bitmap has been set.
         */
        var USER_IMAGE: Bitmap? = null
        /**
         * Holds a drawable resource id and not a Drawable, and starts as the bundled bot_avatar
         * resource.
         */
        var BOT_IMAGE: Int = R.drawable.bot_avatar
        /**
         * Starts at 0F and is shared by every holder like the other companion fields.
         */
        var TXT_REMAINING_SPACE = 0F

        /**
         * Maps viewType to a layout, inflates it against parent with attachToParent false and
         * wraps the result. The parent is passed so the layout params from the XML get resolved,
         * while RecyclerView itself attaches the view later. Each call inflates a new view, so the
         * adapter calls this only when it has no recycled holder of the same type.
         */
        fun from(parent: ViewGroup, viewType: Int): BotViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The branch order does not matter because every code appears once. Several codes
            // repeat a layout on purpose, so the layout alone does not tell which content an item
            // shows.
            val root: View? = when (viewType) {
                // 908 uses the single-action layout, the same one used by 3001-3004, 3012, 3017,
                // 6002, 8001 and most of the 9000 range.
                908 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 909 shares the key-value layout with 7004 and 7005; bind() sends these to three
                // different helpers.
                909 -> {
                    val binding = BotItemRecKeyValueBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                -1 -> {
                    // -1 is the only negative code and gets its own not-supported layout, which
                    // bind() fills through bindNotSupport with no listener.
                    val binding = BotItemRecNotSupportedBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // For example, viewType 3002 inflates the single-action layout here, and bind()
                // then calls bindLogin on it, while 3001 uses the same layout but goes to
                // bindForgot.
                3001, 3002, 3003, 3004 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 3005-3008 use the two-action layout, and so do 3010, 3011 and 9011 below; the
                // helper in bind() decides what each action does.
                3005, 3006, 3007, 3008 -> {
                    val binding = BotItemRecActionsTwoBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3009 -> {
                    val binding = BotItemRecIdStatusBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // Same two-action layout as 3005-3008. It is a separate branch, but it behaves
                // exactly like adding 3010 and 3011 to that list.
                3010, 3011 -> {
                    val binding = BotItemRecActionsTwoBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3012 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3013 -> {
                    val binding = BotItemRecConnectAgentBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 3014 and 3015 each have their own layout and are the only plain text rows;
                // bind() also marks both as not recyclable.
                3014 -> {
                    val binding = BotItemRecTxtSendBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3015 -> {
                    val binding = BotItemRecTxtReceiveBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3016 -> {
                    // The person-info layout is used only by 3016, which bind() also excludes from
                    // recycling.
                    val binding = BotItemRecPersonInfoBinding.inflate(inflater, parent, false)
                    binding.root
                }
                3017 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // The codes from 1001 to 1009 inflate list layouts in which a single row shows
                // several entries, such as actions, payments, contracts or history.
                1001 -> {
                    val binding = BotItemRecListOfActionsBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1002 -> {
                    val binding = BotItemRecListOfVasBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1003 -> {
                    val binding = BotItemRecListOfPaymentBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1004 -> {
                    val binding = BotItemRecSelectRadioListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1005 -> {
                    val binding = BotItemRecListOfContractBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1006 -> {
                    val binding = BotItemRecListOfOrderStatusBinding.inflate(inflater, parent, false)
                    binding.root
                }
                1007 -> {
                    val binding = BotItemRecListOfRechargeHistoryBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 1008 and 1009 reuse the radio-list layout of 1004, so decoders, packages and
                // accounts share one structure; 6003 uses it too.
                1008, 1009 -> {
                    val binding = BotItemRecSelectRadioListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // Rating widgets use the custom widget instead of the layout root
                2001 -> {
                    // Here the holder's view is the agreeWidget taken from the binding and not
                    // binding.root, so bind() and bindAgree receive that widget as view.
                    val binding = BotItemRecAgreeToBinding.inflate(inflater, parent, false)
                    binding.agreeWidget
                }
                2002 -> {
                    val binding = BotItemRecFeedbackBinding.inflate(inflater, parent, false)
                    binding.feedbackWidget
                }
                2003 -> {
                    val binding = BotItemRecRateBinding.inflate(inflater, parent, false)
                    binding.rateWidget
                }
                2004 -> {
                    val binding = BotItemRecConsumptionBinding.inflate(inflater, parent, false)
                    binding.consumptionWidget
                }
                // 5001 and 5008 share the issue card layout with bot text; bind() sends them to
                // bindContractChecking and bindContractActiveOnly.
                5001 -> {
                    val binding = BotItemRecIssueCardWithBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // Six contract states, covering inactive or issue cases with pending payment
                // and/or ID expiry, share the issue card layout with a button list; 5010 uses it
                // as well.
                5002, 5003, 5004, 5005, 5006, 5007 -> {
                    val binding = BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false)
                    binding.root
                }
                5008 -> {
                    val binding = BotItemRecIssueCardWithBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 5009 and 5011 are the only users of the two-card layouts, one with bot text and
                // one with a button list.
                5009 -> {
                    val binding = BotItemRecIssueCardTwoBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                5010 -> {
                    val binding = BotItemRecIssueCardWithBtnListBinding.inflate(inflater, parent, false)
                    binding.root
                }
                5011 -> {
                    val binding = BotItemRecIssueCardTwoBtnListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 6001 and 8002 share the key-value layout with action buttons and bot text, while
                // 8003 uses the variant without bot text.
                6001 -> {
                    val binding = BotItemRecKeyValueActionBtnListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                6002 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                6003 -> {
                    val binding = BotItemRecSelectRadioListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                6004 -> {
                    val binding = BotItemRecBtnListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                6005 -> {
                    val binding = BotItemRecListOfKeyValueListBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 6004 and 6006 share the button-list layout; bindBillIsHigh and
                // bindInternetTroubleshoot fill them differently.
                6006 -> {
                    val binding = BotItemRecBtnListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                7001 -> {
                    val binding = BotItemRecListOfReportedIssueBinding.inflate(inflater, parent, false)
                    binding.root
                }
                7002 -> {
                    val binding = BotItemRecIssueDescriptionBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                7003 -> {
                    val binding = BotItemRecIssueNoteBinding.inflate(inflater, parent, false)
                    // Like the rating widgets, 7003 hands the holder the issueNoteWidget from its
                    // binding instead of the layout root.
                    binding.issueNoteWidget
                }
                // 7004 and 7005 reuse the key-value layout of 909.
                7004, 7005 -> {
                    val binding = BotItemRecKeyValueBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                8001 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                8002 -> {
                    val binding = BotItemRecKeyValueActionBtnListBotTxtBinding.inflate(inflater, parent, false)
                    binding.root
                }
                8003 -> {
                    val binding = BotItemRecKeyValueActionBtnListBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // 8004 is the only code that combines a radio selection of key-value rows with
                // action buttons.
                8004 -> {
                    val binding = BotItemRecSelectRadioKeyValueListActionBtnListBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // All link-style rows in 9001-9007, 9010 and 9012-9025 use the single-action
                // layout; 9011 is the one exception in this range and uses the two-action layout.
                9001, 9002, 9003, 9004, 9005, 9006, 9007 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                9010 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                9011 -> {
                    val binding = BotItemRecActionsTwoBinding.inflate(inflater, parent, false)
                    binding.root
                }
                9012, 9013, 9014, 9015, 9016, 9017, 9018, 9019, 9020, 9021, 9022, 9023, 9024, 9025 -> {
                    val binding = BotItemRecActionOneBinding.inflate(inflater, parent, false)
                    binding.root
                }
                // Unknown view types get a plain text view showing an error message in bind()
                else -> {
                    // The fallback is built in code with no XML, so it has no layout params from a
                    // parent. bind() can tell it apart only because its else branch matches the
                    // same unknown codes.
                    ButtonView(parent.context)
                }
            }
            // root is declared nullable because the when branches mix binding roots and widget
            // properties. The !! makes a null from any branch fail here at creation time, before
            // anything reaches bind().
            return BotViewHolder(root!!)
        }
    }

    /**
     * Called by the adapter for every item that scrolls into view, and again whenever a recycled
     * holder is reused. It switches on item.viewType and not on a stored type, so the item has to
     * carry the same code the adapter gave to from() for this holder, or the helper gets a view of
     * the wrong layout. position and clickListener go on to the helpers that report user actions.
     */
    fun bind(
        position: Int,
        item: BotUiModel,
        clickListener: BotClickListener
    ) {
        // Every code here must match a code in from(). A code present only in from() would land in
        // the else branch, which casts a layout root to ButtonView and fails the cast.
        when (item.viewType) {
            908 -> {
                bindPurchaseRoamingBundleLink(view, position, item, clickListener)
            }
            909 -> {
                bindContactDetailsInfo(view, position, item, clickListener)
            }
            -1 -> {
                // The not-supported, ID status, text, payment, order status and recharge history
                // helpers get no clickListener, so their rows cannot report taps through it.
                bindNotSupport(view, item)
            }
            3001 -> {
                bindForgot(view, position, item, clickListener)
            }
            3002 -> {
                bindLogin(view, position, item, clickListener)
            }
            3003 -> {
                bindDisplayBuyBundle(view, position, item, clickListener)
            }
            3004 -> {
                bindMyConsumption(view, position, item, clickListener)
            }
            3005 -> {
                bindRecharge(view, position, item, clickListener)
            }
            3006 -> {
                bindPayBill(view, position, item, clickListener)
            }
            3007 -> {
                bindConfirmation(view, position, item, clickListener)
            }
            3008 -> {
                // 3008 inflates the same two-action layout as recharge and pay bill, but its
                // helper decides the content.
                bindForgotIdStatus(view, position, item, clickListener)
            }
            3009 -> {
                bindIdStatus(view, item)
            }
            3010 -> {
                bindHandover(view, position, item, clickListener)
            }
            3011 -> {
                bindVasConfirmation(view, position, item, clickListener)
            }
            3012 -> {
                bindChangeOwnership(view, position, item, clickListener)
            }
            3013 -> {
                // The connecting-agent helper receives position but no listener, so it cannot pass
                // taps to the BotClickListener.
                bindConnectingAgentDummy(view, position, item)
            }
            3014 -> {
                // setIsRecyclable(false) makes RecyclerView keep this holder out of the recycled
                // pool while it is off screen, so a sent-message row is not reused for another
                // item. The call is made on every bind and is never undone in this class.
                setIsRecyclable(false)
                bindTxtSend(view, item)
            }
            3015 -> {
                // Received text rows are kept out of recycling in the same way as sent ones.
                setIsRecyclable(false)
                bindTxtReceive(view, item)
            }
            3016 -> {
                // The person-info row is the third 3000-range type excluded from recycling, and
                // the only one of the three that gets the click listener.
                setIsRecyclable(false)
                bindPersonInfo(view, position, item, clickListener)
            }
            3017 -> {
                bindUpgradeDowngradePlan(view, position, item, clickListener)
            }
            1001 -> {
                // 1001 is the only list-style type marked not recyclable; the other list rows from
                // 1002 to 1009 are recycled normally.
                setIsRecyclable(false)
                bindMenu(view, position, item, clickListener)
            }
            1002 -> {
                bindVas(view, position, item, clickListener)
            }
            1003 -> {
                bindPayment(view, item)
            }
            1004 -> {
                bindAccount(view, position, item, clickListener)
            }
            1005 -> {
                bindContract(view, position, item, clickListener)
            }
            1006 -> {
                bindOrderStatus(view, item)
            }
            1007 -> {
                bindRechargeHistory(view, item)
            }
            1008 -> {
                bindDecoders(view, position, item, clickListener)
            }
            1009 -> {
                bindPackages(view, position, item, clickListener)
            }
            2001 -> {
                // For 2001-2004 the view passed on is the custom widget object returned by from(),
                // not a layout root.
                bindAgree(view, position, item, clickListener)
            }
            2002 -> {
                bindFeedback(view, position, item, clickListener)
            }
            2003 -> {
                bindRate(view, position, item, clickListener)
            }
            2004 -> {
                // 2004 inflates the consumption widget and hands it to bindConsumptionDummy with
                // the listener.
                bindConsumptionDummy(view, position, item, clickListener)
            }
            5001 -> {
                // The 5000 range picks a helper per contract state, while from() needs only four
                // layouts for the eleven codes.
                bindContractChecking(view, position, item, clickListener)
            }
            5002 -> {
                bindContractInactivePendingPayment(view, position, item, clickListener)
            }
            5003 -> {
                bindContractIssuePendingPayment(view, position, item, clickListener)
            }
            5004 -> {
                bindContractInactivePendingPaymentIdExpiry(view, position, item, clickListener)
            }
            5005 -> {
                bindContractIssuePendingPaymentIdExpiry(view, position, item, clickListener)
            }
            5006 -> {
                bindContractInactiveIdExpiry(view, position, item, clickListener)
            }
            5007 -> {
                bindContractIssueIdExpiry(view, position, item, clickListener)
            }
            5008 -> {
                bindContractActiveOnly(view, position, item, clickListener)
            }
            5009 -> {
                bindContractActiveBundle(view, position, item, clickListener)
            }
            5010 -> {
                bindBundleInactive(view, position, item, clickListener)
            }
            5011 -> {
                bindBundleActive(view, position, item, clickListener)
            }
            6001 -> {
                // 6002 is the only 6000 code that uses the single-action layout;
                // bindBillingDetails gets it.
                bindPreviouslySelectedAccount(view, position, item, clickListener)
            }
            6002 -> {
                bindBillingDetails(view, position, item, clickListener)
            }
            6003 -> {
                bindCreditHighReason(view, position, item, clickListener)
            }
            6004 -> {
                bindBillIsHigh(view, position, item, clickListener)
            }
            6005 -> {
                bindCreditUsage(view, position, item, clickListener)
            }
            6006 -> {
                bindInternetTroubleshoot(view, position, item, clickListener)
            }
            7001 -> {
                // 7001 is the only user of the reported-issue list layout.
                bindTTFollowUp(view, position, item, clickListener)
            }
            7002 -> {
                bindTroubleTicketDetails(view, position, item, clickListener)
            }
            7003 -> {
                // The view handed to bindTicketNote is the issueNoteWidget object, as set in
                // from().
                bindTicketNote(view, position, item, clickListener)
            }
            7004 -> {
                // 7004 and 7005 reach different helpers even though both use the key-value layout.
                bindBillDue(view, position, item, clickListener)
            }
            7005 -> {
                bindContractStatus(view, position, item, clickListener)
            }
            8001 -> {
                // 8001 goes to the single-action layout, and 8002-8004 to key-value layouts with
                // action buttons.
                bindContractUpForRenewalText(view, position, item, clickListener)
            }
            8002 -> {
                bindRequireRenewal(view, position, item, clickListener)
            }
            8003 -> {
                bindRenewalContract(view, position, item, clickListener)
            }
            8004 -> {
                bindRenewalContracts(view, position, item, clickListener)
            }
            9001 -> {
                // Each 9000-range code has its own helper even where the layout is shared, so
                // adding a link type needs a branch in both when tables.
                bindPayFriendLink(view, position, item, clickListener)
            }
            9002 -> {
                bindRechargeFriendLink(view, position, item, clickListener)
            }
            9003 -> {
                bindPurchaseICPLink(view, position, item, clickListener)
            }
            9004 -> {
                bindMarketingOffersLink(view, position, item, clickListener)
            }
            9005 -> {
                bindScheduleStoreAppointmentLink(view, position, item, clickListener)
            }
            9006 -> {
                bindIxnoTecBooking(view, position, item, clickListener)
            }
            9007 -> {
                bindHomeServiceCancellationLink(view, position, item, clickListener)
            }
            9010 -> {
                // 9010 comes after a gap in the numbering: from() maps no 9008 or 9009, so those
                // codes would get the fallback view and the error text.
                bindContactDetails(view, position, item, clickListener)
            }
            9011 -> {
                // 9011 is the only 9000 code that inflates the two-action layout.
                bindSendTransScript(view, position, item, clickListener)
            }
            9012 -> {
                bindCheckAppointmentTime(view, position, item, clickListener)
            }
            9013 -> {
                bindHomePlansTroubleshootingLink(view, position, item, clickListener)
            }
            9014 -> {
                bindBroadbandTroubleshootingLink(view, position, item, clickListener)
            }
            9015 -> {
                bindTVPackageTroubleshootingLink(view, position, item, clickListener)
            }
            9016 -> {
                bindPurchaseAddOnsCallerTubesLink(view, position, item, clickListener)
            }
            9017 -> {
                bindPurchaseAddOnsManageDataLink(view, position, item, clickListener)
            }
            9018 -> {
                bindPurchaseAddOnsManageVASLink(view, position, item, clickListener)
            }
            9019 -> {
                bindTVChannelInfoLink(view, position, item, clickListener)
            }
            9020 -> {
                bindRenewContractLink(view, position, item, clickListener)
            }
            9021 -> {
                bindPaymentHistoryLink(view, position, item, clickListener)
            }
            9022 -> {
                bindVasUnSubscriptionLink(view, position, item, clickListener)
            }
            9023 -> {
                bindUpgradePlanLink(view, position, item, clickListener)
            }
            9024 -> {
                bindPayBillLink(view, position, item, clickListener)
            }
            // 9025 is the last code shared by both tables. Any other code reaches the else below,
            // whose cast succeeds only because from() built a ButtonView for exactly the same
            // unknown codes.
            9025 -> {
                bindUnBilledBalanceLink(view, position, item, clickListener)
            }
            else -> {
                (view as ButtonView).text = "Issue while rendering the view, Need to check it"
            }
        }
    }

}
